/** Stand-in for the game's InventoryPlayer: 36 main slots, 4 armour slots, the off hand and the cursor stack. */
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class InventoryPlayer implements IInventory {

    /** mainInventory */
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    /** armorInventory */
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    /** offHandInventory */
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    /** currentItem */
    public int field_70461_c;
    /** player */
    public EntityPlayer field_70458_d;
    private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
    private ItemStack cursorStack = ItemStack.field_190927_a;

    public InventoryPlayer(EntityPlayer player) {
        this.field_70458_d = player;
    }

    /** getCurrentItem */
    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
    }

    /** getItemStack: the stack on the cursor */
    public ItemStack func_70445_o() {
        return cursorStack;
    }

    /** setItemStack */
    public void func_70437_b(ItemStack stack) {
        this.cursorStack = stack;
    }

    /** getFirstEmptyStack */
    public int func_70447_i() {
        for (int i = 0; i < field_70462_a.size(); i++) {
            if (field_70462_a.get(i).func_190926_b()) {
                return i;
            }
        }
        return -1;
    }

    /** addItemStackToInventory: fills matching stacks, then empty slots; what does not fit stays in the stack */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        int before = stack.func_190916_E();
        for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
            ItemStack slotStack = field_70462_a.get(i);
            // The game first tries to merge into the held slot and the off hand; this stub merges
            // only through the main slots in order.
            if (!slotStack.func_190926_b() && slotStack.func_77985_e() && slotStack.func_77969_a(stack) && ItemStack.func_77970_a(slotStack, stack)) {
                int n = Math.min(stack.func_190916_E(), Math.min(slotStack.func_77976_d(), func_70297_j_()) - slotStack.func_190916_E());
                if (n > 0) {
                    slotStack.func_190917_f(n);
                    stack.func_190918_g(n);
                }
            }
        }
        while (!stack.func_190926_b()) {
            int free = func_70447_i();
            if (free < 0) {
                break;
            }
            field_70462_a.set(free, stack.func_77979_a(Math.min(stack.func_190916_E(), stack.func_77976_d())));
        }
        return stack.func_190926_b() || stack.func_190916_E() < before;
    }

    /** hasItemStack: a stack of the same item and damage is somewhere in the inventory */
    public boolean func_70431_c(ItemStack stack) {
        for (List<ItemStack> list : allInventories) {
            for (ItemStack s : list) {
                if (!s.func_190926_b() && s.func_77969_a(stack)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** decrementAnimations: each tick, items update and worn armour ticks */
    public void func_70429_k() {
        // Only main slots get the item update here; the game updates armour and off-hand stacks
        // too.
        for (int i = 0; i < field_70462_a.size(); i++) {
            ItemStack stack = field_70462_a.get(i);
            if (!stack.func_190926_b()) {
                stack.func_77973_b().func_77663_a(stack, field_70458_d.field_70170_p, field_70458_d, i, field_70461_c == i);
            }
        }
        for (ItemStack stack : field_70460_b) {
            if (!stack.func_190926_b()) {
                stack.func_77973_b().onArmorTick(field_70458_d.field_70170_p, field_70458_d, stack);
            }
        }
    }

    /** dropAllItems */
    public void func_70436_m() {
        for (List<ItemStack> list : allInventories) {
            for (int i = 0; i < list.size(); i++) {
                ItemStack stack = list.get(i);
                if (!stack.func_190926_b()) {
                    field_70458_d.func_146097_a(stack, true, false);
                    list.set(i, ItemStack.field_190927_a);
                }
            }
        }
    }

    private NonNullList<ItemStack> listFor(int index) {
        for (NonNullList<ItemStack> list : allInventories) {
            if (index < list.size()) {
                return list;
            }
            index -= list.size();
        }
        return null;
    }

    private int offset(int index) {
        for (NonNullList<ItemStack> list : allInventories) {
            if (index < list.size()) {
                return index;
            }
            index -= list.size();
        }
        return -1;
    }

    @Override
    public int func_70302_i_() {
        return 41;
    }

    @Override
    public boolean func_191420_l() {
        for (List<ItemStack> list : allInventories) {
            for (ItemStack s : list) {
                if (!s.func_190926_b()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        NonNullList<ItemStack> list = listFor(index);
        return list == null ? ItemStack.field_190927_a : list.get(offset(index));
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        NonNullList<ItemStack> list = listFor(index);
        if (list == null) {
            return ItemStack.field_190927_a;
        }
        int i = offset(index);
        ItemStack stack = list.get(i);
        if (stack.func_190926_b() || count <= 0) {
            return ItemStack.field_190927_a;
        }
        ItemStack split = stack.func_77979_a(count);
        if (stack.func_190926_b()) {
            list.set(i, ItemStack.field_190927_a);
        }
        return split;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        NonNullList<ItemStack> list = listFor(index);
        if (list == null) {
            return ItemStack.field_190927_a;
        }
        ItemStack stack = list.get(offset(index));
        list.set(offset(index), ItemStack.field_190927_a);
        return stack;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        NonNullList<ItemStack> list = listFor(index);
        if (list != null) {
            list.set(offset(index), stack);
        }
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    /**
     * Empty in this stub; the game counts changes here.
     */
    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // The player argument is ignored; the game also refuses a player more than eight blocks
        // away.
        return !field_70458_d.field_70128_L;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {
    }

    @Override
    public void func_174886_c(EntityPlayer player) {
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {
    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {
        for (List<ItemStack> list : allInventories) {
            for (int i = 0; i < list.size(); i++) {
                list.set(i, ItemStack.field_190927_a);
            }
        }
    }

    @Override
    public String func_70005_c_() {
        return "container.inventory";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentTranslation(func_70005_c_());
    }
}
