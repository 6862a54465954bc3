/*
 * Server-side pipe block entity that takes items into a one-slot sided inventory and feeds them
 * into its PipeInventory one at a time, tagging each with the pipe's color. Each server tick moves
 * one item from storedItem into pipeInv, then sends a pending look change to nearby players, then
 * lets pipeInv update if it asks to. The look is the color, the sign text and the sign direction.
 * The setters only raise updateStyle, while the two reset methods send the look packet at once.
 * Save data holds the full state, but the update packet carries only the look.
 */
package briberix.common.tileentity.transport;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

import briberix.common.helper.ItemHelper;
import briberix.common.helper.SEMHelper;

public class TileEntityPipe extends TileEntity implements ISidedInventory, ITickable {


	private ColorManager.Color farbe = ColorManager.Color.FARBLOS;
	private String schild = "";
	/**
	 * Raised by the three setters. Only the server tick reads it, sends the look packet and clears
	 * it.
	 */
	private boolean updateStyle = false;
	private EnumFacing signDirection = EnumFacing.NORTH;
	
	/**
	 * One-slot input buffer. It is the only slot the inventory methods expose, and it drains into
	 * pipeInv one item per server tick.
	 */
	public ItemStack storedItem = ItemStack.field_190927_a;	
	
	/**
	 * Cover stacks per side, in the order used by getCoverForSide. Entries start null, and only
	 * non-null ones are saved.
	 */
	public ItemStack covers[] = new ItemStack[6];
	
	public PipeInventory pipeInv = new PipeInventory(128, this);
	
	/**
	 * Sends the complete save data as the sync tag, not just the three look fields that the update
	 * packet carries.
	 */
	@Override
	public NBTTagCompound func_189517_E_()
	{
		return (func_189515_b(new NBTTagCompound()));
	}
	
	/**
	 * Reports empty from storedItem alone, so items already travelling in pipeInv don't count.
	 */
	@Override
	public boolean func_191420_l() {
		
		if (!storedItem.func_190926_b())
			return false;
		
		return true;
	}
	
	/**
	 * Maps UP, DOWN, NORTH, EAST, SOUTH and WEST to indexes 0 to 5. It returns null for a side
	 * whose cover was never set or loaded.
	 */
	public ItemStack getCoverForSide(EnumFacing side) {
		
		switch (side) {
		case UP:
			return covers[0];
		case DOWN:
			return covers[1];
		case NORTH:
			return covers[2];
		case EAST:
			return covers[3];
		case SOUTH:
			return covers[4];
		case WEST:
			return covers[5];
		default:
			return covers[0];
		}	
		
	}
	
    @Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        this.farbe = ColorManager.getColorFromMeta(nbt.func_74762_e("color"));
        // The sign text is stored under verbindungsID in save data but under schild in the update
        // packet.
        this.schild = nbt.func_74779_i("verbindungsID");
        
        pipeInv = PipeInventory.loadFromNBT(nbt.func_74775_l("pipeInv"), this);
        signDirection = SEMHelper.getFacingFromString(nbt.func_74779_i("signDirection"));
        
        // Type 10 selects compound entries. Slots outside 0 to 5 are skipped, and any slot missing
        // from the list keeps its current stack.
        NBTTagList nbttaglist = nbt.func_150295_c("Covers", 10);

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
            byte slot = nbttagcompound.func_74771_c("Slot");

            if (slot >= 0 && slot < this.covers.length)
            {
                this.covers[slot] = new ItemStack(nbttagcompound);
            }
        }
        
        // Data without this key leaves the buffer empty.
        if (nbt.func_74764_b("storedItem"))
        	storedItem = new ItemStack(nbt.func_74775_l("storedItem"));
        else
        	storedItem = ItemStack.field_190927_a;
        
 

    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt)
    {
        super.func_189515_b(nbt);
        nbt.func_74768_a("color", farbe.getColorMeta());
        nbt.func_74778_a("verbindungsID", schild);
        nbt.func_74782_a("pipeInv", pipeInv.saveToNBT(new NBTTagCompound()));
        nbt.func_74778_a("signDirection", signDirection.func_176742_j());
        
        // Written even when the buffer is empty, so the key is always present on reload.
        nbt.func_74782_a("storedItem", storedItem.func_77955_b(new NBTTagCompound()));
        
        NBTTagList nbttaglist = new NBTTagList();

        for (int i = 0; i < this.covers.length; ++i)
        {
            if (this.covers[i] != null)
            {
                NBTTagCompound nbttagcompound = new NBTTagCompound();
                nbttagcompound.func_74774_a("Slot", (byte)i);
                this.covers[i].func_77955_b(nbttagcompound);
                nbttaglist.func_74742_a(nbttagcompound);
            }
        }
        
        nbt.func_74782_a("Covers", nbttaglist);
        
        return nbt;
    }
	
	public int getKosten(){
		return 1;
	}
	
	public ColorManager.Color getFarbe(){
		return farbe;
	}
	
	/**
	 * Like the other two setters, this only raises updateStyle, and the packet goes out on the
	 * next server tick.
	 */
	public void setFarbe(ColorManager.Color farbe){
		this.updateStyle = true;
		this.farbe = farbe;
	}
	
	public String getSchild(){
		return schild;
	}
	
	public void setSchild(String schild) {
		this.updateStyle = true;
		this.schild = schild;
	}
	
	public EnumFacing getSignDirection(){
		return signDirection;
	}
	
	public void setSignDirection(EnumFacing signDirection) {
		this.updateStyle = true;
		this.signDirection = signDirection;
	}
	
	
	@Override
	public void func_73660_a() {
		
		// All item movement and syncing happens on the server only.
		if (!field_145850_b.field_72995_K){
					
			// Offers a copy with count 1 and shrinks the buffer only if pipeInv accepts it. For
			// example, a stack of 5 empties after five accepting ticks.
			if (!storedItem.func_190926_b() && pipeInv.canTakeItem()) {
							
				ItemStack tmp = storedItem.func_77946_l();	
				tmp.func_190920_e(1);					
				
				if (pipeInv.takeItem(new PipeItem(tmp, farbe))) {
					storedItem.func_190918_g(1);
					if (storedItem.func_190926_b())
						storedItem = ItemStack.field_190927_a;
				}

				
			}
			
			if (updateStyle){
				
				// send the new look to all players within 20 blocks
				SPacketUpdateTileEntity packet = func_189518_D_();
				// The box reaches 20 blocks each way from the pipe's block position, so it is 40
				// wide on each axis. Only server-side players inside it get the packet.
				for (Object e : field_145850_b.func_72839_b(
						null,
						new AxisAlignedBB(
								field_174879_c.func_177958_n() - 20, 
								field_174879_c.func_177956_o() - 20,
								field_174879_c.func_177952_p() - 20, 
								field_174879_c.func_177958_n() + 20,
								field_174879_c.func_177956_o() + 20,
								field_174879_c.func_177952_p() + 20))) {
					
					if (e instanceof EntityPlayerMP)
						((EntityPlayerMP)e).field_71135_a.func_147359_a(packet);
				}
				
				// Cleared after sending, so each change is broadcast once.
				updateStyle = false;
				
			}
			
			
			if (pipeInv.mustUpdate()){
				pipeInv.update();
			}
		}

	}
	

	/**
	 * Unlike the setters, this sends the look packet right away instead of raising updateStyle.
	 */
	public void resetSchild(){
		schild = "";
		SPacketUpdateTileEntity packet = func_189518_D_();
		for (Object e : field_145850_b.func_72839_b(
				null,
				new AxisAlignedBB(
						field_174879_c.func_177958_n() - 20, 
						field_174879_c.func_177956_o() - 20,
						field_174879_c.func_177952_p() - 20, 
						field_174879_c.func_177958_n() + 20,
						field_174879_c.func_177956_o() + 20,
						field_174879_c.func_177952_p() + 20))) {
			
			if (e instanceof EntityPlayerMP)
				((EntityPlayerMP)e).field_71135_a.func_147359_a(packet);
		}
	}
	
	/**
	 * Same immediate broadcast as resetSchild, after setting the color back to FARBLOS.
	 */
	public void resetFarbe(){
		farbe = ColorManager.Color.FARBLOS;
		SPacketUpdateTileEntity packet = func_189518_D_();
		for (Object e : field_145850_b.func_72839_b(
				null,
				new AxisAlignedBB(
						field_174879_c.func_177958_n() - 20, 
						field_174879_c.func_177956_o() - 20,
						field_174879_c.func_177952_p() - 20, 
						field_174879_c.func_177958_n() + 20,
						field_174879_c.func_177956_o() + 20,
						field_174879_c.func_177952_p() + 20))) {
			
			if (e instanceof EntityPlayerMP)
				((EntityPlayerMP)e).field_71135_a.func_147359_a(packet);
		}
	}
	
	
	//Packet stuff
	@Override
	public SPacketUpdateTileEntity func_189518_D_()
	{
	    // Carries only the look, and onDataPacket reads back the same three keys.
	    NBTTagCompound nbt = new NBTTagCompound();
	    nbt.func_74778_a("schild", schild);
	    nbt.func_74768_a("color", this.farbe.getColorMeta());
	    nbt.func_74778_a("signDirection", signDirection.func_176742_j());
	    return new SPacketUpdateTileEntity(field_174879_c, func_145832_p(), nbt);
	}
	
	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
	{
	    this.farbe = ColorManager.getColorFromMeta(pkt.func_148857_g().func_74762_e("color"));
	    this.schild = pkt.func_148857_g().func_74779_i("schild");
	    this.signDirection = SEMHelper.getFacingFromString(pkt.func_148857_g().func_74779_i("signDirection"));
	}
	
	@Override
	public int func_70302_i_() {
		return 1;
	}

	@Override
	public ItemStack func_70301_a(int i) {
		return storedItem;
	}

	public ItemStack func_70298_a(int i, int j){
		
		return null;
	}

	/**
	 * Takes the whole buffer out at once, whatever the index.
	 */
	public ItemStack func_70304_b(int i) {
		if (!storedItem.func_190926_b()) {
			ItemStack itemstack = storedItem;
			storedItem = ItemStack.field_190927_a;
			return itemstack;
		} else {
			return ItemStack.field_190927_a;
		}
	}

	@Override
	public void func_70299_a(int i, ItemStack stack) {
		
		// Stores the given stack as it is, without the func_94041_b check.
		this.storedItem = stack;

	}

	@Override
	public int func_70297_j_() {
		
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {}

	@Override
	public void func_174886_c(EntityPlayer player) {}


	@Override
	public boolean func_94041_b(int i, ItemStack stack) {
		
		// Accepts only while pipeInv can take an item and the buffer is empty or holds an equal
		// item with equal NBT. The stack size isn't checked.
		if (pipeInv.canTakeItem()) {
			if (storedItem.func_190926_b())
				return true;
			
			if (stack != null && ItemHelper.areItemStacksEqualWithNBT(storedItem, stack))
				return true;
		}
		
		
		
		return false;

	}

	@Override
	public int func_174887_a_(int id) {return 0;}

	public void func_174885_b(int id, int value) {}

	public int func_174890_g() {return 0;}

	/**
	 * Clears the buffer and replaces pipeInv with a fresh one. Covers and signDirection are kept,
	 * and no look update is sent.
	 */
	public void func_174888_l() {
		this.farbe = ColorManager.Color.FARBLOS;
		this.schild = "";
		this.storedItem = ItemStack.field_190927_a;
		this.pipeInv = new PipeInventory(128, this);
	}

	public String func_70005_c_() {
		
		return "SEM-Pipe";
	}

	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public ITextComponent func_145748_c_() {
		
		// func_145818_k_ always returns false, so the name shown is a translation of SEM-Pipe.
		return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_(), new Object[0]);
	}

	@Override
	public int[] func_180463_a(EnumFacing side) {
		
		// Every side exposes the single slot 0.
		return new int[]{0};
	}

	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
		
		// Insertion from any side follows the same rule as func_94041_b.
		return func_94041_b(index, itemStackIn);
	}

	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
		
		// Automated extraction is always refused, so the buffer empties only into pipeInv or
		// through func_70304_b.
		return false;
	}

}
