/*
 * Implements the keyBox command, which reads and changes a TileEntityKeyBox at the block the
 * sender is looking at. For close and the three reset sub-commands, the KeyBox can instead be
 * given by explicit x y z arguments. executeBefehl picks the sub-command from args[0] without
 * regard to case. Each look-based branch calls getMovingObjectPositionFromPlayer to trace a ray
 * from the player, checks that the hit block holds a TileEntityKeyBox, then reads or writes its
 * fields or calls one of its reset methods. Every outcome is reported by passing a
 * TextComponentString to the sender, red for errors and green for results, and displayHelp lists
 * the usage lines.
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

/**
 * Declares no fields of its own, so nothing is carried from one execution of the command to the
 * next.
 */
public class CommandKeyBoxOption extends CommandVorlage
{
    public int func_82362_a()
    {
        return 2;
    }


    /**
     * The single command word; every option arrives as an argument after it rather than as a
     * separate command.
     */
    @Override
    public String getBefehlName()
    {
        return "keyBox";
    }


    /**
     * Only points at the help text; the full syntax of each sub-command lives in displayHelp.
     */
    @Override
    public String getBefehlUsage(final ICommandSender sender)
    {
        return "/keyBox - Displays help";
    }


    @Override
    public void executeBefehl(final ICommandSender sender, final String[] args)
    {
        // args holds the words typed after /keyBox; a bare /keyBox shows the same help as /keyBox
        // help.
        if (args.length == 0)
        {
            this.displayHelp(sender);
        }
        else if (args.length > 0)
        {
	        // Sub-command names match ignoring case, so INFO and info behave alike. An args[0]
	        // that matches none of the names below falls through every branch, and the command
	        // does nothing and sends no reply.
	        if (args[0].equalsIgnoreCase("help"))
	        {
		        this.displayHelp(sender);
	        }

	        /////////////// info ////////////////
	        else if (args[0].equalsIgnoreCase("info"))
	        {
		        // The ray is traced with liquids included (true). The sender is cast to
		        // EntityPlayer, so this path expects a player as the sender.
		        @SuppressWarnings("deprecation") final RayTraceResult movingobjectposition = this.getMovingObjectPositionFromPlayer(sender.func_130014_f_(), (EntityPlayer) sender, true);
		        // A null trace result gets the red "Look at a KeyBox!" reply. A non-null result
		        // whose type is not BLOCK matches neither branch and gets no reply at all.
		        if (movingobjectposition == null)
		        {
			        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Look at a KeyBox!"));
		        }
		        else if (movingobjectposition.field_72313_a == RayTraceResult.Type.BLOCK)
		        {
			        final BlockPos pos = movingobjectposition.func_178782_a();
			        // The hit block must hold a TileEntityKeyBox; any other block gets no reply.
			        // The lookup is repeated for the cast below instead of being kept in a
			        // variable.
			        if ((sender.func_130014_f_().func_175625_s(pos) != null) && (sender.func_130014_f_().func_175625_s(pos) instanceof TileEntityKeyBox))
			        {
				        final TileEntityKeyBox keyBox = (TileEntityKeyBox) sender.func_130014_f_().func_175625_s(pos);
				        // Reports the hit block's coordinates first, then each stored KeyBox value
				        // in a fixed order, one line each.
				        sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Position: " + pos.func_177958_n() + ", " + pos.func_177956_o() + ", " + pos.func_177952_p()));
				        // owner is tested first because calling toString on a null owner would
				        // throw. The null case prints the literal text instead.
				        if (keyBox.owner != null)
				        {
					        sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "UUID: " + keyBox.owner.toString()));
				        }
				        else
				        {
					        sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "UUID: null"));
				        }
				        // storedOwner, randKey, cooldown, returnKey and closeAfter are joined into
				        // the text as they are, so a null reference prints as null.
				        sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Anzeigename: " + keyBox.storedOwner));
				        sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "RandKey: " + keyBox.randKey));
				        sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Cooldown: " + keyBox.cooldown));
				        sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "ReturnKeys: " + keyBox.returnKey));
				        sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "CloseAfterUse: " + keyBox.closeAfter));
			        }
		        }
	        }

	        /////////////// close ////////////////
	        else if (args[0].equalsIgnoreCase("close"))
	        {
		        // More than three args means args[1], args[2] and args[3] are read as x y z. For
		        // example, close 10 64 -3 acts on block 10, 64, -3 without the player looking at
		        // it. With only one or two extra words this test fails, the look-at path below
		        // runs, and those words are ignored.
		        if (args.length > 3)
		        {
			        try
			        {
				        // Integer.parseInt throws NumberFormatException on text such as abc, and
				        // the catch below turns that into the red reply. Words after args[3] are
				        // ignored.
				        final TileEntityKeyBox box = (TileEntityKeyBox) sender.func_130014_f_().func_175625_s(new BlockPos(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3])));
				        // A null lookup result at the given position ends the branch quietly, with
				        // no reply.
				        if (box != null)
				        {
					        // Closing is handed entirely to resetKeyBoxState, a different method
					        // from the resetKeyBox used by the reset sub-command.
					        box.resetKeyBoxState();
					        sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Closed KeyBox"));
				        }
			        }
			        catch (final Exception ex)
			        {
				        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Bitte gebe Zahlen ein!"));
			        }
		        }
		        else
		        {
			        // The look-at form of close runs the same null, BLOCK and TileEntityKeyBox
			        // checks as info, then makes the same resetKeyBoxState call.
			        @SuppressWarnings("deprecation") final RayTraceResult movingobjectposition = this.getMovingObjectPositionFromPlayer(sender.func_130014_f_(), (EntityPlayer) sender, true);
			        if (movingobjectposition == null)
			        {
				        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Look at a KeyBox!"));
			        }
			        else if (movingobjectposition.field_72313_a == RayTraceResult.Type.BLOCK)
			        {
				        final BlockPos pos = movingobjectposition.func_178782_a();
				        if ((sender.func_130014_f_().func_175625_s(pos) != null) && (sender.func_130014_f_().func_175625_s(pos) instanceof TileEntityKeyBox))
				        {
					        final TileEntityKeyBox keyBox = (TileEntityKeyBox) sender.func_130014_f_().func_175625_s(pos);
					        keyBox.resetKeyBoxState();
					        sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Closed KeyBox"));
				        }
			        }
		        }
	        }

	        /////////////// cooldown ////////////////
	        else if (args[0].equalsIgnoreCase("cooldown"))
	        {
		        // With a value, cooldown is parsed from args[1]. Without one, the branch below
		        // puts it back to 30.
		        if (args.length > 1)
		        {
			        @SuppressWarnings("deprecation") final RayTraceResult movingobjectposition = this.getMovingObjectPositionFromPlayer(sender.func_130014_f_(), (EntityPlayer) sender, true);
			        if (movingobjectposition == null)
			        {
				        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Look at a KeyBox!"));
			        }
			        else if (movingobjectposition.field_72313_a == RayTraceResult.Type.BLOCK)
			        {
				        final BlockPos pos = movingobjectposition.func_178782_a();
				        if ((sender.func_130014_f_().func_175625_s(pos) != null) && (sender.func_130014_f_().func_175625_s(pos) instanceof TileEntityKeyBox))
				        {
					        // The number is parsed only after a KeyBox has been found, so a bad
					        // value typed while looking elsewhere gets no error reply. Any int
					        // that parses is stored unchanged, for example cooldown 0 stores 0.
					        try
					        {
						        ((TileEntityKeyBox) sender.func_130014_f_().func_175625_s(pos)).cooldown = Integer.parseInt(args[1]);
						        // The reply echoes the raw argument rather than the stored int, so
						        // cooldown 007 stores 7 but reports 007.
						        sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Set cooldown to " + args[1]));
					        }
					        catch (final Exception ex)
					        {
						        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Bitte gebe eine Zahl ein!"));
					        }
				        }
			        }
		        }
		        else
		        {
			        // Bare cooldown sets the looked-at KeyBox back to 30 without parsing anything.
			        @SuppressWarnings("deprecation") final RayTraceResult movingobjectposition = this.getMovingObjectPositionFromPlayer(sender.func_130014_f_(), (EntityPlayer) sender, true);
			        if (movingobjectposition == null)
			        {
				        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Look at a KeyBox!"));
			        }
			        else if (movingobjectposition.field_72313_a == RayTraceResult.Type.BLOCK)
			        {
				        final BlockPos pos = movingobjectposition.func_178782_a();
				        if ((sender.func_130014_f_().func_175625_s(pos) != null) && (sender.func_130014_f_().func_175625_s(pos) instanceof TileEntityKeyBox))
				        {
					        ((TileEntityKeyBox) sender.func_130014_f_().func_175625_s(pos)).cooldown = 30;
					        sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Reset cooldown to 30"));
				        }
			        }
		        }
	        }

	        /////////////// returnKey ////////////////
	        else if (args[0].equalsIgnoreCase("returnKey"))
	        {
		        // With a value, returnKey must be the word true or false. Without one, the branch
		        // below sets it to true.
		        if (args.length > 1)
		        {
			        @SuppressWarnings("deprecation") final RayTraceResult movingobjectposition = this.getMovingObjectPositionFromPlayer(sender.func_130014_f_(), (EntityPlayer) sender, true);
			        if (movingobjectposition == null)
			        {
				        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Look at a KeyBox!"));
			        }
			        else if (movingobjectposition.field_72313_a == RayTraceResult.Type.BLOCK)
			        {
				        final BlockPos pos = movingobjectposition.func_178782_a();
				        if ((sender.func_130014_f_().func_175625_s(pos) != null) && (sender.func_130014_f_().func_175625_s(pos) instanceof TileEntityKeyBox))
				        {
					        try
					        {
						        // Boolean.parseBoolean returns false for any text other than true
						        // (ignoring case), so without this check returnKey yes would
						        // silently store false. Throwing here routes such input into the
						        // catch and its red reply.
						        if (!args[1].equalsIgnoreCase("true") && !args[1].equalsIgnoreCase("false"))
						        {
							        throw new IllegalArgumentException(args[1]);
						        }
						        ((TileEntityKeyBox) sender.func_130014_f_().func_175625_s(pos)).returnKey = Boolean.parseBoolean(args[1]);
						        // Echoes args[1] as typed, so returnKey TRUE stores true and
						        // reports TRUE.
						        sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Set returnKey to " + args[1]));
					        }
					        catch (final Exception ex)
					        {
						        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Bitte gebe true/false ein!"));
					        }
				        }
			        }
		        }
		        else
		        {
			        // Bare returnKey puts the looked-at KeyBox back to true.
			        @SuppressWarnings("deprecation") final RayTraceResult movingobjectposition = this.getMovingObjectPositionFromPlayer(sender.func_130014_f_(), (EntityPlayer) sender, true);
			        if (movingobjectposition == null)
			        {
				        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Look at a KeyBox!"));
			        }
			        else if (movingobjectposition.field_72313_a == RayTraceResult.Type.BLOCK)
			        {
				        final BlockPos pos = movingobjectposition.func_178782_a();
				        if ((sender.func_130014_f_().func_175625_s(pos) != null) && (sender.func_130014_f_().func_175625_s(pos) instanceof TileEntityKeyBox))
				        {
					        ((TileEntityKeyBox) sender.func_130014_f_().func_175625_s(pos)).returnKey = true;
					        sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Reset returnKey to true"));
				        }
			        }
		        }
	        }

	        /////////////// closeAfterUse ////////////////
	        else if (args[0].equalsIgnoreCase("closeAfterUse"))
	        {
		        // Uses the same parsing and true/false check as returnKey, applied to the
		        // closeAfter field.
		        if (args.length > 1)
		        {
			        @SuppressWarnings("deprecation") final RayTraceResult movingobjectposition = this.getMovingObjectPositionFromPlayer(sender.func_130014_f_(), (EntityPlayer) sender, true);
			        if (movingobjectposition == null)
			        {
				        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Look at a KeyBox!"));
			        }
			        else if (movingobjectposition.field_72313_a == RayTraceResult.Type.BLOCK)
			        {
				        final BlockPos pos = movingobjectposition.func_178782_a();
				        if ((sender.func_130014_f_().func_175625_s(pos) != null) && (sender.func_130014_f_().func_175625_s(pos) instanceof TileEntityKeyBox))
				        {
					        try
					        {
						        // Without this check, any word other than true would store false
						        // without an error, just as in returnKey.
						        if (!args[1].equalsIgnoreCase("true") && !args[1].equalsIgnoreCase("false"))
						        {
							        throw new IllegalArgumentException(args[1]);
						        }
						        ((TileEntityKeyBox) sender.func_130014_f_().func_175625_s(pos)).closeAfter = Boolean.parseBoolean(args[1]);
						        sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Set closeAfterUse to " + args[1]));
					        }
					        catch (final Exception ex)
					        {
						        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Bitte gebe true/false ein!"));
					        }
				        }
			        }
		        }
		        else
		        {
			        // Bare closeAfterUse puts closeAfter on the looked-at KeyBox back to true.
			        @SuppressWarnings("deprecation") final RayTraceResult movingobjectposition = this.getMovingObjectPositionFromPlayer(sender.func_130014_f_(), (EntityPlayer) sender, true);
			        if (movingobjectposition == null)
			        {
				        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Look at a KeyBox!"));
			        }
			        else if (movingobjectposition.field_72313_a == RayTraceResult.Type.BLOCK)
			        {
				        final BlockPos pos = movingobjectposition.func_178782_a();
				        if ((sender.func_130014_f_().func_175625_s(pos) != null) && (sender.func_130014_f_().func_175625_s(pos) instanceof TileEntityKeyBox))
				        {
					        ((TileEntityKeyBox) sender.func_130014_f_().func_175625_s(pos)).closeAfter = true;
					        sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Reset closeAfterUse to true"));
				        }
			        }
		        }
	        }

	        /////////////// reset ////////////////
	        else if (args[0].equalsIgnoreCase("reset"))
	        {
		        // reset, resetKey and resetAll follow the layout of close. Four or more args
		        // address a block by coordinates, and fewer use the looked-at block. Only the
		        // TileEntityKeyBox method called differs: resetKeyBox, resetKey or resetAll.
		        if (args.length > 3)
		        {
			        try
			        {
				        final TileEntityKeyBox box = (TileEntityKeyBox) sender.func_130014_f_().func_175625_s(new BlockPos(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3])));
				        if (box != null)
				        {
					        // The green reply is sent only after resetKeyBox returns, so a null
					        // box gets neither the reset nor a reply.
					        box.resetKeyBox();
					        sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Reseted KeyBox-Options"));
				        }
			        }
			        catch (final Exception ex)
			        {
				        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Bitte gebe Zahlen ein!"));
			        }
		        }
		        else
		        {
			        @SuppressWarnings("deprecation") final RayTraceResult movingobjectposition = this.getMovingObjectPositionFromPlayer(sender.func_130014_f_(), (EntityPlayer) sender, true);
			        if (movingobjectposition == null)
			        {
				        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Look at a KeyBox!"));
			        }
			        else if (movingobjectposition.field_72313_a == RayTraceResult.Type.BLOCK)
			        {
				        final BlockPos pos = movingobjectposition.func_178782_a();
				        if ((sender.func_130014_f_().func_175625_s(pos) != null) && (sender.func_130014_f_().func_175625_s(pos) instanceof TileEntityKeyBox))
				        {
					        final TileEntityKeyBox keyBox = (TileEntityKeyBox) sender.func_130014_f_().func_175625_s(pos);
					        keyBox.resetKeyBox();
					        sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Reseted KeyBox-Options"));
				        }
			        }
		        }
	        }

	        /////////////// resetKey ////////////////
	        else if (args[0].equalsIgnoreCase("resetKey"))
	        {
		        // Same coordinate-or-look choice as reset; a failed number parse gets the same red
		        // reply.
		        if (args.length > 3)
		        {
			        try
			        {
				        final TileEntityKeyBox box = (TileEntityKeyBox) sender.func_130014_f_().func_175625_s(new BlockPos(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3])));
				        if (box != null)
				        {
					        box.resetKey();
					        sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Reseted KeyBox-Key"));
				        }
			        }
			        catch (final Exception ex)
			        {
				        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Bitte gebe Zahlen ein!"));
			        }
		        }
		        else
		        {
			        @SuppressWarnings("deprecation") final RayTraceResult movingobjectposition = this.getMovingObjectPositionFromPlayer(sender.func_130014_f_(), (EntityPlayer) sender, true);
			        if (movingobjectposition == null)
			        {
				        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Look at a KeyBox!"));
			        }
			        else if (movingobjectposition.field_72313_a == RayTraceResult.Type.BLOCK)
			        {
				        final BlockPos pos = movingobjectposition.func_178782_a();
				        if ((sender.func_130014_f_().func_175625_s(pos) != null) && (sender.func_130014_f_().func_175625_s(pos) instanceof TileEntityKeyBox))
				        {
					        final TileEntityKeyBox keyBox = (TileEntityKeyBox) sender.func_130014_f_().func_175625_s(pos);
					        keyBox.resetKey();
					        sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Reseted KeyBox-Key"));
				        }
			        }
		        }
	        }

	        /////////////// resetAll ////////////////
	        else if (args[0].equalsIgnoreCase("resetAll"))
	        {
		        // resetAll uses the same two paths. Four or more words address a block, for
		        // example resetAll 0 70 0, and anything shorter uses the looked-at KeyBox.
		        if (args.length > 3)
		        {
			        try
			        {
				        final TileEntityKeyBox box = (TileEntityKeyBox) sender.func_130014_f_().func_175625_s(new BlockPos(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3])));
				        if (box != null)
				        {
					        box.resetAll();
					        sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Reseted KeyBox"));
				        }
			        }
			        catch (final Exception ex)
			        {
				        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Bitte gebe Zahlen ein!"));
			        }
		        }
		        else
		        {
			        @SuppressWarnings("deprecation") final RayTraceResult movingobjectposition = this.getMovingObjectPositionFromPlayer(sender.func_130014_f_(), (EntityPlayer) sender, true);
			        if (movingobjectposition == null)
			        {
				        sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Look at a KeyBox!"));
			        }
			        else if (movingobjectposition.field_72313_a == RayTraceResult.Type.BLOCK)
			        {
				        final BlockPos pos = movingobjectposition.func_178782_a();
				        if ((sender.func_130014_f_().func_175625_s(pos) != null) && (sender.func_130014_f_().func_175625_s(pos) instanceof TileEntityKeyBox))
				        {
					        final TileEntityKeyBox keyBox = (TileEntityKeyBox) sender.func_130014_f_().func_175625_s(pos);
					        keyBox.resetAll();
					        sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Reseted KeyBox"));
				        }
			        }
		        }
	        }
        }
    }

    /**
     * Sends one line per usage form: the syntax in aqua, then its German description in green.
     * close is listed twice, once for the look-at form and once for the x y z form. This text does
     * not affect how arguments are parsed.
     */
    public void displayHelp(final ICommandSender sender)
    {
        sender.func_145747_a(new TextComponentString(TextFormatting.AQUA + "/keyBox help " + TextFormatting.GREEN + "Zeigt die KeyBox Hilfe an"));
	    sender.func_145747_a(new TextComponentString(TextFormatting.AQUA + "/keyBox info " + TextFormatting.GREEN + "Zeigt alle Daten ueber die KeyBox an"));
	    sender.func_145747_a(new TextComponentString(TextFormatting.AQUA + "/keyBox close " + TextFormatting.GREEN + "Schliesst die angeguckte KeyBox"));
	    sender.func_145747_a(new TextComponentString(TextFormatting.AQUA + "/keyBox close <x> <y> <z> " + TextFormatting.GREEN + "Schliesst die angegebene KeyBox"));
	    sender.func_145747_a(new TextComponentString(TextFormatting.AQUA + "/keyBox cooldown <cooldown> " + TextFormatting.GREEN
                + "Setzt den Cooldown fuer die angesehene KeyBox"));
	    sender.func_145747_a(new TextComponentString(TextFormatting.AQUA + "/keyBox returnKey <true/false> " + TextFormatting.GREEN
                + "Legt fest, ob der Spieler den Schluessel zurueckbekommt"));
	    sender.func_145747_a(new TextComponentString(TextFormatting.AQUA + "/keyBox closeAfterUse <true/false> " + TextFormatting.GREEN
                + "Legt fest, ob die KeyBox wieder aufhoert ein Redstonesignal auszugeben"));
	    sender.func_145747_a(new TextComponentString(TextFormatting.AQUA + "/keyBox reset " + TextFormatting.GREEN + "Setzt alle Optionen zurueck"));
	    sender.func_145747_a(new TextComponentString(TextFormatting.AQUA + "/keyBox resetKey " + TextFormatting.GREEN + "Setzt den gespeicherten Schluessel zurueck"));
	    sender.func_145747_a(new TextComponentString(TextFormatting.AQUA + "/keyBox resetAll " + TextFormatting.GREEN
                + "Setzt die gesammte KeyBox zurueck (Optionen und Schluessel)"));
    }

    /**
     * Gets the Block the Player is currently looking at.
     * 
     * @param useLiquids
     *            Should liquid Blocks be selected?
     */
    protected RayTraceResult getMovingObjectPositionFromPlayer(final World worldIn, final EntityPlayer playerIn, final boolean useLiquids)
    {
        // With f fixed at 1.0, each expression a + (b - a) * f reduces to b. So f1, f2, d0, d1 and
        // d2 each equal the second field of their pair; for example, a first field of 10 and a
        // second of 12 give 10 + 2 * 1 = 12.
        final float f = 1.0F;
        final float f1 = playerIn.field_70127_C + ((playerIn.field_70125_A - playerIn.field_70127_C) * f);
	    final float f2 = playerIn.field_70126_B + ((playerIn.field_70177_z - playerIn.field_70126_B) * f);
	    final double d0 = playerIn.field_70169_q + ((playerIn.field_70165_t - playerIn.field_70169_q) * f);
	    // d1 also adds the value of func_70047_e(), so the ray starts that far above the vertical
	    // coordinate. d0, d1 and d2 then become the start point vec3.
	    final double d1 = playerIn.field_70167_r + ((playerIn.field_70163_u - playerIn.field_70167_r) * f) + playerIn.func_70047_e();
        final double d2 = playerIn.field_70166_s + ((playerIn.field_70161_v - playerIn.field_70166_s) * f);
        final Vec3d vec3 = new Vec3d(d0, d1, d2);
	    final float f3 = (float) Math.PI;
        // 0.017453292 is π/180, the factor that turns degrees into radians. It is applied to f2
        // here and to f1 below, and for f2 the π held in f3 is subtracted afterwards.
        final float f4 = MathHelper.func_76134_b((-f2 * 0.017453292F) - f3);
	    final float f5 = MathHelper.func_76126_a((-f2 * 0.017453292F) - f3);
        final float f6 = -MathHelper.func_76134_b(-f1 * 0.017453292F);
        final float f7 = MathHelper.func_76126_a(-f1 * 0.017453292F);
	    // f8 and f9 are f5 and f4 each multiplied by f6, while f7 is used alone. Each of the three
	    // is multiplied by d3 to give the offsets for vec31, in the same axis order as d0, d1 and
	    // d2.
	    final float f8 = f5 * f6;
	    final float f9 = f4 * f6;
	    // d3 is how far the ray reaches. It defaults to 5.0 and is replaced by
	    // getBlockReachDistance when the player is an EntityPlayerMP.
	    double d3 = 5.0D;
        if (playerIn instanceof EntityPlayerMP)
        {
            d3 = ((EntityPlayerMP) playerIn).field_71134_c.getBlockReachDistance();
        }
        final Vec3d vec31 = vec3.func_72441_c(f8 * d3, f7 * d3, f9 * d3);
        // useLiquids is passed both as it is and negated. Every call in this class passes true, so
        // the second flag is always false here.
        return worldIn.func_147447_a(vec3, vec31, useLiquids, !useLiquids, false);
    }


}
