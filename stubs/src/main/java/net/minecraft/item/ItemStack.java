/** Stand-in for the game's ItemStack: an item with a count, damage and tag; EMPTY stands for nothing. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public final class ItemStack {

    /** EMPTY */
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int amount) {
        this(block, amount, 0);
    }

    public ItemStack(Block block, int amount, int meta) {
        this(Item.func_150898_a(block), amount, meta);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int amount) {
        this(item, amount, 0);
    }

    public ItemStack(Item item, int amount, int meta) {
        this.item = item;
        this.stackSize = amount;
        this.itemDamage = Math.max(meta, 0);
    }

    /** Reads a stack written by writeToNBT. */
    public ItemStack(NBTTagCompound nbt) {
        // Only a registry name is looked up here, whereas the game also accepts a numeric item id.
        this.item = Item.field_150901_e.func_82594_a(new ResourceLocation(nbt.func_74779_i("id")));
        this.stackSize = nbt.func_74771_c("Count");
        this.itemDamage = Math.max(0, nbt.func_74765_d("Damage"));
        if (nbt.func_150297_b("tag", 10)) {
            this.stackTagCompound = nbt.func_74775_l("tag").func_74737_b();
        }
    }

    /** isEmpty */
    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0;
    }

    /** getItem */
    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    /** getCount */
    public int func_190916_E() {
        return func_190926_b() ? 0 : stackSize;
    }

    /** setCount */
    public void func_190920_e(int size) {
        this.stackSize = size;
    }

    /** grow */
    public void func_190917_f(int n) {
        func_190920_e(stackSize + n);
    }

    /** shrink */
    public void func_190918_g(int n) {
        func_190917_f(-n);
    }

    /** splitStack */
    public ItemStack func_77979_a(int amount) {
        int n = Math.min(amount, stackSize);
        ItemStack split = func_77946_l();
        split.func_190920_e(n);
        func_190918_g(n);
        return split;
    }

    /** getItemDamage */
    public int func_77952_i() {
        return itemDamage;
    }

    /** getMetadata */
    public int func_77960_j() {
        return func_77973_b().getMetadata(this);
    }

    /** setItemDamage */
    public void func_77964_b(int meta) {
        this.itemDamage = Math.max(meta, 0);
    }

    /** getMaxDamage */
    public int func_77958_k() {
        return func_77973_b().getMaxDamage(this);
    }

    /** isItemStackDamageable */
    public boolean func_77984_f() {
        return !func_190926_b() && item.func_77612_l() > 0;
    }

    /** damageItem: the stack breaks when the damage goes past its maximum */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (!func_77984_f()) {
            return;
        }
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
            return;
        }
        // Unlike the game, Unbreaking is never rolled, and breaking shows no effect and adds no
        // statistic; every point of damage applies.
        itemDamage += amount;
        if (itemDamage > func_77958_k()) {
            func_190918_g(1);
            itemDamage = 0;
        }
    }

    /** getMaxStackSize */
    public int func_77976_d() {
        return func_77973_b().getItemStackLimit(this);
    }

    /** isStackable */
    public boolean func_77985_e() {
        return func_77976_d() > 1 && (!func_77984_f() || itemDamage == 0);
    }

    /** getHasSubtypes */
    public boolean func_77981_g() {
        return func_77973_b().func_77614_k();
    }

    /** copy */
    public ItemStack func_77946_l() {
        if (func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) {
            copy.stackTagCompound = stackTagCompound.func_74737_b();
        }
        return copy;
    }

    /** hasTagCompound */
    public boolean func_77942_o() {
        return !func_190926_b() && stackTagCompound != null;
    }

    /** getTagCompound */
    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    /** setTagCompound */
    public void func_77982_d(NBTTagCompound nbt) {
        this.stackTagCompound = nbt;
    }

    /** getSubCompound / getOrCreateSubCompound */
    public NBTTagCompound func_190925_c(String key) {
        if (stackTagCompound == null) {
            stackTagCompound = new NBTTagCompound();
        }
        if (!stackTagCompound.func_150297_b(key, 10)) {
            stackTagCompound.func_74782_a(key, new NBTTagCompound());
        }
        return stackTagCompound.func_74775_l(key);
    }

    /** getDisplayName */
    public String func_82833_r() {
        if (stackTagCompound != null && stackTagCompound.func_150297_b("display", 10)) {
            NBTTagCompound display = stackTagCompound.func_74775_l("display");
            if (display.func_150297_b("Name", 8)) {
                return display.func_74779_i("Name");
            }
        }
        // Unlike the game, a LocName key under display is not translated; only Name overrides the
        // item's own name.
        return func_77973_b().func_77653_i(this);
    }

    /** setStackDisplayName */
    public ItemStack func_151001_c(String name) {
        func_190925_c("display").func_74778_a("Name", name);
        return this;
    }

    /** hasDisplayName */
    public boolean func_82837_s() {
        return stackTagCompound != null && stackTagCompound.func_150297_b("display", 10)
                && stackTagCompound.func_74775_l("display").func_150297_b("Name", 8);
    }

    /** getUnlocalizedName */
    public String func_77977_a() {
        return func_77973_b().func_77667_c(this);
    }

    /** writeToNBT */
    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        ResourceLocation name = Item.field_150901_e.func_177774_c(func_77973_b());
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.func_74774_a("Count", (byte) func_190916_E());
        nbt.func_74777_a("Damage", (short) itemDamage);
        if (stackTagCompound != null) {
            nbt.func_74782_a("tag", stackTagCompound.func_74737_b());
        }
        return nbt;
    }

    /** onCrafting */
    public void func_77980_a(World world, EntityPlayer player, int amount) {
        // The amount is ignored; the game also adds it to the player's crafting statistic.
        func_77973_b().func_77622_d(this, world, player);
    }

    /** isItemEqual: same item and damage */
    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage;
    }

    /** areItemsEqual */
    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        if (a == b) {
            return true;
        }
        return !a.func_190926_b() && !b.func_190926_b() && a.func_77969_a(b);
    }

    /** areItemStackTagsEqual */
    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) {
            return true;
        }
        if (a.func_190926_b() || b.func_190926_b()) {
            return false;
        }
        if (a.stackTagCompound == null) {
            return b.stackTagCompound == null;
        }
        return a.stackTagCompound.equals(b.stackTagCompound);
    }

    /** areItemStacksEqual: item, count, damage and tag */
    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) {
            return true;
        }
        if (a.func_190926_b() || b.func_190926_b()) {
            return false;
        }
        return a.stackSize == b.stackSize && a.func_77969_a(b) && func_77970_a(a, b);
    }

    @Override
    public String toString() {
        return func_190916_E() + "x" + func_77973_b().func_77658_a() + "@" + itemDamage;
    }
}
