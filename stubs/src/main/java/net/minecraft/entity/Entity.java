/** Stand-in for the game's Entity, with the Forge additions this mod calls: position, motion, entity data; entities do not move by themselves here. */
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

/**
 * Position, angles and flags are plain fields with no bounding box, so nothing here moves or
 * collides; onUpdate only copies the previous position and angles, counts ticks and lowers the
 * fire timer.
 */
public abstract class Entity implements ICommandSender, ICapabilityProvider {

    /** world */
    public World field_70170_p;
    /** posX, posY, posZ */
    public double field_70165_t, field_70163_u, field_70161_v;
    /** prevPosX, prevPosY, prevPosZ */
    public double field_70169_q, field_70167_r, field_70166_s;
    /** motionX, motionY, motionZ */
    public double field_70159_w, field_70181_x, field_70179_y;
    /** rotationYaw, rotationPitch */
    public float field_70177_z, field_70125_A;
    /** prevRotationYaw, prevRotationPitch */
    public float field_70126_B, field_70127_C;
    /** onGround */
    public boolean field_70122_E;
    /** isCollidedHorizontally */
    public boolean field_70123_F;
    /** fallDistance */
    public float field_70143_R;
    /** isDead */
    public boolean field_70128_L;
    /** width */
    public float field_70130_N = 0.6F;
    /** height */
    public float field_70131_O = 1.8F;
    /** ticksExisted */
    public int field_70173_aa;

    protected UUID entityUniqueID = UUID.randomUUID();
    private NBTTagCompound customEntityData;
    private boolean sneaking;
    private boolean inWater;
    private int air = 300;
    private int fire;

    public Entity(World world) {
        this.field_70170_p = world;
    }

    /** getUniqueID */
    public UUID func_110124_au() {
        return entityUniqueID;
    }

    public NBTTagCompound getEntityData() {
        if (customEntityData == null) {
            customEntityData = new NBTTagCompound();
        }
        return customEntityData;
    }

    /** setPosition */
    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    /** setLocationAndAngles */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.field_70177_z = this.field_70126_B = yaw;
        this.field_70125_A = this.field_70127_C = pitch;
    }

    /** getPositionVector */
    public Vec3d func_174791_d() {
        return new Vec3d(field_70165_t, field_70163_u, field_70161_v);
    }

    /** getPosition */
    @Override
    public BlockPos func_180425_c() {
        return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v);
    }

    /** getDistanceSq */
    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x;
        double dy = field_70163_u - y;
        double dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** getDistanceSqToEntity */
    public double func_70068_e(Entity other) {
        return func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v);
    }

    /** getDistanceToEntity */
    public float func_70032_d(Entity other) {
        return (float) Math.sqrt(func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v));
    }

    /** getEyeHeight */
    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    /** getHorizontalFacing */
    public EnumFacing func_174811_aO() {
        return EnumFacing.func_176731_b(MathHelper.func_76128_c(field_70177_z * 4.0F / 360.0F + 0.5D) & 3);
    }

    /** getLookVec */
    public Vec3d func_70040_Z() {
        float yaw = -field_70177_z * 0.017453292F - (float) Math.PI;
        float pitch = -field_70125_A * 0.017453292F;
        float cosPitch = -MathHelper.func_76134_b(pitch);
        return new Vec3d(MathHelper.func_76126_a(yaw) * cosPitch, MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * cosPitch);
    }

    /** playSound (sounds are not played here) */
    public void func_184185_a(net.minecraft.util.SoundEvent sound, float volume, float pitch) {
    }

    /** onUpdate */
    public void func_70071_h_() {
        field_70173_aa++;
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        // The fire timer only counts down here, where the game also burns the entity every second
        // and puts the fire out in water.
        if (fire > 0) {
            fire--;
        }
    }

    /** setDead */
    public void func_70106_y() {
        this.field_70128_L = true;
    }

    /** isEntityAlive */
    public boolean func_70089_S() {
        return !field_70128_L;
    }

    /** isSneaking */
    public boolean func_70093_af() {
        return sneaking;
    }

    /** setSneaking */
    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /** isInWater */
    public boolean func_70090_H() {
        return inWater;
    }

    /** Sets whether the entity stands in water; the game works it out from the blocks. */
    public void setInWater(boolean inWater) {
        this.inWater = inWater;
    }

    /** getAir */
    public int func_70086_ai() {
        return air;
    }

    /** setAir */
    public void func_70050_g(int air) {
        this.air = air;
    }

    /** setFire: seconds */
    public void func_70015_d(int seconds) {
        // Unlike the game, fire protection armor does not shorten the burn.
        this.fire = Math.max(fire, seconds * 20);
    }

    /** extinguish */
    public void func_70066_B() {
        this.fire = 0;
    }

    /** isBurning */
    public boolean func_70027_ad() {
        return fire > 0;
    }

    /** fall */
    public void func_180430_e(float distance, float damageMultiplier) {
    }

    /** attackEntityFrom */
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /** entityDropItem */
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b()) {
            return null;
        }
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    /** dropItem */
    public EntityItem func_145779_a(Item item, int count) {
        return func_70099_a(new ItemStack(item, count), 0.0F);
    }

    @Override
    public World func_130014_f_() {
        return field_70170_p;
    }

    @Override
    public String func_70005_c_() {
        // Gives the simple class name, where the game gives the custom name tag or the translated
        // entity name.
        return getClass().getSimpleName();
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentString(func_70005_c_());
    }

    @Override
    public void func_145747_a(ITextComponent message) {
    }

    @Override
    public boolean func_70003_b(int level, String command) {
        return true;
    }

    @Override
    public MinecraftServer func_184102_h() {
        return field_70170_p.func_73046_m();
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        // Always false, and getCapability always null, where Forge consults the capabilities
        // attached to the entity.
        return false;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return null;
    }
}
