/*
 * Armor item shared by the hartleder color sets and the teufelseisen set, each recognised by
 * comparing the stack's item against fixed SEMItems entries. Teufelseisen pieces repair themselves
 * from a player's experience levels in both the inventory update and the armor tick. The armor
 * tick also grants a bonus once all four armor slots hold one hartleder color. getArmorTexture and
 * func_82789_a map the same color checks to a texture path and a repair material.
 */
package briberix.common.items;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import briberix.common.SEMMain;

public class ItemArmorSEM extends ItemArmor
{

	/**
	 * Passes 0 as ItemArmor's render index, limits stacks to one item and puts the item in
	 * SEMMain.tabItems.
	 */
	public ItemArmorSEM(ArmorMaterial material, EntityEquipmentSlot armorType)
	{
		super(material, 0, armorType);
		func_77625_d(1);
		func_77637_a(SEMMain.tabItems);
	}

	/**
	 * The Self Repair line is added only for the four teufelseisen pieces, the same ones the
	 * repair code in func_77663_a and onArmorTick acts on.
	 */
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced)
	{
		if(stack.func_77973_b() == SEMItems.teufelseisenHelm || stack.func_77973_b() == SEMItems.teufelseisenTorso
			|| stack.func_77973_b() == SEMItems.teufelseisenHose || stack.func_77973_b() == SEMItems.teufelseisenSchuhe)
			tooltip.add(TextFormatting.GREEN + "Self Repair");
	}

	/**
	 * Repair needs a player with at least one experience level (field_71068_ca) and a damage value
	 * of 40 or more, and takes 40 damage and one level per call. Example: damage 95 with 3 levels
	 * becomes 55 with 2, then 15 with 1, and then stops because 15 is below 40.
	 */
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected)
	{
		super.func_77663_a(stack, world, entity, slot, selected);
		if(stack.func_77973_b() == SEMItems.teufelseisenHelm || stack.func_77973_b() == SEMItems.teufelseisenTorso
			|| stack.func_77973_b() == SEMItems.teufelseisenHose || stack.func_77973_b() == SEMItems.teufelseisenSchuhe)
		{
			// Only players have levels to spend, so other entities carrying the piece get no
			// repair.
			if(entity instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer) entity;
				if(player.field_71068_ca > 0 && stack.func_77952_i() >= 40)
				{
					stack.func_77964_b(stack.func_77952_i() - 40);
					player.field_71068_ca--;
				}
			}
		}
	}

	/**
	 * Runs for a worn piece and applies the same 40-damage-per-level repair as func_77663_a. It
	 * then checks whether all four armor slots hold pieces of one hartleder color and grants that
	 * set's bonus.
	 */
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack)
	{
		if(itemStack.func_77973_b() == SEMItems.teufelseisenHelm || itemStack.func_77973_b() == SEMItems.teufelseisenTorso
			|| itemStack.func_77973_b() == SEMItems.teufelseisenHose || itemStack.func_77973_b() == SEMItems.teufelseisenSchuhe)
		{
			if(player.field_71068_ca > 0 && itemStack.func_77952_i() >= 40)
			{
				itemStack.func_77964_b(itemStack.func_77952_i() - 40);
				player.field_71068_ca--;
			}
		}
		ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
		ItemStack torso = player.func_184582_a(EntityEquipmentSlot.CHEST);
		ItemStack hose = player.func_184582_a(EntityEquipmentSlot.LEGS);
		ItemStack schuhe = player.func_184582_a(EntityEquipmentSlot.FEET);
		// The else-if chain binds to the inner color test, so at most one set bonus applies per
		// call. The purple effect lasts 300 ticks, while the black and white effects last 1 tick
		// at amplifier 3, so they only hold while they keep being reapplied. Green and brown sets
		// have no bonus here.
		if(helmet != null && torso != null && hose != null && schuhe != null)
			if(isRoteRuestung(helmet) && isRoteRuestung(torso) && isRoteRuestung(hose) && isRoteRuestung(schuhe))
				player.func_70066_B();
			else if(isBlaueRuestung(helmet) && isBlaueRuestung(torso) && isBlaueRuestung(hose) && isBlaueRuestung(schuhe))
			{
				// Blue set: the air supply is reset to 300 only while the player is in water.
				if(player.func_70090_H())
					player.func_70050_g(300);
			}
			else if(isLilaRuestung(helmet) && isLilaRuestung(torso) && isLilaRuestung(hose) && isLilaRuestung(schuhe))
				player.func_70690_d(new PotionEffect(MobEffects.field_76439_r, 300, 0, true, false));
			else if(isSchwarzeRuestung(helmet) && isSchwarzeRuestung(torso) && isSchwarzeRuestung(hose)
				&& isSchwarzeRuestung(schuhe))
				player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 1, 3, true, false));
			else if(isWeisseRuestung(helmet) && isWeisseRuestung(torso) && isWeisseRuestung(hose) && isWeisseRuestung(schuhe))
				player.func_70690_d(new PotionEffect(MobEffects.field_76430_j, 1, 3, true, false));
			else if(isHellgrueneRuestung(helmet) && isHellgrueneRuestung(torso) && isHellgrueneRuestung(hose)
				&& isHellgrueneRuestung(schuhe))
			{
				// Light green set, while pushed against a wall (field_70123_F): sneaking holds
				// vertical motion at 0, and otherwise the player moves up at 0.2 with fall
				// distance cleared on each tick of the climb.
				if(player.field_70123_F)
					if(player.func_70093_af())
						player.field_70181_x = 0.0D;
					else
					{
						player.field_70181_x = 0.2F;
						player.field_70143_R = 0F;
					}
			}

	}

	/**
	 * Each set predicate is true for any of its set's four pieces, so it identifies the set, not
	 * the slot. The predicates below follow the same pattern.
	 */
	private boolean isRoteRuestung(ItemStack item)
	{
		if(item.func_77973_b() == SEMItems.hartlederRotHelm || item.func_77973_b() == SEMItems.hartlederRotTorso
			|| item.func_77973_b() == SEMItems.hartlederRotHose || item.func_77973_b() == SEMItems.hartlederRotSchuhe)
			return true;
		else
			return false;
	}

	private boolean isBlaueRuestung(ItemStack item)
	{
		if(item.func_77973_b() == SEMItems.hartlederBlauHelm || item.func_77973_b() == SEMItems.hartlederBlauTorso
			|| item.func_77973_b() == SEMItems.hartlederBlauHose || item.func_77973_b() == SEMItems.hartlederBlauSchuhe)
			return true;
		else
			return false;
	}

	private boolean isGrueneRuestung(ItemStack item)
	{
		if(item.func_77973_b() == SEMItems.hartlederGruenHelm || item.func_77973_b() == SEMItems.hartlederGruenTorso
			|| item.func_77973_b() == SEMItems.hartlederGruenHose || item.func_77973_b() == SEMItems.hartlederGruenSchuhe)
			return true;
		else
			return false;
	}

	private boolean isBrauneRuestung(ItemStack item)
	{
		if(item.func_77973_b() == SEMItems.hartlederBraunHelm || item.func_77973_b() == SEMItems.hartlederBraunTorso
			|| item.func_77973_b() == SEMItems.hartlederBraunHose || item.func_77973_b() == SEMItems.hartlederBraunSchuhe)
			return true;
		else
			return false;
	}

	private boolean isSchwarzeRuestung(ItemStack item)
	{
		if(item.func_77973_b() == SEMItems.hartlederSchwarzHelm || item.func_77973_b() == SEMItems.hartlederSchwarzTorso
			|| item.func_77973_b() == SEMItems.hartlederSchwarzHose || item.func_77973_b() == SEMItems.hartlederSchwarzSchuhe)
			return true;
		else
			return false;
	}

	private boolean isLilaRuestung(ItemStack item)
	{
		if(item.func_77973_b() == SEMItems.hartlederLilaHelm || item.func_77973_b() == SEMItems.hartlederLilaTorso
			|| item.func_77973_b() == SEMItems.hartlederLilaHose || item.func_77973_b() == SEMItems.hartlederLilaSchuhe)
			return true;
		else
			return false;
	}

	private boolean isWeisseRuestung(ItemStack item)
	{
		if(item.func_77973_b() == SEMItems.hartlederWeissHelm || item.func_77973_b() == SEMItems.hartlederWeissTorso
			|| item.func_77973_b() == SEMItems.hartlederWeissHose || item.func_77973_b() == SEMItems.hartlederWeissSchuhe)
			return true;
		else
			return false;
	}

	private boolean isHellgrueneRuestung(ItemStack item)
	{
		if(item.func_77973_b() == SEMItems.hartlederHellgruenHelm || item.func_77973_b() == SEMItems.hartlederHellgruenTorso
			|| item.func_77973_b() == SEMItems.hartlederHellgruenHose || item.func_77973_b() == SEMItems.hartlederHellgruenSchuhe)
			return true;
		else
			return false;
	}

	/**
	 * Same test as the inline teufelseisen checks above; here it is used only by getArmorTexture
	 * and func_82789_a.
	 */
	private boolean isTeufelseisenRuestung(ItemStack item)
	{
		if(item.func_77973_b() == SEMItems.teufelseisenHelm || item.func_77973_b() == SEMItems.teufelseisenTorso
			|| item.func_77973_b() == SEMItems.teufelseisenHose || item.func_77973_b() == SEMItems.teufelseisenSchuhe)
			return true;
		else
			return false;
	}

	/**
	 * Leg pieces use the _2 texture layer and other slots the _1 layer, picked by the piece's set.
	 * A stack matching no set falls through the empty else branches to the final return, so an
	 * unmatched LEGS stack gets sem:textures/armor/tgcloth_1.png, not a _2 path.
	 */
	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type)
	{
		if(slot == EntityEquipmentSlot.LEGS)
			if(isRoteRuestung(stack))
				return "sem:textures/armor/trcloth_2.png";
			else if(isGrueneRuestung(stack))
				return "sem:textures/armor/tgcloth_2.png";
			else if(isSchwarzeRuestung(stack))
				return "sem:textures/armor/tscloth_2.png";
			else if(isBlaueRuestung(stack))
				return "sem:textures/armor/tbcloth_2.png";
			else if(isBrauneRuestung(stack))
				return "sem:textures/armor/tcloth_2.png";
			else if(isLilaRuestung(stack))
				return "sem:textures/armor/tlcloth_2.png";
			else if(isWeisseRuestung(stack))
				return "sem:textures/armor/twcloth_2.png";
			else if(isHellgrueneRuestung(stack))
				return "sem:textures/armor/thgcloth_2.png";
			else if(isTeufelseisenRuestung(stack))
				return "sem:textures/armor/diron_2.png";
			else
				;
		else if(isRoteRuestung(stack))
			return "sem:textures/armor/trcloth_1.png";
		else if(isGrueneRuestung(stack))
			return "sem:textures/armor/tgcloth_1.png";
		else if(isSchwarzeRuestung(stack))
			return "sem:textures/armor/tscloth_1.png";
		else if(isBlaueRuestung(stack))
			return "sem:textures/armor/tbcloth_1.png";
		else if(isBrauneRuestung(stack))
			return "sem:textures/armor/tcloth_1.png";
		else if(isLilaRuestung(stack))
			return "sem:textures/armor/tlcloth_1.png";
		else if(isWeisseRuestung(stack))
			return "sem:textures/armor/twcloth_1.png";
		else if(isHellgrueneRuestung(stack))
			return "sem:textures/armor/thgcloth_1.png";
		else if(isTeufelseisenRuestung(stack))
			return "sem:textures/armor/diron_1.png";
		else
			;
		return "sem:textures/armor/tgcloth_1.png";
	}

	/**
	 * The first set predicate that matches the armor selects the single normaleItems metadata
	 * allowed, taken from Itemnormaleitems.EnumType. Every other input, and any armor outside
	 * these sets, returns false without consulting ItemArmor's default.
	 */
	public boolean func_82789_a(ItemStack armor, ItemStack stack)
	{
		if(isBlaueRuestung(armor))
		{
			if(stack.func_77973_b() == SEMItems.normaleItems && stack.func_77952_i() == Itemnormaleitems.EnumType.HARTLEDERBLAU.getMetadata())
				return true;
		}
		else if(isBrauneRuestung(armor))
		{
			if(stack.func_77973_b() == SEMItems.normaleItems && stack.func_77952_i() == Itemnormaleitems.EnumType.HARTLEDERBRAUN.getMetadata())
				return true;
		}
		else if(isRoteRuestung(armor))
		{
			if(stack.func_77973_b() == SEMItems.normaleItems && stack.func_77952_i() == Itemnormaleitems.EnumType.HARTLEDERROT.getMetadata())
				return true;
		}
		else if(isGrueneRuestung(armor))
		{
			if(stack.func_77973_b() == SEMItems.normaleItems && stack.func_77952_i() == Itemnormaleitems.EnumType.HARTLEDERGRUEN.getMetadata())
				return true;
		}
		else if(isSchwarzeRuestung(armor))
		{
			if(stack.func_77973_b() == SEMItems.normaleItems && stack.func_77952_i() == Itemnormaleitems.EnumType.HARTLEDERSCHWARZ.getMetadata())
				return true;
		}
		else if(isLilaRuestung(armor))
		{
			if(stack.func_77973_b() == SEMItems.normaleItems && stack.func_77952_i() == Itemnormaleitems.EnumType.HARTLEDERLILA.getMetadata())
				return true;
		}
		else if(isWeisseRuestung(armor))
		{
			if(stack.func_77973_b() == SEMItems.normaleItems && stack.func_77952_i() == Itemnormaleitems.EnumType.HARTLEDERWEISS.getMetadata())
				return true;
		}
		else if(isHellgrueneRuestung(armor))
		{
			if(stack.func_77973_b() == SEMItems.normaleItems && stack.func_77952_i() == Itemnormaleitems.EnumType.HARTLEDERHELLGRUEN.getMetadata())
				return true;
		}
		else if(isTeufelseisenRuestung(armor))
		{
			if(stack.func_77973_b() == SEMItems.normaleItems && stack.func_77952_i() == Itemnormaleitems.EnumType.TEUFELSEISENBARREN.getMetadata())
				return true;
		}
		return false;
	}

}
