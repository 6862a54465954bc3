/** Stand-in for the game's TileEntity, with the Forge additions this mod calls: the data and behaviour at one block. */
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public abstract class TileEntity implements ICapabilityProvider {

    private static final Map<String, Class<? extends TileEntity>> NAME_TO_CLASS = new HashMap<String, Class<? extends TileEntity>>();
    private static final Map<Class<? extends TileEntity>, String> CLASS_TO_NAME = new HashMap<Class<? extends TileEntity>, String>();

    /** world */
    protected World field_145850_b;
    /** pos */
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    /** tileEntityInvalid */
    protected boolean field_145846_f;
    /** blockType */
    protected Block field_145854_h;
    /** blockMetadata */
    private int blockMetadata = -1;

    /** register: the name a tile entity class is saved under */
    public static void func_190560_a(String id, Class<? extends TileEntity> clazz) {
        if (NAME_TO_CLASS.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id: " + id);
        }
        NAME_TO_CLASS.put(id, clazz);
        CLASS_TO_NAME.put(clazz, id);
    }

    /** The name a class is registered under, or null. */
    public static String nameOf(Class<? extends TileEntity> clazz) {
        return CLASS_TO_NAME.get(clazz);
    }

    /** create: a tile entity from its saved data */
    public static TileEntity func_190200_a(World world, NBTTagCompound nbt) {
        Class<? extends TileEntity> clazz = NAME_TO_CLASS.get(nbt.func_74779_i("id"));
        if (clazz == null) {
            return null;
        }
        try {
            TileEntity te = clazz.newInstance();
            te.func_145834_a(world);
            te.func_145839_a(nbt);
            return te;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** getWorld */
    public World func_145831_w() {
        return field_145850_b;
    }

    /** setWorld */
    public void func_145834_a(World world) {
        this.field_145850_b = world;
    }

    /** hasWorld */
    public boolean func_145830_o() {
        return field_145850_b != null;
    }

    /** getPos */
    public BlockPos func_174877_v() {
        return field_174879_c;
    }

    /** setPos */
    public void func_174878_a(BlockPos pos) {
        this.field_174879_c = pos;
    }

    /** readFromNBT */
    public void func_145839_a(NBTTagCompound nbt) {
        // Reads only the position; Forge's version also restores its ForgeData tag and the data of
        // attached capabilities, and its write does the same.
        this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
    }

    /** writeToNBT */
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        String id = CLASS_TO_NAME.get(getClass());
        if (id == null) {
            throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        }
        nbt.func_74778_a("id", id);
        nbt.func_74768_a("x", field_174879_c.func_177958_n());
        nbt.func_74768_a("y", field_174879_c.func_177956_o());
        nbt.func_74768_a("z", field_174879_c.func_177952_p());
        return nbt;
    }

    /** getBlockMetadata */
    public int func_145832_p() {
        if (blockMetadata == -1 && field_145850_b != null) {
            IBlockState state = field_145850_b.func_180495_p(field_174879_c);
            blockMetadata = state.func_177230_c().func_176201_c(state);
        }
        return blockMetadata;
    }

    /** getBlockType */
    public Block func_145838_q() {
        if (field_145854_h == null && field_145850_b != null) {
            field_145854_h = field_145850_b.func_180495_p(field_174879_c).func_177230_c();
        }
        return field_145854_h;
    }

    /** updateContainingBlockInfo */
    public void func_145836_u() {
        field_145854_h = null;
        blockMetadata = -1;
    }

    /** markDirty */
    public void func_70296_d() {
        // Unlike the game, this does not mark the chunk as needing to be saved.
        if (field_145850_b != null) {
            IBlockState state = field_145850_b.func_180495_p(field_174879_c);
            blockMetadata = state.func_177230_c().func_176201_c(state);
            if (func_145838_q() != null && func_145838_q().func_149740_M(state)) {
                field_145850_b.func_175666_e(field_174879_c, func_145838_q());
            }
        }
    }

    /** isInvalid */
    public boolean func_145837_r() {
        return field_145846_f;
    }

    /** invalidate */
    public void func_145843_s() {
        field_145846_f = true;
    }

    /** validate */
    public void func_145829_t() {
        field_145846_f = false;
    }

    /** receiveClientEvent */
    public boolean func_145842_c(int id, int type) {
        return false;
    }

    /** getUpdatePacket */
    public SPacketUpdateTileEntity func_189518_D_() {
        return null;
    }

    /** getUpdateTag */
    public NBTTagCompound func_189517_E_() {
        return func_189515_b(new NBTTagCompound());
    }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
    }

    public void handleUpdateTag(NBTTagCompound tag) {
        func_145839_a(tag);
    }

    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        // Refreshes only when the block changes; Forge compares blocks like this only for vanilla
        // tile entities and refreshes others on any change of state.
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    public void onLoad() {
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        // No capabilities attached through Forge's attach event are consulted in this stub, so
        // subclasses must answer for themselves.
        return false;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return null;
    }
}
