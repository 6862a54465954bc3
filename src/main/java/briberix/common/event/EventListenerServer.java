/*
 * Server-side Forge event handlers for player death and rejoin, flower placement, entities joining
 * the world and incoming attacks. On death, a player's money value and any key items are saved
 * into two compound tags keyed by UUID string, and the keys are taken out of the drops. When an
 * entity with that UUID later joins the world, the money and keys are written back and the keys
 * are put into its inventory. Red or yellow flowers placed on special ground are swapped for the
 * mod's own blocks. Full sets of the mod's coloured hard-leather armour set mob speed, refill air,
 * or cancel fall or fire damage, and creepers get a replaced targeting AI.
 */
package briberix.common.event;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import briberix.api.SEMApi;
import briberix.common.blocks.SEMBlocks;
import briberix.common.items.SEMItems;

public class EventListenerServer
{
	public Random rand = new Random();
	/**
	 * Copies of a dead player's entity data, keyed by UUID string. An entry is written only when
	 * the player dropped at least one key item, and it is read and emptied in entityJoinWorld.
	 */
	public NBTTagCompound playerschluessel = new NBTTagCompound();
	/**
	 * Money value captured at death, keyed by UUID string. Each entry is removed once applied in
	 * entityJoinWorld, so it is restored only once.
	 */
	public NBTTagCompound playerDeathMoney = new NBTTagCompound();

	/**
	 * Wird bei Spielertod aufgerufen
	 */
	@SubscribeEvent
	public void onLivingDeathDrops(LivingDropsEvent event)
	{
		// Runs only on the server and only for players; drops of other entities are left
		// untouched.
		if(event.getEntityLiving() instanceof EntityPlayer &&
				!event.getEntityLiving().field_70170_p.field_72995_K)
		{
			EntityPlayer player = (EntityPlayer)event.getEntityLiving();
			// The value is stored even when the player never had money, since reading a missing
			// integer tag yields 0; on rejoin the player's money is then set to that 0.
			playerDeathMoney.func_74768_a(player.func_110124_au().toString(),
					player.getEntityData().func_74762_e("money-sem"));

			ArrayList<EntityItem> schluesselListe = new ArrayList<EntityItem>();
			// Removing through the iterator lets key items leave the drop list during the loop
			// without a ConcurrentModificationException, so they never fall to the ground.
			for(Iterator it = event.getDrops().iterator(); it.hasNext();)
			{
				EntityItem item = (EntityItem)it.next();
				if(item.func_92059_d().func_77973_b() == SEMItems.schluessel)
				{
					it.remove();
					schluesselListe.add(item);
				}
			}
			// With no key items nothing is written, so an older playerschluessel entry for this
			// UUID stays as it was.
			if(schluesselListe.size()>0)
			{
				NBTTagCompound schluesselNBT = new NBTTagCompound();
				// Saved layout: 'groesse' holds the count and the stacks sit under the keys "0",
				// "1", ... in drop order; entityJoinWorld reads them back the same way. For
				// example, two keys give groesse=2 with entries "0" and "1".
				schluesselNBT.func_74768_a("groesse", schluesselListe.size());
				for(int i = 0; i<schluesselListe.size(); i++)
				{
					NBTTagCompound item = new NBTTagCompound();
					item = schluesselListe.get(i).func_92059_d().func_77955_b(item);
					schluesselNBT.func_74782_a(""+i, item);
				}
				player.getEntityData().func_74782_a("schluessel", schluesselNBT);
				player.getEntityData().func_74757_a("mustRestoreKeys", true);
				// A copy of the whole entity data is stored, so later changes to the dying entity
				// do not alter the saved keys.
				playerschluessel.func_74782_a(player.func_110124_au().toString(), player.getEntityData().func_74737_b());
			}
		}
	}

	/**
	 * Ersetzt rote und gelbe Blumen auf besonderem Blumenboden durch die
	 * eigenen Varianten
	 */
	@SubscribeEvent
	public void placeBlock(BlockEvent.PlaceEvent event)
	{
		// The placed block's type property is carried into the replacement, so the flower variant
		// is kept; flag 3 makes the world send a block update and notify clients.
		if(event.getPlacedBlock().func_177230_c() == Blocks.field_150328_O)
		{
			// The ground check looks at the block directly below the placed flower.
			if(SEMApi.isCustomFlowerGround(event.getWorld().func_180495_p(event.getPos().func_177977_b())))
			{
				event.getWorld().func_180501_a(event.getPos(), SEMBlocks.overridenFlowerRed.func_176223_P().func_177226_a(
						SEMBlocks.overridenFlowerRed.func_176494_l(), event.getPlacedBlock().func_177229_b(Blocks.field_150328_O.func_176494_l())), 3);
			}
		}
		if(event.getPlacedBlock().func_177230_c() == Blocks.field_150327_N)
		{
			if(SEMApi.isCustomFlowerGround(event.getWorld().func_180495_p(event.getPos().func_177977_b())))
			{
				event.getWorld().func_180501_a(event.getPos(), SEMBlocks.overridenFlowerYellow.func_176223_P().func_177226_a(
						SEMBlocks.overridenFlowerYellow.func_176494_l(), event.getPlacedBlock().func_177229_b(Blocks.field_150327_N.func_176494_l())), 3);
			}
		}
	}

	/**
	 * Wenn eine Entity "rematerialisiert" wird
	 */
	@SubscribeEvent
	public void entityJoinWorld(EntityJoinWorldEvent event)
	{
		// Restoring happens only on the server and only for players; the armour and creeper
		// sections below run for entities on either side.
		if(event.getEntity() instanceof EntityPlayer &&
				!event.getEntity().field_70170_p.field_72995_K)
		{
			EntityPlayer player = (EntityPlayer)event.getEntity();
			// The money entry is removed after use, so only the first join after a death restores
			// it.
			if(playerDeathMoney.func_74764_b(player.func_110124_au().toString()))
			{
				player.getEntityData().func_74768_a("money-sem", playerDeathMoney.func_74762_e(player.func_110124_au().toString()));
				playerDeathMoney.func_82580_o(player.func_110124_au().toString());
			}
			// Copies the saved key tag and flag onto the joining entity, then empties the saved
			// copy. The map entry itself stays, so each later join by this UUID copies an empty
			// key tag and a false flag until another death with keys replaces it.
			if(playerschluessel.func_74764_b(player.func_110124_au().toString()))
			{
				player.getEntityData().func_74782_a("schluessel", ((NBTTagCompound)playerschluessel.
						func_74781_a(player.func_110124_au().toString())).func_74781_a("schluessel"));
				player.getEntityData().func_74757_a("mustRestoreKeys", ((NBTTagCompound)playerschluessel.
						func_74781_a(player.func_110124_au().toString())).func_74767_n("mustRestoreKeys"));

				((NBTTagCompound)playerschluessel.func_74781_a(player.func_110124_au().toString())).func_74757_a("mustRestoreKeys", false);
				((NBTTagCompound)playerschluessel.func_74781_a(player.func_110124_au().toString())).func_74782_a("schluessel",
						new NBTTagCompound());
			}

			// Needs both tags present and the flag true; the flag keeps the keys from being added
			// twice. The loop runs 'groesse' times, which is 0 when the tag holds no count.
			if(player.getEntityData().func_74764_b("mustRestoreKeys") &&
					player.getEntityData().func_74764_b("schluessel") &&
					player.getEntityData().func_74767_n("mustRestoreKeys"))
			{
				NBTTagCompound schluesselNBT = player.getEntityData().func_74775_l("schluessel");
				for(int i = 0; i<schluesselNBT.func_74762_e("groesse"); i++)
				{

					// Each stack is rebuilt from the compound written in onLivingDeathDrops.
					player.field_71071_by.func_70441_a(new ItemStack(schluesselNBT.func_74775_l(""+i)));
				}

				// Clearing the flag and the tag after the loop keeps the next join from adding the
				// same keys again.
				player.getEntityData().func_74757_a("mustRestoreKeys", false);
				player.getEntityData().func_74782_a("schluessel", new NBTTagCompound());
			}
		}
		// Schwarze Ruestung
		if(event.getEntity() instanceof EntityLiving)
		{
			// Players are not EntityLiving, so this section affects only mobs; the speed is set
			// once as the mob joins the world, from the armour it wears at that moment.
			EntityLiving entityLiving = (EntityLiving)event.getEntity();
			if(entityLiving.func_184582_a(EntityEquipmentSlot.HEAD) != null &&
					entityLiving.func_184582_a(EntityEquipmentSlot.CHEST) != null &&
					entityLiving.func_184582_a(EntityEquipmentSlot.LEGS) != null &&
					entityLiving.func_184582_a(EntityEquipmentSlot.FEET) != null)
			{
				if(entityLiving.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == SEMItems.hartlederSchwarzHelm &&
						entityLiving.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() == SEMItems.hartlederSchwarzTorso &&
						entityLiving.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() == SEMItems.hartlederSchwarzHose &&
						entityLiving.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() == SEMItems.hartlederSchwarzSchuhe)
				{
					// Sets the base value of the movement-speed attribute, replacing the earlier
					// base rather than adding to it.
					entityLiving.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.46000000834465027D);
				}
			}
		}
		// Creeper
		if(event.getEntity() instanceof EntityCreeper)
		{
			EntityCreeper creeper = (EntityCreeper)event.getEntity();
			// Clearing the target task list removes every existing targeting task before the two
			// new ones are added.
			creeper.field_70715_bh.field_75782_a.clear();

			// Lower numbers mean higher priority: the mod's nearest-target task for players runs
			// at 1, and retaliation against an attacker at 2.
			creeper.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTargetSEM(
					creeper, EntityPlayer.class, true));
			creeper.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(
					creeper, false, new Class[] {}));
		}
	}

	/**
	 * Erkennem der einzelnen Ruestungsstuecke
	 */
	private boolean isRoteRuestung(ItemStack stack)
	{
		// Matches any one of the four pieces of a single colour; callers test all four worn slots
		// to require a full set.
		return stack.func_77973_b() == SEMItems.hartlederRotHelm ||
				stack.func_77973_b() == SEMItems.hartlederRotTorso ||
				stack.func_77973_b() == SEMItems.hartlederRotHose ||
				stack.func_77973_b() == SEMItems.hartlederRotSchuhe;
	}

	private boolean isBlaueRuestung(ItemStack stack)
	{
		return stack.func_77973_b() == SEMItems.hartlederBlauHelm ||
				stack.func_77973_b() == SEMItems.hartlederBlauTorso ||
				stack.func_77973_b() == SEMItems.hartlederBlauHose ||
				stack.func_77973_b() == SEMItems.hartlederBlauSchuhe;
	}

	private boolean isGrueneRuestung(ItemStack stack)
	{
		return stack.func_77973_b() == SEMItems.hartlederGruenHelm ||
				stack.func_77973_b() == SEMItems.hartlederGruenTorso ||
				stack.func_77973_b() == SEMItems.hartlederGruenHose ||
				stack.func_77973_b() == SEMItems.hartlederGruenSchuhe;
	}

	private boolean isBrauneRuestung(ItemStack stack)
	{
		return stack.func_77973_b() == SEMItems.hartlederBraunHelm ||
				stack.func_77973_b() == SEMItems.hartlederBraunTorso ||
				stack.func_77973_b() == SEMItems.hartlederBraunHose ||
				stack.func_77973_b() == SEMItems.hartlederBraunSchuhe;
	}

	private boolean isSchwarzeRuestung(ItemStack stack)
	{
		return stack.func_77973_b() == SEMItems.hartlederSchwarzHelm ||
				stack.func_77973_b() == SEMItems.hartlederSchwarzTorso ||
				stack.func_77973_b() == SEMItems.hartlederSchwarzHose ||
				stack.func_77973_b() == SEMItems.hartlederSchwarzSchuhe;
	}

	private boolean isLilaRuestung(ItemStack stack)
	{
		return stack.func_77973_b() == SEMItems.hartlederLilaHelm ||
				stack.func_77973_b() == SEMItems.hartlederLilaTorso ||
				stack.func_77973_b() == SEMItems.hartlederLilaHose ||
				stack.func_77973_b() == SEMItems.hartlederLilaSchuhe;
	}

	private boolean isHellgrueneRuestung(ItemStack stack)
	{
		return stack.func_77973_b() == SEMItems.hartlederHellgruenHelm ||
				stack.func_77973_b() == SEMItems.hartlederHellgruenTorso ||
				stack.func_77973_b() == SEMItems.hartlederHellgruenHose ||
				stack.func_77973_b() == SEMItems.hartlederHellgruenSchuhe;
	}

	/**
	 * Wenn eine Entity angegriffen wird
	 */
	@SubscribeEvent
	public void onAttackEntity(LivingAttackEvent event)
	{
		// Damage sources are compared by identity against the shared static instances. Fire, lava
		// and burning go to the branches at the end; every other source is checked only for
		// drowning or falling.
		if(event.getSource() != DamageSource.field_76372_a && event.getSource() != DamageSource.field_76371_c
				&& event.getSource() != DamageSource.field_76370_b)
		{
			if(event.getSource() == DamageSource.field_76369_e)
			{
				if(event.getEntityLiving() instanceof EntityLiving)
				{
					EntityLiving entityLiving = (EntityLiving)event.getEntityLiving();
					// Every slot must hold a non-empty stack before the colour checks run.
					ItemStack helmet = entityLiving.func_184582_a(EntityEquipmentSlot.HEAD);
					ItemStack torso = entityLiving.func_184582_a(EntityEquipmentSlot.CHEST);
					ItemStack hose = entityLiving.func_184582_a(EntityEquipmentSlot.LEGS);
					ItemStack schuhe = entityLiving.func_184582_a(EntityEquipmentSlot.FEET);

					// Blaue Ruestung im Wasser --> Luft auffuellen
					if(!(helmet.func_190926_b() || torso.func_190926_b() || hose.func_190926_b() ||
							schuhe.func_190926_b()))
					{
						if(isBlaueRuestung(helmet) && isBlaueRuestung(torso) && isBlaueRuestung(hose) &&
								isBlaueRuestung(schuhe) && entityLiving.func_70090_H())
						{
							// The air supply is set to a large value while in water, so the
							// drowning count starts over; the drowning hit itself is not
							// cancelled.
							entityLiving.func_70050_g(100000);
						}
					}
				}
			}
			else if(event.getSource() == DamageSource.field_76379_h)
			{
				if(event.getEntityLiving() instanceof EntityPlayer)
				{
					EntityPlayer player = (EntityPlayer)event.getEntityLiving();
					ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
					ItemStack torso = player.func_184582_a(EntityEquipmentSlot.CHEST);
					ItemStack hose = player.func_184582_a(EntityEquipmentSlot.LEGS);
					ItemStack schuhe = player.func_184582_a(EntityEquipmentSlot.FEET);

					// Braune Ruestung: immun gegen Fallschaden
					if(!(helmet.func_190926_b() || torso.func_190926_b() || hose.func_190926_b() ||
							schuhe.func_190926_b()))
					{
						// A full brown or a full light-green set cancels fall damage for players;
						// both checks run, and cancelling twice has no further effect.
						if(isBrauneRuestung(helmet) && isBrauneRuestung(torso) && isBrauneRuestung(hose)
								&& isBrauneRuestung(schuhe))
						{
							event.setCanceled(true);
						}
						// Hellgruene Ruestung: ebenfalls immun gegen Fallschaden
						if(isHellgrueneRuestung(helmet) && isHellgrueneRuestung(torso) && isHellgrueneRuestung(hose)
								&& isHellgrueneRuestung(schuhe))
						{
							event.setCanceled(true);
						}
					}
				}
				else if(event.getEntityLiving() instanceof EntityLiving)
				{
					// Mobs get fall protection only from the full brown set.
					EntityLiving entityLiving = (EntityLiving)event.getEntityLiving();
					ItemStack helmet = entityLiving.func_184582_a(EntityEquipmentSlot.HEAD);
					ItemStack torso = entityLiving.func_184582_a(EntityEquipmentSlot.CHEST);
					ItemStack hose = entityLiving.func_184582_a(EntityEquipmentSlot.LEGS);
					ItemStack schuhe = entityLiving.func_184582_a(EntityEquipmentSlot.FEET);

					if(!(helmet.func_190926_b() || torso.func_190926_b() || hose.func_190926_b() ||
							schuhe.func_190926_b()))
					{
						if(isBrauneRuestung(helmet) && isBrauneRuestung(torso) && isBrauneRuestung(hose) &&
								isBrauneRuestung(schuhe))
						{
							event.setCanceled(true);
						}
					}
				}
			}
		}
		else if(event.getEntityLiving() instanceof EntityPlayer)
		{
			// Fire, lava and burning damage is cancelled for players in a full red set; unlike
			// mobs, the player is not extinguished here.
			EntityPlayer player = (EntityPlayer)event.getEntityLiving();
			ItemStack helmet = player.func_184582_a(EntityEquipmentSlot.HEAD);
			ItemStack torso = player.func_184582_a(EntityEquipmentSlot.CHEST);
			ItemStack hose = player.func_184582_a(EntityEquipmentSlot.LEGS);
			ItemStack schuhe = player.func_184582_a(EntityEquipmentSlot.FEET);

			// Feuer- und Lava-Immunitaet beim Spieler

			if(!(helmet.func_190926_b() || torso.func_190926_b() || hose.func_190926_b() ||
					schuhe.func_190926_b()))
			{
				if(isRoteRuestung(helmet) && isRoteRuestung(torso) && isRoteRuestung(hose) &&
						isRoteRuestung(schuhe))
				{
					event.setCanceled(true);
				}
			}
		}
		else if(event.getEntityLiving() instanceof EntityLiving)
		{
			EntityLiving entityLiving = (EntityLiving)event.getEntityLiving();
			ItemStack helmet = entityLiving.func_184582_a(EntityEquipmentSlot.HEAD);
			ItemStack torso = entityLiving.func_184582_a(EntityEquipmentSlot.CHEST);
			ItemStack hose = entityLiving.func_184582_a(EntityEquipmentSlot.LEGS);
			ItemStack schuhe = entityLiving.func_184582_a(EntityEquipmentSlot.FEET);
			if(!(helmet.func_190926_b() || torso.func_190926_b() || hose.func_190926_b() ||
					schuhe.func_190926_b()))
			{
				// Rote Ruestung: loeschen und Schaden abwehren
				if(isRoteRuestung(helmet) && isRoteRuestung(torso) && isRoteRuestung(hose) &&
						isRoteRuestung(schuhe))
				{
					// Mobs in a full red set are extinguished first, so the burning stops, and
					// then the hit is cancelled.
					entityLiving.func_70066_B();
					event.setCanceled(true);
				}
			}
		}
	}
}
