/*
 * Reports the lock data of the block a player is looking at, as a chat command built on
 * CommandVorlage. executeBefehl casts a ray from the player through
 * getMovingObjectPositionFromPlayer, then looks up the tile entity at the hit block. For a
 * TileEntityeisenkiste or TileEntityKeyBox it sends the owner UUID, storedOwner and randKey as
 * chat lines, and a null owner is reported as unlocked. The fields are only read here, while
 * CommandRemoveLock is the command that clears them.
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

public class CommandLockInfo extends CommandVorlage {

	/**
	 * Returns the fixed value 2, the same value CommandRemoveLock returns.
	 */
	@Override
	public int func_82362_a()
    {
        return 2;
    }
	
	@Override
	public String getBefehlName() {
		// Passed out through CommandVorlage's func_71517_b, and matches the /getLockInfo shown in
		// the usage text.
		return "getLockInfo";
	}

	@Override
	public String getBefehlUsage(ICommandSender icommandsender) {
		return "/getLockInfo - Look at the Chest/KeyBox";
	}

	@Override
	public void executeBefehl(ICommandSender sender, String[] args) {
        // Only EntityPlayer senders are handled, because the ray needs a player's position and
        // angles; any other sender gets no reply at all.
        if(sender instanceof EntityPlayer){
        	EntityPlayer player = (EntityPlayer)sender;
        	RayTraceResult mop = this.getMovingObjectPositionFromPlayer(player.field_70170_p, player, true);
        	World world = player.field_70170_p;
        	// A null trace gets the red hint, while a non-null result whose type is not BLOCK
        	// matches neither branch and sends nothing.
        	if(mop == null){
        		sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Look at a IronChest or a KeyBox!"));
        	} else if(mop.field_72313_a == RayTraceResult.Type.BLOCK){
        		BlockPos pos = mop.func_178782_a();
        		// The tile entity is looked up again for every check and cast, and a position
        		// without one gets the same red hint as a wrong block.
        		if(world.func_175625_s(pos) != null){
        			if(world.func_175625_s(pos) instanceof TileEntityeisenkiste){
        				TileEntityeisenkiste kiste = (TileEntityeisenkiste)world.func_175625_s(pos);
        				try {
        					// This call is a probe: when owner is null it throws, the catch sends
        					// the not-locked line, and no header or info lines go out; a set owner
        					// leads to the header and three data lines.
        					kiste.owner.toString();
        					sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "------------------------------"));
        					sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "-------IronChest Info-------"));
                			sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "------------------------------"));
                			sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Owner UUID: " + TextFormatting.AQUA + kiste.owner.toString()));
                			// storedOwner and randKey are printed as they stand, so a cleared
                			// block would show an empty name and 0.
                			sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Owner: " + TextFormatting.AQUA + kiste.storedOwner));
                			sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "RandKey: " + TextFormatting.AQUA + kiste.randKey));
        				} catch(Exception e){
        					sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "This IronChest is not locked."));
        				}
        			} else if(world.func_175625_s(pos) instanceof TileEntityKeyBox){
        				TileEntityKeyBox keyBox = (TileEntityKeyBox)world.func_175625_s(pos);
        				try {
        					// Same null-owner probe as for the chest, so a KeyBox whose owner
        					// CommandRemoveLock set to null is reported here as not locked.
        					keyBox.owner.toString();
        					sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "------------------------------"));
        					sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "-------KeyBox Info-------"));
                			sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "------------------------------"));
                			sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Owner UUID: " + TextFormatting.AQUA + keyBox.owner.toString()));
                			sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Owner: " + TextFormatting.AQUA + keyBox.storedOwner));
                			sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "RandKey: " + TextFormatting.AQUA + keyBox.randKey));
        				} catch(Exception e){
        					sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "This Keybox is not locked."));
        				}
        			} else {
        				// A tile entity of any other type gets the same red hint.
        				sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Look at a IronChest or a KeyBox!"));
        			}
        		} else {
        			sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Look at a IronChest or a KeyBox!"));
        		}
        	}
        }
	}

    /**
     * Builds a ray for executeBefehl and returns the world's func_147447_a result unchanged, which
     * the caller then checks for null.
     */
    protected RayTraceResult getMovingObjectPositionFromPlayer(World worldIn, EntityPlayer playerIn, boolean useLiquids)
    {
        // Each value here has the form a + (b - a), which reduces to b, e.g. 10 + (30 - 10) = 30,
        // so only the second field of each pair decides the result.
        float f = playerIn.field_70127_C + (playerIn.field_70125_A - playerIn.field_70127_C);
        float f1 = playerIn.field_70126_B + (playerIn.field_70177_z - playerIn.field_70126_B);
        double d0 = playerIn.field_70169_q + (playerIn.field_70165_t - playerIn.field_70169_q);
        // func_70047_e is added to the second coordinate only, shifting the ray's start along that
        // axis.
        double d1 = playerIn.field_70167_r + (playerIn.field_70163_u - playerIn.field_70167_r) + playerIn.func_70047_e();
        double d2 = playerIn.field_70166_s + (playerIn.field_70161_v - playerIn.field_70166_s);
        Vec3d vec3d = new Vec3d(d0, d1, d2);
        // 0.017453292F equals pi/180, the degree-to-radian factor; the angle f1 feeds f2 and f3,
        // and the angle f feeds f4 and f5.
        float f2 = MathHelper.func_76134_b(-f1 * 0.017453292F - (float)Math.PI);
        float f3 = MathHelper.func_76126_a(-f1 * 0.017453292F - (float)Math.PI);
        float f4 = -MathHelper.func_76134_b(-f * 0.017453292F);
        float f5 = MathHelper.func_76126_a(-f * 0.017453292F);
        // f6, f5 and f7 are the offsets along the three axes per unit of reach, and f4 multiplies
        // into f6 and f7 but not into f5.
        float f6 = f3 * f4;
        float f7 = f2 * f4;
        // Reach starts at 5.0 and is replaced by getBlockReachDistance when the player is an
        // EntityPlayerMP, so the trace length follows that value.
        double d3 = 5.0D;

        if (playerIn instanceof EntityPlayerMP)
        {
            d3 = ((EntityPlayerMP)playerIn).field_71134_c.getBlockReachDistance();
        }

        // The end point is start plus each offset times reach; with reach 5.0 and offsets (0, 0,
        // 1) it lies 5 units along the third axis.
        Vec3d vec3d1 = vec3d.func_72441_c(f6 * d3, f5 * d3, f7 * d3);
        // useLiquids goes in as the third argument and its negation as the fourth, so the true
        // from executeBefehl yields true, false, false.
        return worldIn.func_147447_a(vec3d, vec3d1, useLiquids, !useLiquids, false);
    }
}
