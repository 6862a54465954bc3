/*
 * Sword whose repair material depends on its color, and whose hits can knock the item out of the
 * target's main hand. Player targets are affected only when SEMConfig.bastardschwerterAktiviert is
 * set, and a player raising a shield takes shield damage instead of being disarmed. Other living
 * targets can be disarmed whatever the config says.
 */
package briberix.common.items;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.event.ForgeEventFactory;

import briberix.common.SEMConfig;

public class ItemBastardschwert extends ItemSchwert
{

	public ItemBastardschwert(Item.ToolMaterial material)
	{
		super(material);
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repairInput)
	{
		// The red sword also accepts Items.field_151137_ax. The other colors accept
		// Items.field_151100_aR only with their fixed metadata, so that item with any other
		// metadata returns false instead of reaching ItemSchwert's check.
		if(toRepair.func_77973_b() == SEMItems.bastardschwertRot)
			if(Items.field_151137_ax == repairInput.func_77973_b())
				return true;
			else
				return super.func_82789_a(toRepair, repairInput);
		else if(toRepair.func_77973_b() == SEMItems.bastardschwertLila)
			if(Items.field_151100_aR == repairInput.func_77973_b())
				return repairInput.func_77952_i() == 9;
			else
				return super.func_82789_a(toRepair, repairInput);
		else if(toRepair.func_77973_b() == SEMItems.bastardschwertGruen)
			if(Items.field_151100_aR == repairInput.func_77973_b())
				return repairInput.func_77952_i() == 2;
			else
				return super.func_82789_a(toRepair, repairInput);
		else if(toRepair.func_77973_b() == SEMItems.bastardschwertBlau)
			if(Items.field_151100_aR == repairInput.func_77973_b())
				return repairInput.func_77952_i() == 4;
			else
				return super.func_82789_a(toRepair, repairInput);
		else
			return super.func_82789_a(toRepair, repairInput);
	}

	/**
	 * One Random per item instance, shared by every hit made with it.
	 */
	public Random rand = new Random();

	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		// Effects run only when field_72995_K is false; ItemSchwert's hit handling runs and is
		// returned either way.
		if(!target.field_70170_p.field_72995_K)
			if(target instanceof EntityPlayer)
			{
				if(SEMConfig.bastardschwerterAktiviert)
				{
					EntityPlayer player = (EntityPlayer) target;
					if(player.func_184607_cu().func_190926_b() || player.func_184607_cu().func_77973_b() != Items.field_185159_cQ)
					{
						if(!target.func_184614_ca().func_190926_b())
						{
							float f = (float) (player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
							// f is the target's own attack damage attribute. Above 3, a coin flip
							// decides, since nextInt(2)+1 gives 1 or 2 with equal odds.
							if(f > 3F && rand.nextInt(2) + 1 == 2)
							{
								// The stack is dropped at the target with zero height offset, and
								// then the hand is emptied so the item exists only as the drop.
								target.func_70099_a(target.func_184614_ca(), 0F);
								target.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
							}
						}
					}
					else
					{
						// Damage the raised shield and break it if it is used up
						int i = 1 + MathHelper.func_76141_d(4F);
						// i is 1 plus floor(4F), so each hit costs the shield 5 durability. The
						// copy is taken before damaging so the destroy event still receives the
						// shield as it was, because the live stack is empty once used up.
						ItemStack schild = player.func_184607_cu().func_77946_l();
						player.func_184607_cu().func_77972_a(i, player);
						if(player.func_184607_cu().func_190926_b())
						{
							// The emptied stack is cleared from whichever hand raised the shield,
							// then a sound plays at a pitch from 0.8 to 1.2.
							EnumHand enumhand = player.func_184600_cs();
							ForgeEventFactory.onPlayerDestroyItem(player, schild, enumhand);
							if(enumhand == EnumHand.MAIN_HAND)
								player.func_184201_a(EntityEquipmentSlot.MAINHAND, ItemStack.field_190927_a);
							else
								player.func_184201_a(EntityEquipmentSlot.OFFHAND, ItemStack.field_190927_a);
							player.func_184598_c(enumhand);
							player.func_184185_a(SoundEvents.field_187769_eM, 0.8F, 0.8F + player.field_70170_p.field_73012_v.nextFloat() * 0.4F);
						}
					}
				}
			}
			else if(!target.func_184614_ca().func_190926_b() && rand.nextInt(2) + 1 == 2)
			{
				// Non-player targets skip the config and shield checks; only a non-empty main hand
				// and the coin flip matter.
				target.func_70099_a(target.func_184614_ca(), 0F);
				target.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			}
		return super.func_77644_a(stack, target, attacker);
	}

}
