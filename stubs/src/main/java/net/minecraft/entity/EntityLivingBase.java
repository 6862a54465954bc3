/** Stand-in for the game's EntityLivingBase: health, equipment, potion effects and attributes (attack damage adds the held weapon's); damage goes through LivingAttackEvent. */
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

/**
 * Attributes, potion effects and equipment are kept in plain maps; damage comes straight off
 * health once LivingAttackEvent lets it through, and death drops the gear and marks the entity
 * dead at once.
 */
public abstract class EntityLivingBase extends Entity {

    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();
    private final Map<Potion, PotionEffect> activePotions = new HashMap<Potion, PotionEffect>();
    private final Map<EntityEquipmentSlot, ItemStack> equipment = new HashMap<EntityEquipmentSlot, ItemStack>();
    private float health = 20.0F;
    private EntityLivingBase revengeTarget;
    private EnumHand activeHand;
    private ItemStack activeItemStack = ItemStack.field_190927_a;
    private int activeItemStackUseCount;
    /** capturedDrops: what the entity dropped as it died */
    public ArrayList<EntityItem> capturedDrops = new ArrayList<EntityItem>();
    public boolean captureDrops;

    public EntityLivingBase(World world) {
        super(world);
    }

    /** getEntityAttribute */
    public IAttributeInstance func_110148_a(final IAttribute attribute) {
        IAttributeInstance instance = attributes.get(attribute);
        if (instance == null) {
            // Any attribute is created on first use with its default, where the game returns null
            // for one never registered; attack damage adds the main-hand item's attackDamage, not
            // the game's item modifiers.
            instance = new IAttributeInstance() {
                private double base = attribute.func_111110_b();

                @Override
                public double func_111125_b() {
                    return base;
                }

                @Override
                public void func_111128_a(double value) {
                    base = value;
                }

                @Override
                public double func_111126_e() {
                    return attribute == SharedMonsterAttributes.field_111264_e ? base + func_184614_ca().func_77973_b().attackDamage(EntityEquipmentSlot.MAINHAND) : base;
                }
            };
            attributes.put(attribute, instance);
        }
        return instance;
    }

    /** getItemStackFromSlot */
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        ItemStack stack = equipment.get(slot);
        return stack == null ? ItemStack.field_190927_a : stack;
    }

    /** setItemStackToSlot */
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    /** getHeldItem */
    public ItemStack func_184586_b(EnumHand hand) {
        return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
    }

    /** setHeldItem */
    public void func_184611_a(EnumHand hand, ItemStack stack) {
        func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
    }

    /** getHeldItemMainhand */
    public ItemStack func_184614_ca() {
        return func_184586_b(EnumHand.MAIN_HAND);
    }

    /** getHeldItemOffhand */
    public ItemStack func_184592_cb() {
        return func_184586_b(EnumHand.OFF_HAND);
    }

    /** setActiveHand: starts using the item in that hand; an item without a use duration is not used */
    public void func_184598_c(EnumHand hand) {
        ItemStack stack = func_184586_b(hand);
        if (!stack.func_190926_b() && activeItemStack.func_190926_b() && stack.func_77973_b().func_77626_a(stack) > 0) {
            activeItemStack = stack;
            activeHand = hand;
            activeItemStackUseCount = stack.func_77973_b().func_77626_a(stack);
        }
    }

    /** getActiveHand */
    public EnumHand func_184600_cs() {
        return activeHand;
    }

    /** getActiveItemStack */
    public ItemStack func_184607_cu() {
        return activeItemStack;
    }

    /** resetActiveHand */
    public void func_184602_cy() {
        activeItemStack = ItemStack.field_190927_a;
        activeHand = null;
    }

    /** isHandActive */
    public boolean func_184587_cr() {
        return !activeItemStack.func_190926_b();
    }

    /** addPotionEffect: a stronger or longer effect replaces the one there */
    public void func_70690_d(PotionEffect effect) {
        PotionEffect old = activePotions.get(effect.func_188419_a());
        if (old == null || effect.func_76458_c() > old.func_76458_c()
                || effect.func_76458_c() == old.func_76458_c() && effect.func_76459_b() > old.func_76459_b()) {
            activePotions.put(effect.func_188419_a(), effect);
        }
    }

    /** getActivePotionEffect */
    public PotionEffect func_70660_b(Potion potion) {
        return activePotions.get(potion);
    }

    /** isPotionActive */
    public boolean func_70644_a(Potion potion) {
        return activePotions.containsKey(potion);
    }

    /** getRevengeTarget */
    public EntityLivingBase func_70643_av() {
        return revengeTarget;
    }

    /** getHealth */
    public float func_110143_aJ() {
        return health;
    }

    /** setHealth */
    public void func_70606_j(float health) {
        this.health = MathHelper.func_76131_a(health, 0.0F, (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e());
    }

    /** heal */
    public void func_70691_i(float amount) {
        if (health > 0.0F) {
            func_70606_j(health + amount);
        }
    }

    /** onUpdate: potion effects run out */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        for (Potion potion : new ArrayList<Potion>(activePotions.keySet())) {
            PotionEffect effect = activePotions.get(potion);
            if (!effect.func_76455_a()) {
                activePotions.remove(potion);
            }
        }
        // updateActiveHand: an item in use is finished when its use time has run out
        if (func_184587_cr() && --activeItemStackUseCount == 0 && !field_70170_p.field_72995_K) {
            func_184611_a(activeHand, activeItemStack.func_77973_b().func_77654_b(activeItemStack, field_70170_p, this));
            func_184602_cy();
        }
    }

    /** fall: three blocks are free, each further block costs one point */
    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        // Jump boost and Forge's LivingFallEvent are ignored; for example, 5.5 blocks at
        // multiplier 1 gives ceil(2.5) = 3 damage.
        int damage = MathHelper.func_76123_f((distance - 3.0F) * damageMultiplier);
        if (damage > 0) {
            func_70097_a(DamageSource.field_76379_h, damage);
        }
    }

    /** attackEntityFrom: a cancelled LivingAttackEvent takes no damage */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || field_70128_L || health <= 0.0F) {
            return false;
        }
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) {
            return false;
        }
        // Kept with no timeout, where the game forgets the revenge target after 100 ticks.
        if (source.func_76346_g() instanceof EntityLivingBase) {
            revengeTarget = (EntityLivingBase) source.func_76346_g();
        }
        // The full amount comes off, with no armor, resistance, hurt cooldown or LivingHurtEvent
        // as in the game.
        func_70606_j(health - amount);
        if (health <= 0.0F) {
            func_70645_a(source);
        }
        return true;
    }

    /** onDeath: drops what it carries; LivingDropsEvent may take some back */
    public void func_70645_a(DamageSource cause) {
        if (field_70170_p.field_72995_K) {
            return;
        }
        // No LivingDeathEvent comes first, and the entity is set dead at once rather than after
        // the game's death animation.
        captureDrops = true;
        capturedDrops.clear();
        dropEquipment();
        captureDrops = false;
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, cause, capturedDrops, 0, false))) {
            for (EntityItem item : capturedDrops) {
                field_70170_p.func_72838_d(item);
            }
        }
        func_70106_y();
    }

    protected void dropEquipment() {
        // Every equipped stack drops whole, where the game's base class drops nothing and mobs
        // drop by chance.
        for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
            ItemStack stack = func_184582_a(slot);
            if (!stack.func_190926_b()) {
                func_70099_a(stack, 0.0F);
                func_184201_a(slot, ItemStack.field_190927_a);
            }
        }
    }

    @Override
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (!captureDrops) {
            return super.func_70099_a(stack, offsetY);
        }
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        capturedDrops.add(item);
        return item;
    }
}
