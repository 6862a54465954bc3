/*
 * Implements an operator command that gives the calling player a key matching the container they
 * are looking at. executeBefehl traces along the player's view with
 * getMovingObjectPositionFromPlayer and reads the block entity at the hit position. For a
 * TileEntityeisenkiste or a TileEntityKeyBox it copies the owner, storedOwner, randKey and
 * isDungeon values onto a new schluessel stack. The stack goes into the player's inventory or is
 * dropped at them, and each outcome is reported to the sender as a coloured chat message.
 */
package briberix.common.command;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

import briberix.common.items.SEMItems;
import briberix.common.tileentity.rest.TileEntityKeyBox;
import briberix.common.tileentity.storage.TileEntityeisenkiste;

public class CommandCreateKey extends CommandVorlage{

    public int func_82362_a()
    {
        return 2; // MC-Operator kommando
    }

    @Override
    public String getBefehlName() {
        return "createKey";
    }

    @Override
    public String getBefehlUsage(ICommandSender sender) {
        return "/createKey - Look at the Chest/KeyBox";
    }

    @Override
    public void executeBefehl(ICommandSender sender, String[] args) {
        // Senders that are not players, such as the console, fall through with no reply.
        if (sender instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer) sender;

            // useLiquids is true here, so a liquid surface in view can be the hit rather than the
            // container behind it.
            RayTraceResult hit = this.getMovingObjectPositionFromPlayer(player.field_70170_p, player, true);
            World world = player.field_70170_p;

            if (hit == null){
                sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Look at a IronChest or a KeyBox!"));
            }else{
                // A result of any other type, such as a miss, ends the command with no message.
                if (hit.field_72313_a == RayTraceResult.Type.BLOCK){
                    BlockPos pos = hit.func_178782_a();

                    if (world.func_175625_s(pos) != null){

                        // The block entity is looked up again for each check. The two container
                        // branches build identical keys and differ only in the type they read and
                        // their error text.
                        if (world.func_175625_s(pos) instanceof TileEntityeisenkiste){
                            TileEntityeisenkiste kiste = (TileEntityeisenkiste) world.func_175625_s(pos);
                            // Any exception while copying, for example a null owner making
                            // toString throw, is reported as the container not being locked, and
                            // no key is given.
                            try{
                                // This is one schluessel with damage value 0. The fresh compound
                                // replaces any tag the stack had, so only the four copied values
                                // are on it.
                                ItemStack stack = new ItemStack(SEMItems.schluessel, 1, 0);
                                stack.func_77982_d(new NBTTagCompound());
                                stack.func_77978_p().func_74778_a("owner", kiste.owner.toString());
                                stack.func_77978_p().func_74778_a("storedOwner", kiste.storedOwner);
                                stack.func_77978_p().func_74772_a("randKey", kiste.randKey);
                                stack.func_77978_p().func_74757_a("isDungeon", kiste.isDungeon);
                                // The full stack is handed to the inventory; when it is full, the
                                // key is dropped at the player.
                                if (!player.field_71071_by.func_70441_a(stack)){
                                    player.func_71019_a(stack, false);
                                }
                                sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Created new Key"));

                            }catch (Exception ex){
                                sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "This IronChest is not locked."));
                            }
                        }else if (world.func_175625_s(pos) instanceof TileEntityKeyBox){
                            TileEntityKeyBox keyBox = (TileEntityKeyBox) world.func_175625_s(pos);
                            try{
                                ItemStack stack = new ItemStack(SEMItems.schluessel, 1, 0);
                                stack.func_77982_d(new NBTTagCompound());
                                stack.func_77978_p().func_74778_a("owner", keyBox.owner.toString());
                                stack.func_77978_p().func_74778_a("storedOwner", keyBox.storedOwner);
                                stack.func_77978_p().func_74772_a("randKey", keyBox.randKey);
                                stack.func_77978_p().func_74757_a("isDungeon", keyBox.isDungeon);
                                if (!player.field_71071_by.func_70441_a(stack)){
                                    player.func_71019_a(stack, false);
                                }
                                sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Created new Key"));

                            }catch (Exception ex){
                                sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "This KeyBox is not locked."));
                            }
                        }else{
                            // Block entities of any other type get the same hint as a block with
                            // no block entity below.
                            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Look at a IronChest or a KeyBox!"));
                        }

                    }else{
                        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Look at a IronChest or a KeyBox!"));
                    }

                }
            }

        }
    }

    // Ray-traces from the player's eyes along the view direction up to the block reach distance
    protected RayTraceResult getMovingObjectPositionFromPlayer(World worldIn, EntityPlayer playerIn, boolean useLiquids)
    {
        // Each of these five lines adds back the difference it subtracts, so the value equals the
        // second field. For example, 10 + (30 - 10) = 30.
        float f = playerIn.field_70127_C + (playerIn.field_70125_A - playerIn.field_70127_C);
        float f1 = playerIn.field_70126_B + (playerIn.field_70177_z - playerIn.field_70126_B);
        double d0 = playerIn.field_70169_q + (playerIn.field_70165_t - playerIn.field_70169_q);
        double d1 = playerIn.field_70167_r + (playerIn.field_70163_u - playerIn.field_70167_r) + playerIn.func_70047_e();
        double d2 = playerIn.field_70166_s + (playerIn.field_70161_v - playerIn.field_70166_s);
        Vec3d vec3 = new Vec3d(d0, d1, d2);
        // The factor 0.017453292 is π/180, which turns degree angles into radians. The π shift and
        // the negations turn yaw and pitch into the horizontal parts (f6, f7) and the vertical
        // part (f5) of a unit view vector.
        float f2 = MathHelper.func_76134_b(-f1 * 0.017453292F - (float)Math.PI);
        float f3 = MathHelper.func_76126_a(-f1 * 0.017453292F - (float)Math.PI);
        float f4 = -MathHelper.func_76134_b(-f * 0.017453292F);
        float f5 = MathHelper.func_76126_a(-f * 0.017453292F);
        float f6 = f3 * f4;
        float f7 = f2 * f4;
        // Reach defaults to 5 blocks, and server-side players use their own reach distance
        // instead.
        double d3 = 5.0D;

        if (playerIn instanceof EntityPlayerMP)
        {
            d3 = ((EntityPlayerMP)playerIn).field_71134_c.getBlockReachDistance();
        }

        // The end point is the eye position plus direction times reach. For example, with reach 5
        // and a pitch of 90 (f5 = -1, f4 = 0), the ray ends 5 blocks straight below the eyes.
        Vec3d vec31 = vec3.func_72441_c(f6 * d3, f5 * d3, f7 * d3);
        // The caller handles both a null result and non-block hit types returned from here.
        return worldIn.func_147447_a(vec3, vec31, useLiquids, !useLiquids, false);
    }
}
