/** Stand-in for the game's TileEntityHopper: 5 slots; every 8 ticks it pushes one item into the inventory it faces. */
package net.minecraft.tileentity;

import net.minecraft.block.BlockHopper;
import net.minecraft.block.state.IBlockState;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

public class TileEntityHopper extends TileEntityInventory implements ITickable {

    private int transferCooldown = -1;

    public TileEntityHopper() {
        super(5, "container.hopper");
    }

    /**
     * Only pushes into the facing inventory; the game's hopper also pulls items from the inventory
     * above and picks up dropped items, and fills a plain inventory that has neither the item
     * handler capability nor sides.
     */
    @Override
    public void func_73660_a() {
        if (field_145850_b == null || field_145850_b.field_72995_K || --transferCooldown > 0) {
            return;
        }
        transferCooldown = 0;
        IBlockState state = field_145850_b.func_180495_p(field_174879_c);
        if (!(state.func_177230_c() instanceof BlockHopper)) {
            return;
        }
        EnumFacing facing = state.func_177229_b(BlockHopper.field_176430_a);
        TileEntity target = field_145850_b.func_175625_s(field_174879_c.func_177972_a(facing));
        IItemHandler handler;
        if (target != null && target.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, facing.func_176734_d())) {
            handler = target.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, facing.func_176734_d());
        } else if (target instanceof ISidedInventory) {
            // a sided inventory without the capability is filled the game's own way, through the slots of that side
            handler = new SidedInvWrapper((ISidedInventory) target, facing.func_176734_d());
        } else {
            return;
        }
        for (int i = 0; i < func_70302_i_(); i++) {
            ItemStack stack = func_70301_a(i);
            if (!stack.func_190926_b()) {
                ItemStack one = stack.func_77946_l();
                one.func_190920_e(1);
                if (ItemHandlerHelper.insertItem(handler, one, false).func_190926_b()) {
                    stack.func_190918_g(1);
                    func_70296_d();
                    transferCooldown = 8;
                    return;
                }
            }
        }
    }
}
