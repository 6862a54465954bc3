/** Stand-in for the game's Block, with the Forge additions this mod calls: only the members this mod calls. */
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.common.IPlantable;

public class Block {

    /** REGISTRY */
    public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<ResourceLocation, Block>();
    /** FULL_BLOCK_AABB */
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    /** NULL_AABB */
    public static final AxisAlignedBB field_185506_k = null;

    /** blockMaterial */
    protected final Material field_149764_J;
    /** blockState */
    protected final BlockStateContainer field_176227_L;
    /** slipperiness */
    public float field_149765_K = 0.6F;
    /** blockHardness */
    protected float field_149782_v;
    /** blockResistance */
    protected float field_149781_w;
    /** lightValue */
    protected int field_149784_t;
    /** lightOpacity */
    protected int field_149786_r = 255;
    /** needsRandomTick */
    protected boolean field_149789_z;
    /** blockSoundType */
    protected SoundType field_149762_H = SoundType.field_185851_d;
    /** fullBlock */
    protected boolean field_149787_q = true;

    private IBlockState defaultBlockState;
    private CreativeTabs displayOnCreativeTab;
    private String unlocalizedName = "null";
    private ResourceLocation registryName;
    private String harvestTool;
    private int harvestLevel = -1;

    /**
     * Vanilla sets fullBlock from whether the default state is an opaque cube and light opacity to
     * 255 or 0 to match; this stub leaves every block at true and 255.
     */
    public Block(Material material) {
        this.field_149764_J = material;
        this.field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
    }

    /** createBlockState */
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this);
    }

    /** getBlockState */
    public BlockStateContainer func_176194_O() {
        return field_176227_L;
    }

    /** setDefaultState */
    protected final void func_180632_j(IBlockState state) {
        this.defaultBlockState = state;
    }

    /** getDefaultState */
    public final IBlockState func_176223_P() {
        return defaultBlockState;
    }

    /** getStateFromMeta */
    public IBlockState func_176203_a(int meta) {
        return func_176223_P();
    }

    /** getMetaFromState */
    public int func_176201_c(IBlockState state) {
        if (!state.func_177227_a().isEmpty()) {
            throw new IllegalArgumentException("Don't know how to convert " + state + " back into data");
        }
        return 0;
    }

    /** getActualState */
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state;
    }

    /**
     * Forge throws IllegalStateException when a registry name is already set; all three overloads
     * here simply overwrite it.
     */
    public final Block setRegistryName(String name) {
        this.registryName = name.indexOf(':') >= 0 ? new ResourceLocation(name) : new ResourceLocation(Loader.activeModId(), name);
        return this;
    }

    public final Block setRegistryName(String domain, String name) {
        this.registryName = new ResourceLocation(domain, name);
        return this;
    }

    public final Block setRegistryName(ResourceLocation name) {
        this.registryName = name;
        return this;
    }

    public final ResourceLocation getRegistryName() {
        return registryName;
    }

    /** getIdFromBlock */
    public static int func_149682_b(Block block) {
        return field_149771_c.func_148757_b(block);
    }

    /** getBlockFromName */
    public static Block func_149684_b(String name) {
        // Vanilla also accepts a numeric block id when the name is not registered, and gives null
        // when it is neither; this stub only looks up the name.
        return field_149771_c.func_82594_a(new ResourceLocation(name));
    }

    /** getBlockFromItem: the block an item places, or air */
    public static Block func_149634_a(Item item) {
        return item instanceof net.minecraft.item.ItemBlock ? ((net.minecraft.item.ItemBlock) item).func_179223_d() : Blocks.field_150350_a;
    }

    /** setUnlocalizedName */
    public Block func_149663_c(String name) {
        this.unlocalizedName = name;
        return this;
    }

    /** getUnlocalizedName */
    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    /** getLocalizedName */
    public String func_149732_F() {
        // Vanilla translates this key through the language files; this stub returns the
        // untranslated key, for example "tile.foo.name".
        return func_149739_a() + ".name";
    }

    /** setCreativeTab */
    public Block func_149647_a(CreativeTabs tab) {
        this.displayOnCreativeTab = tab;
        return this;
    }

    /** getCreativeTabToDisplayOn */
    public CreativeTabs func_149708_J() {
        return displayOnCreativeTab;
    }

    /** setHardness */
    public Block func_149711_c(float hardness) {
        this.field_149782_v = hardness;
        if (field_149781_w < hardness * 5.0F) {
            field_149781_w = hardness * 5.0F;
        }
        return this;
    }

    /** setBlockUnbreakable */
    public Block func_149722_s() {
        return func_149711_c(-1.0F);
    }

    /** setResistance: stored as a fifth, as getExplosionResistance gives it back */
    public Block func_149752_b(float resistance) {
        this.field_149781_w = resistance * 3.0F;
        return this;
    }

    /** setLightLevel: from 0 to 1 */
    public Block func_149715_a(float value) {
        this.field_149784_t = (int) (15.0F * value);
        return this;
    }

    /** setLightOpacity */
    public Block func_149713_g(int opacity) {
        this.field_149786_r = opacity;
        return this;
    }

    /** setTickRandomly */
    public Block func_149675_a(boolean random) {
        this.field_149789_z = random;
        return this;
    }

    /** getTickRandomly */
    public boolean func_149653_t() {
        return field_149789_z;
    }

    /** setSoundType */
    protected Block func_149672_a(SoundType sound) {
        this.field_149762_H = sound;
        return this;
    }

    public void setHarvestLevel(String toolClass, int level) {
        this.harvestTool = toolClass;
        this.harvestLevel = level;
    }

    public String getHarvestTool(IBlockState state) {
        return harvestTool;
    }

    public int getHarvestLevel(IBlockState state) {
        return harvestLevel;
    }

    /** getMaterial */
    public Material func_149688_o(IBlockState state) {
        return field_149764_J;
    }

    /** getBlockHardness */
    public float func_176195_g(IBlockState state, World world, BlockPos pos) {
        return field_149782_v;
    }

    /** getExplosionResistance */
    public float func_149638_a(Entity exploder) {
        return field_149781_w / 5.0F;
    }

    /** getLightValue */
    public int func_149750_m(IBlockState state) {
        return field_149784_t;
    }

    /** isOpaqueCube */
    public boolean func_149662_c(IBlockState state) {
        return true;
    }

    /** isFullCube */
    public boolean func_149686_d(IBlockState state) {
        return true;
    }

    /** isFullBlock */
    public boolean func_149730_j(IBlockState state) {
        return field_149787_q;
    }

    /** isNormalCube */
    public boolean func_149721_r(IBlockState state) {
        return field_149764_J.func_76218_k() && func_149686_d(state) && !func_149744_f(state);
    }

    /** getRenderType */
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    /** getBlockLayer */
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.SOLID;
    }

    /** shouldSideBeRendered */
    public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        // Vanilla also shows a face when this block's bounding box stops short of that side; here
        // only an opaque neighbour state hides it.
        return !world.func_180495_p(pos.func_177972_a(side)).func_185914_p();
    }

    /** getOffsetType */
    public Block.EnumOffsetType func_176218_Q() {
        return Block.EnumOffsetType.NONE;
    }

    /** getBoundingBox */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return field_185505_j;
    }

    /** getCollisionBoundingBox */
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state.func_185900_c(world, pos);
    }

    /** isReplaceable */
    public boolean func_176200_f(IBlockAccess world, BlockPos pos) {
        return field_149764_J.func_76222_j();
    }

    /** canPlaceBlockAt */
    public boolean func_176196_c(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos);
    }

    /** onBlockAdded */
    public void func_176213_c(World world, BlockPos pos, IBlockState state) {
    }

    /** breakBlock */
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        if (hasTileEntity(state) && !(this instanceof BlockContainer)) {
            world.func_175713_t(pos);
        }
    }

    /** onBlockPlacedBy */
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
    }

    /** onBlockActivated */
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY,
            float hitZ) {
        return false;
    }

    /** neighborChanged */
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbor, BlockPos fromPos) {
    }

    /** updateTick */
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
    }

    /** randomTick */
    public void func_180645_a(World world, BlockPos pos, IBlockState state, Random rand) {
        func_180650_b(world, pos, state, rand);
    }

    /** randomDisplayTick */
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
    }

    /** onEntityWalk */
    public void func_176199_a(World world, BlockPos pos, Entity entity) {
    }

    /** onEntityCollidedWithBlock */
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
    }

    /** onFallenUpon */
    public void func_180658_a(World world, BlockPos pos, Entity entity, float fallDistance) {
        entity.func_180430_e(fallDistance, 1.0F);
    }

    /** onLanded */
    public void func_176216_a(World world, Entity entity) {
        entity.field_70181_x = 0.0D;
    }

    /** canProvidePower */
    public boolean func_149744_f(IBlockState state) {
        return false;
    }

    /** getWeakPower */
    public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        return 0;
    }

    /** getStrongPower */
    public int func_176211_b(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        return 0;
    }

    /** hasComparatorInputOverride */
    public boolean func_149740_M(IBlockState state) {
        return false;
    }

    /** getComparatorInputOverride */
    public int func_180641_l(IBlockState state, World world, BlockPos pos) {
        return 0;
    }

    /** getItemDropped */
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }

    /** quantityDropped */
    public int func_149745_a(Random rand) {
        return 1;
    }

    /** quantityDroppedWithBonus */
    public int func_149679_a(int fortune, Random rand) {
        return func_149745_a(rand);
    }

    /** damageDropped */
    public int func_180651_a(IBlockState state) {
        return 0;
    }

    /** getItem: the stack a pick gives */
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
        return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state));
    }

    /** createStackedBlock: the stack a silk-touch harvest gives */
    protected ItemStack func_180643_i(IBlockState state) {
        Item item = Item.func_150898_a(this);
        if (item == Items.field_190931_a) {
            return ItemStack.field_190927_a;
        }
        return new ItemStack(item, 1, item.func_77614_k() ? func_176201_c(state) : 0);
    }

    /** canSilkHarvest */
    protected boolean func_149700_E() {
        return func_176223_P().func_185917_h() && !hasTileEntity(func_176223_P());
    }

    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
        return func_149700_E() && !hasTileEntity(state);
    }

    /** dropBlockAsItem */
    public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        func_180653_a(world, pos, state, 1.0F, fortune);
    }

    /** dropBlockAsItemWithChance */
    public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
        if (world.field_72995_K) {
            return;
        }
        // Forge fires its harvest-drops event at this point, which may change the list and the
        // chance; this stub skips it and also ignores block snapshot restoring.
        for (ItemStack stack : getDrops(world, pos, state, fortune)) {
            if (world.field_73012_v.nextFloat() <= chance) {
                func_180635_a(world, pos, stack);
            }
        }
    }

    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        List<ItemStack> ret = new ArrayList<ItemStack>();
        Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
        int count = func_149679_a(fortune, rand);
        for (int i = 0; i < count; i++) {
            Item item = func_180660_a(state, rand, fortune);
            if (item != null && item != Items.field_190931_a) {
                ret.add(new ItemStack(item, 1, func_180651_a(state)));
            }
        }
        return ret;
    }

    /** harvestBlock: drops what the block gives after a player broke it */
    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, ItemStack stack) {
        // Vanilla also counts the player's statistics, adds exhaustion and uses silk touch or the
        // tool's fortune level; this stub ignores the player, tile entity and tool and always
        // drops with fortune 0.
        func_176226_b(world, pos, state, 0);
    }

    /** spawnAsEntity */
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        // Vanilla also checks the doTileDrops game rule, offsets the item randomly within the
        // block and sets the default pickup delay; here the item spawns exactly at the block's
        // centre.
        if (!world.field_72995_K && !stack.func_190926_b()) {
            EntityItem item = new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack);
            world.func_72838_d(item);
        }
    }

    /** getSubBlocks */
    public void func_149666_a(Item item, CreativeTabs tab, NonNullList<ItemStack> list) {
        list.add(new ItemStack(item));
    }

    public boolean hasTileEntity(IBlockState state) {
        return this instanceof ITileEntityProvider;
    }

    public TileEntity createTileEntity(World world, IBlockState state) {
        if (this instanceof ITileEntityProvider) {
            return ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state));
        }
        return null;
    }

    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta,
            EntityLivingBase placer, EnumHand hand) {
        return func_176203_a(meta);
    }

    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) {
        return func_185473_a(world, pos, state);
    }

    public boolean isBed(IBlockState state, IBlockAccess world, BlockPos pos, Entity player) {
        return this instanceof BlockBed;
    }

    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
        EnumPlantType type = plantable.getPlantType(world, pos.func_177972_a(direction));
        // Forge gives Crop plants only farmland, more soils to Desert plants, and also handles
        // Nether, Cave, Water and Beach plants; this stub treats Plains and Crop alike and returns
        // false for every other type.
        if (type == EnumPlantType.Plains || type == EnumPlantType.Crop) {
            return this == Blocks.field_150349_c || this == Blocks.field_150346_d || this == Blocks.field_150458_ak;
        }
        if (type == EnumPlantType.Desert) {
            return this == Blocks.field_150354_m;
        }
        return false;
    }

    public boolean isSideSolid(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        return state.func_185914_p() && state.func_185917_h();
    }

    public boolean isFertile(World world, BlockPos pos) {
        // Forge reports moist farmland as fertile; this stub returns false for every block.
        return false;
    }

    public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state.func_185904_a() == Material.field_151579_a;
    }

    /** The offset a block's model takes. */
    public enum EnumOffsetType {
        NONE, XZ, XYZ
    }

    @Override
    public String toString() {
        return "Block{" + registryName + "}";
    }
}
