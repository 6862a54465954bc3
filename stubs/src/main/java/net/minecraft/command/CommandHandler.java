/** Stand-in for the game's CommandHandler: runs typed commands by name. */
package net.minecraft.command;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class CommandHandler {

    private final Map<String, ICommand> commandMap = new LinkedHashMap<String, ICommand>();
    private final MinecraftServer server;

    public CommandHandler(MinecraftServer server) {
        this.server = server;
    }

    /** registerCommand */
    public ICommand func_71560_a(ICommand command) {
        commandMap.put(command.func_71517_b(), command);
        for (String alias : command.func_71514_a()) {
            if (!commandMap.containsKey(alias)) {
                commandMap.put(alias, command);
            }
        }
        return command;
    }

    /** getCommands */
    public Map<String, ICommand> func_71555_a() {
        return commandMap;
    }

    /** executeCommand: 1 when the command ran, 0 otherwise */
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        rawCommand = rawCommand.trim();
        if (rawCommand.startsWith("/")) {
            rawCommand = rawCommand.substring(1);
        }
        // Unlike the game, target selectors such as @p in the arguments are not expanded.
        String[] parts = rawCommand.split(" ");
        ICommand command = commandMap.get(parts[0]);
        String[] args = Arrays.copyOfRange(parts, 1, parts.length);
        if (command == null) {
            sender.func_145747_a(new TextComponentTranslation("commands.generic.notFound"));
            return 0;
        }
        if (!command.func_184882_a(server, sender)) {
            sender.func_145747_a(new TextComponentTranslation("commands.generic.permission"));
            return 0;
        }
        try {
            command.func_184881_a(server, sender, args);
            return 1;
        } catch (CommandException e) {
            sender.func_145747_a(new TextComponentTranslation(e.getMessage(), e.func_74844_a()));
        } catch (RuntimeException e) {
            sender.func_145747_a(new TextComponentString("commands.generic.exception: " + e));
        }
        return 0;
    }
}
