/** Stand-in for the game's Item, with the Forge additions this mod calls: only the members this mod calls. */
package net.minecraft.item;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

public class Item {

    /** REGISTRY */
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<ResourceLocation, Item>();
    /** BLOCK_TO_ITEM */
    private static final Map<Block, Item> BLOCK_TO_ITEM = new IdentityHashMap<Block, Item>();

    /** maxStackSize */
    protected int field_77777_bU = 64;
    /** hasSubtypes */
    protected boolean field_77787_bX;
    private int maxDamage;
    private CreativeTabs tabToDisplayOn;
    private String unlocalizedName;
    private Item containerItem;
    private ResourceLocation registryName;

    /** getItemFromBlock: the item that places a block, or air */
    public static Item func_150898_a(Block block) {
        Item item = BLOCK_TO_ITEM.get(block);
        return item == null ? Items.field_190931_a : item;
    }

    /** getByNameOrId */
    public static Item func_111206_d(String name) {
        return field_150901_e.func_82594_a(new ResourceLocation(name));
    }

    /** getIdFromItem */
    public static int func_150891_b(Item item) {
        return item == null ? 0 : field_150901_e.func_148757_b(item);
    }

    /** Called when an item block is registered, as the registry links a block to its item. */
    public static void linkBlock(Block block, Item item) {
        BLOCK_TO_ITEM.put(block, item);
    }

    public final Item setRegistryName(String name) {
        // Forge throws when a registry name is set a second time; this stub, in each of its three
        // setters, simply overwrites it.
        this.registryName = name.indexOf(':') >= 0 ? new ResourceLocation(name) : new ResourceLocation(Loader.activeModId(), name);
        return this;
    }

    public final Item setRegistryName(String domain, String name) {
        this.registryName = new ResourceLocation(domain, name);
        return this;
    }

    public final Item setRegistryName(ResourceLocation name) {
        this.registryName = name;
        return this;
    }

    public final ResourceLocation getRegistryName() {
        return registryName;
    }

    /** setMaxStackSize */
    public Item func_77625_d(int size) {
        this.field_77777_bU = size;
        return this;
    }

    /** getItemStackLimit */
    public int func_77639_j() {
        return field_77777_bU;
    }

    public int getItemStackLimit(ItemStack stack) {
        return func_77639_j();
    }

    /** setHasSubtypes */
    public Item func_77627_a(boolean has) {
        this.field_77787_bX = has;
        return this;
    }

    /** getHasSubtypes */
    public boolean func_77614_k() {
        return field_77787_bX;
    }

    /** In place of the game's attribute modifiers: what the item adds to its holder's attack damage in that slot. */
    public double attackDamage(EntityEquipmentSlot slot) {
        return 0.0D;
    }

    /** getMetadata of a damage value */
    public int func_77647_b(int damage) {
        return 0;
    }

    public int getMetadata(ItemStack stack) {
        return stack.func_77952_i();
    }

    /** setMaxDamage */
    public Item func_77656_e(int max) {
        this.maxDamage = max;
        if (max > 0) {
            // The game's setMaxDamage only stores the value; this stub also drops the stack limit
            // to 1 whenever max is positive.
            this.field_77777_bU = 1;
        }
        return this;
    }

    /** getMaxDamage */
    public int func_77612_l() {
        return maxDamage;
    }

    public int getMaxDamage(ItemStack stack) {
        return func_77612_l();
    }

    /** isDamageable */
    public boolean func_77645_m() {
        // The game also counts an item with subtypes as damageable when its stack limit is 1; here
        // subtypes always rule it out.
        return maxDamage > 0 && !field_77787_bX;
    }

    /** setCreativeTab */
    public Item func_77637_a(CreativeTabs tab) {
        this.tabToDisplayOn = tab;
        return this;
    }

    /** getCreativeTab */
    public CreativeTabs func_77640_w() {
        return tabToDisplayOn;
    }

    /** setUnlocalizedName */
    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    /** getUnlocalizedName */
    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    /** getUnlocalizedName of a stack */
    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    /** getItemStackDisplayName: no language files here, so the key */
    public String func_77653_i(ItemStack stack) {
        return func_77667_c(stack) + ".name";
    }

    /** setContainerItem */
    public Item func_77642_a(Item container) {
        this.containerItem = container;
        return this;
    }

    public boolean hasContainerItem(ItemStack stack) {
        return containerItem != null;
    }

    public ItemStack getContainerItem(ItemStack stack) {
        return hasContainerItem(stack) ? new ItemStack(containerItem) : ItemStack.field_190927_a;
    }

    /** isFull3D */
    public boolean func_77662_d() {
        // Fixed false here; the game returns a flag that setFull3D turns on, and this stub has no
        // such flag.
        return false;
    }

    /** getSubItems */
    public void func_150895_a(Item item, CreativeTabs tab, NonNullList<ItemStack> list) {
        list.add(new ItemStack(item));
    }

    /** addInformation: the tooltip lines */
    public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced) {
    }

    /** onItemRightClick */
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    /** onItemUse: used on a block */
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY,
            float hitZ) {
        return EnumActionResult.PASS;
    }

    public EnumActionResult onItemUseFirst(EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ,
            EnumHand hand) {
        return EnumActionResult.PASS;
    }

    /** onItemUseFinish */
    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) {
        return stack;
    }

    /** getItemUseAction */
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.NONE;
    }

    /** getMaxItemUseDuration */
    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    /** onUpdate: each tick while in an inventory */
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
    }

    /** onCreated: when crafted */
    public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
    }

    /** hitEntity */
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return false;
    }

    /** itemInteractionForEntity */
    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) {
        return false;
    }

    /** rayTrace: the block the player looks at within reach */
    protected RayTraceResult func_77621_a(World world, EntityPlayer player, boolean useLiquids) {
        Vec3d eyes = new Vec3d(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
        Vec3d look = player.func_70040_Z();
        // Reach is fixed at 5 blocks here; under Forge a server-side player's own reach distance
        // can be used instead.
        Vec3d end = eyes.func_72441_c(look.field_72450_a * 5.0D, look.field_72448_b * 5.0D, look.field_72449_c * 5.0D);
        return world.func_147447_a(eyes, end, useLiquids, !useLiquids, false);
    }

    /** getIsRepairable */
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, EntityPlayer player) {
        return false;
    }

    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        return null;
    }

    /** getStrVsBlock */
    public float func_150893_a(ItemStack stack, net.minecraft.block.state.IBlockState state) {
        return 1.0F;
    }

    public int getHarvestLevel(ItemStack stack, String toolClass, EntityPlayer player, net.minecraft.block.state.IBlockState state) {
        // Always -1 here; Forge returns the level stored by setHarvestLevel for that tool class,
        // giving -1 only when none was set.
        return -1;
    }

    @Override
    public String toString() {
        return "Item{" + registryName + "}";
    }

    /** The tool materials; more are made by EnumHelper. */
    public static class ToolMaterial {

        /**
         * The game's materials are enum constants; these are plain objects, so there is no
         * values() or ordinal(), and name() is this class's own method.
         */
        public static final ToolMaterial WOOD = new ToolMaterial("WOOD", 0, 59, 2.0F, 0.0F, 15);
        public static final ToolMaterial STONE = new ToolMaterial("STONE", 1, 131, 4.0F, 1.0F, 5);
        public static final ToolMaterial IRON = new ToolMaterial("IRON", 2, 250, 6.0F, 2.0F, 14);
        public static final ToolMaterial DIAMOND = new ToolMaterial("DIAMOND", 3, 1561, 8.0F, 3.0F, 10);
        public static final ToolMaterial GOLD = new ToolMaterial("GOLD", 0, 32, 12.0F, 0.0F, 22);

        private final String name;
        private final int harvestLevel;
        private final int maxUses;
        private final float efficiency;
        private final float damageVsEntity;
        private final int enchantability;

        public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damageVsEntity, int enchantability) {
            this.name = name;
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.damageVsEntity = damageVsEntity;
            this.enchantability = enchantability;
        }

        /** getMaxUses */
        public int func_77997_a() {
            return maxUses;
        }

        /** getEfficiencyOnProperMaterial */
        public float func_77998_b() {
            return efficiency;
        }

        /** getDamageVsEntity */
        public float func_78000_c() {
            return damageVsEntity;
        }

        /** getHarvestLevel */
        public int func_77996_d() {
            return harvestLevel;
        }

        /** getEnchantability */
        public int func_77995_e() {
            return enchantability;
        }

        public String name() {
            return name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
