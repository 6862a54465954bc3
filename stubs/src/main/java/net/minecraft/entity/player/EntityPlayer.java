/** Stand-in for the game's EntityPlayer, with Forge's openGui: inventory, open container, experience, a base attack damage of 1. */
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.Map;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * Equipment maps onto the inventory as in the game, but drops get no throw motion, and death,
 * exhaustion and edit checks are simplified.
 */
public abstract class EntityPlayer extends EntityLivingBase {

    /** inventory */
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    /** inventoryContainer */
    public Container field_71069_bz;
    /** openContainer */
    public Container field_71070_bA;
    /** experienceLevel */
    public int field_71068_ca;
    /** capabilities */
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    /** What addStat counted. */
    public final Map<StatBase, Integer> stats = new HashMap<StatBase, Integer>();
    /** What addExhaustion added. */
    public float exhaustion;
    private final GameProfile gameProfile;

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        this.gameProfile = profile;
        this.entityUniqueID = profile.getId();
        this.field_71069_bz = new Container() {
            @Override
            public boolean func_75145_c(EntityPlayer player) {
                return true;
            }
        };
        this.field_71070_bA = field_71069_bz;
        this.field_70131_O = 1.8F;
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
    }

    /** getGameProfile */
    public GameProfile func_146103_bH() {
        return gameProfile;
    }

    @Override
    public String func_70005_c_() {
        return gameProfile.getName();
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentString(func_70005_c_());
    }

    @Override
    public float func_70047_e() {
        return func_70093_af() ? 1.54F : 1.62F;
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        if (slot == EntityEquipmentSlot.MAINHAND) {
            return field_71071_by.func_70448_g();
        } else if (slot == EntityEquipmentSlot.OFFHAND) {
            return field_71071_by.field_184439_c.get(0);
        }
        return field_71071_by.field_70460_b.get(slot.func_188454_b());
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        if (slot == EntityEquipmentSlot.MAINHAND) {
            field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        } else if (slot == EntityEquipmentSlot.OFFHAND) {
            field_71071_by.field_184439_c.set(0, stack);
        } else {
            field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
        }
    }

    /** onUpdate: the inventory ticks; a container the player may no longer use is closed */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        field_71071_by.func_70429_k();
        if (!field_70170_p.field_72995_K && field_71070_bA != field_71069_bz && !field_71070_bA.func_75145_c(this)) {
            func_71053_j();
        }
    }

    /** closeScreen */
    public void func_71053_j() {
        field_71070_bA.func_75134_a(this);
        field_71070_bA = field_71069_bz;
    }

    /** Forge: opens a mod's GUI through its GUI handler. */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        NetworkRegistry.INSTANCE.openGui(this, mod, modGuiId, world, x, y, z);
    }

    /** dropItem */
    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
        return func_146097_a(stack, false, traceItem);
    }

    /** dropItem */
    public EntityItem func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
        // dropAround and traceItem are ignored: the item gets no scatter or throw motion, pickup
        // delay or thrower, and no ItemTossEvent is posted.
        if (stack.func_190926_b()) {
            return null;
        }
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
        if (captureDrops) {
            capturedDrops.add(item);
        } else {
            field_70170_p.func_72838_d(item);
        }
        return item;
    }

    @Override
    protected void dropEquipment() {
        // The whole inventory drops even when the keepInventory rule is on.
        field_71071_by.func_70436_m();
    }

    /** addStat */
    public void func_71029_a(StatBase stat) {
        Integer count = stats.get(stat);
        stats.put(stat, count == null ? 1 : count + 1);
    }

    /** addExhaustion */
    public void func_71020_j(float amount) {
        // A plain running total, with no food stats and no skip for invulnerable players.
        exhaustion += amount;
    }

    /** isSpectator */
    public abstract boolean func_175149_v();

    /** canPlayerEdit */
    public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) {
        // Always true, where the game checks the player's edit permission and the item's
        // adventure-mode rules.
        return true;
    }

    /** isCreative */
    public boolean func_184812_l_() {
        return field_71075_bZ.field_75098_d;
    }
}
