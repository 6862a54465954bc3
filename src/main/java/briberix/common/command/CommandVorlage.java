package briberix.common.command;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;

/**
 * Base class that maps the Minecraft command methods to the named abstract methods, so subclasses
 * implement only those.
 */
public abstract class CommandVorlage extends CommandBase {
	/**
	 * Return the name of the command.
	 */
	@Override
	public String func_71517_b() {
		return this.getBefehlName();
	}
	
	public abstract String getBefehlName();

	/**
	 * Return the usage string of this command.
	 */
	@Override
	public String func_71518_a(ICommandSender icommandsender) {
		return this.getBefehlUsage(icommandsender);
	}
	
	public abstract String getBefehlUsage(ICommandSender icommandsender);

	/**
	 * Callback when the command is invoked
	 */
	@Override
	public void func_184881_a(MinecraftServer mserv, ICommandSender icommandsender, String[] astring) throws CommandException {
		// The server argument is dropped; subclasses get only the sender and the arguments.
		this.executeBefehl(icommandsender, astring);
	}
	
	public abstract void executeBefehl(ICommandSender icommandsender, String[] astring) throws CommandException;
}
