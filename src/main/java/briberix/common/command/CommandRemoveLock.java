/*
 * Clears the lock data of the IronChest or KeyBox a player is looking at, using the same ray trace
 * and red hints as CommandLockInfo. For a TileEntityeisenkiste it first resets at most one chest
 * found at four neighbouring positions, then resets the target. For a TileEntityKeyBox it resets
 * randKey, owner and storedOwner. Setting owner to null is what makes CommandLockInfo report the
 * block as not locked afterwards.
 */
package briberix.common.command;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import briberix.common.tileentity.rest.TileEntityKeyBox;
import briberix.common.tileentity.storage.TileEntityeisenkiste;

public class CommandRemoveLock extends CommandVorlage {

	/**
	 * Returns the fixed value 2, the same value CommandLockInfo returns.
	 */
	@Override
	public int func_82362_a()
    {
        return 2;
    }
	
	@Override
	public String getBefehlName() {
		// Passed out through CommandVorlage's func_71517_b, and matches the /removeLock shown in
		// the usage text.
		return "removeLock";
	}

	@Override
	public String getBefehlUsage(ICommandSender icommandsender) {
		return "/removeLock - Look at the Chest/KeyBox";
	}

	@Override
	public void executeBefehl(ICommandSender sender, String[] args) {
        // Senders that are not an EntityPlayer get no reply and nothing is changed.
        if(sender instanceof EntityPlayer){
        	EntityPlayer player = (EntityPlayer)sender;
        	RayTraceResult mop = this.getMovingObjectPositionFromPlayer(player.field_70170_p, player, true);
        	World world = player.field_70170_p;
        	// A null trace gets the red hint, while a non-BLOCK result matches neither branch and
        	// changes nothing.
        	if(mop == null){
        		sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Look at a IronChest or a KeyBox!"));
        	} else if(mop.field_72313_a == RayTraceResult.Type.BLOCK){
        		BlockPos pos = mop.func_178782_a();
        		if(world.func_175625_s(pos) != null){
        			if(world.func_175625_s(pos) instanceof TileEntityeisenkiste){
        				TileEntityeisenkiste kiste = (TileEntityeisenkiste)world.func_175625_s(pos);
        				// nebenKiste stays null unless a neighbouring position holds a
        				// TileEntityeisenkiste; the positions are checked in the order
        				// func_177978_c, func_177974_f, func_177968_d, func_177976_e and the first
        				// match wins, so with chests at two of them only the first is cleared.
        				TileEntityeisenkiste nebenKiste = null;
        				if(world.func_175625_s(pos.func_177978_c()) instanceof TileEntityeisenkiste){
        					nebenKiste = (TileEntityeisenkiste)world.func_175625_s(pos.func_177978_c());
        				} else if(world.func_175625_s(pos.func_177974_f()) instanceof TileEntityeisenkiste){
        					nebenKiste = (TileEntityeisenkiste)world.func_175625_s(pos.func_177974_f());
        				} else if(world.func_175625_s(pos.func_177968_d()) instanceof TileEntityeisenkiste){
        					nebenKiste = (TileEntityeisenkiste)world.func_175625_s(pos.func_177968_d());
        				} else if(world.func_175625_s(pos.func_177976_e()) instanceof TileEntityeisenkiste){
        					nebenKiste = (TileEntityeisenkiste)world.func_175625_s(pos.func_177976_e());
        				}
        				// The neighbour gets the same reset as the target below: randKey 0, owner
        				// null, storedOwner empty and isLocked false.
        				if(nebenKiste != null) {
        					nebenKiste.randKey = 0;
        					nebenKiste.owner = null;
        					nebenKiste.storedOwner = "";
        					nebenKiste.isLocked = false;
        				}
        				((TileEntityeisenkiste)world.func_175625_s(pos)).randKey = 0;
        				((TileEntityeisenkiste)world.func_175625_s(pos)).owner = null;
        				((TileEntityeisenkiste)world.func_175625_s(pos)).storedOwner = "";
        				((TileEntityeisenkiste)world.func_175625_s(pos)).isLocked = false;
        				// This reply is sent whether or not a neighbouring chest was found and
        				// reset.
        				sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Removed lock from Iron Chest!"));
        			} else if(world.func_175625_s(pos) instanceof TileEntityKeyBox){
        				((TileEntityKeyBox)world.func_175625_s(pos)).randKey = 0;
        				((TileEntityKeyBox)world.func_175625_s(pos)).owner = null;
        				((TileEntityKeyBox)world.func_175625_s(pos)).storedOwner = "";
        				// Sent after randKey, owner and storedOwner are reset; this branch sets no
        				// isLocked field.
        				sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Removed lock from KeyBox!"));
        			} else {
        				// A tile entity of any other type gets the red hint and is left unchanged.
        				sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Look at a IronChest or a KeyBox!"));
        			}
        		} else {
        			sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Look at a IronChest or a KeyBox!"));
        		}
        	}
        }
	}

    /**
     * Same ray helper as in CommandLockInfo: the start comes from the second field of each
     * position pair plus func_70047_e on the second coordinate, the direction from two angles
     * scaled by pi/180.
     */
    protected RayTraceResult getMovingObjectPositionFromPlayer(World worldIn, EntityPlayer playerIn, boolean useLiquids)
    {
        float f = playerIn.field_70127_C + (playerIn.field_70125_A - playerIn.field_70127_C);
        float f1 = playerIn.field_70126_B + (playerIn.field_70177_z - playerIn.field_70126_B);
        double d0 = playerIn.field_70169_q + (playerIn.field_70165_t - playerIn.field_70169_q);
        double d1 = playerIn.field_70167_r + (playerIn.field_70163_u - playerIn.field_70167_r) + playerIn.func_70047_e();
        double d2 = playerIn.field_70166_s + (playerIn.field_70161_v - playerIn.field_70166_s);
        Vec3d vec3d = new Vec3d(d0, d1, d2);
        float f2 = MathHelper.func_76134_b(-f1 * 0.017453292F - (float)Math.PI);
        float f3 = MathHelper.func_76126_a(-f1 * 0.017453292F - (float)Math.PI);
        float f4 = -MathHelper.func_76134_b(-f * 0.017453292F);
        float f5 = MathHelper.func_76126_a(-f * 0.017453292F);
        float f6 = f3 * f4;
        float f7 = f2 * f4;
        // Reach stays 5.0 unless the player is an EntityPlayerMP, whose getBlockReachDistance then
        // sets the ray length.
        double d3 = 5.0D;

        if (playerIn instanceof EntityPlayerMP)
        {
            d3 = ((EntityPlayerMP)playerIn).field_71134_c.getBlockReachDistance();
        }

        // The end point is start plus each offset times reach, e.g. offsets (0, 0, 1) with reach
        // 5.0 give a point 5 units along the third axis.
        Vec3d vec3d1 = vec3d.func_72441_c(f6 * d3, f5 * d3, f7 * d3);
        // executeBefehl passes true, so the flags given here are true, !true = false, and false.
        return worldIn.func_147447_a(vec3d, vec3d1, useLiquids, !useLiquids, false);
    }
}
