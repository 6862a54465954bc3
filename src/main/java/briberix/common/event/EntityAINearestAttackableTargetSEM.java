/*
 * Gives a creature a targeting task that picks the closest living entity of the target class.
 * Anyone wearing green hard-leather pieces in all four armor slots is skipped. The same armor test
 * runs again while the target is pursued, so putting on the full set mid-chase makes the creature
 * drop the target.
 */
package briberix.common.event;

import java.util.List;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;

import briberix.common.items.SEMItems;

/**
 * Ziel-Task fuer Creeper: wie der normale, nur wird niemand in voller gruener Hartleder-Ruestung
 * als Ziel genommen (Tarnung in Creeper-Gruen). Wer angreift, wird trotzdem verfolgt, das macht
 * der EntityAIHurtByTarget-Task.
 */
public class EntityAINearestAttackableTargetSEM<T extends EntityLivingBase> extends EntityAINearestAttackableTarget<T>
{
	public EntityAINearestAttackableTargetSEM(EntityCreature owner, Class<T> targetClass, boolean checkSight)
	{
		super(owner, targetClass, checkSight);
	}

	/**
	 * Sucht das naechste Ziel, ueberspringt aber getarnte.
	 */
	@Override
	public boolean func_75250_a()
	{
		// The search box reaches the task's target distance horizontally but only 4 blocks up and
		// down. A player 5 blocks above is never found, however close they are horizontally.
		double range = func_111175_f();
		AxisAlignedBB box = new AxisAlignedBB(field_75299_d.field_70165_t - range, field_75299_d.field_70163_u - 4.0D, field_75299_d.field_70161_v - range,
				field_75299_d.field_70165_t + range, field_75299_d.field_70163_u + 4.0D, field_75299_d.field_70161_v + range);
		List<T> list = field_75299_d.field_70170_p.func_72872_a(field_75307_b, box);
		// The target is reset before the search, so a search that finds nothing leaves no stale
		// target behind.
		field_75309_a = null;
		double best = Double.MAX_VALUE;
		for(T candidate : list)
		{
			// Distances are squared but only compared with each other, so the nearest candidate
			// still wins.
			double d = field_75299_d.func_70068_e(candidate);
			// The owner itself, dead entities and disguised entities are all skipped. Only a
			// strictly closer candidate replaces the current best.
			if(candidate != field_75299_d && candidate.func_70089_S() && d < best && !traegtGrueneRuestung(candidate))
			{
				best = d;
				field_75309_a = candidate;
			}
		}
		return field_75309_a != null;
	}

	/**
	 * Zieht das Ziel die Ruestung waehrend der Verfolgung an, laesst der Creeper ab.
	 */
	@Override
	public boolean func_75253_b()
	{
		// The superclass check runs first. If it fails, for example with no target, the && stops
		// there and the armor test never gets a null entity.
		return super.func_75253_b() && !traegtGrueneRuestung(field_75299_d.func_70638_az());
	}

	private static boolean traegtGrueneRuestung(EntityLivingBase entity)
	{
		// All four slots must pass. Three green pieces and one other piece still make the wearer a
		// target.
		return isGrueneRuestung(entity.func_184582_a(EntityEquipmentSlot.HEAD)) &&
				isGrueneRuestung(entity.func_184582_a(EntityEquipmentSlot.CHEST)) &&
				isGrueneRuestung(entity.func_184582_a(EntityEquipmentSlot.LEGS)) &&
				isGrueneRuestung(entity.func_184582_a(EntityEquipmentSlot.FEET));
	}

	private static boolean isGrueneRuestung(ItemStack stack)
	{
		// Any of the four green items passes in whichever slot it is checked, so the test does not
		// tie each piece to its matching slot.
		return stack != null && !stack.func_190926_b() && (stack.func_77973_b() == SEMItems.hartlederGruenHelm ||
				stack.func_77973_b() == SEMItems.hartlederGruenTorso ||
				stack.func_77973_b() == SEMItems.hartlederGruenHose ||
				stack.func_77973_b() == SEMItems.hartlederGruenSchuhe);
	}
}
