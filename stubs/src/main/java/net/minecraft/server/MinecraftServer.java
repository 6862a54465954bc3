/** Stand-in for the game's MinecraftServer: its worlds, players and commands; the launcher ticks it, and tasks handed to it run at the start of its next tick. */
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.command.CommandHandler;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;

public class MinecraftServer implements IThreadListener {

    /** worlds */
    public WorldServer[] field_71305_c = new WorldServer[0];
    private final CommandHandler commandManager = new CommandHandler(this);
    private final PlayerList playerList = new PlayerList();
    private final List<ListenableFutureTask<Object>> tasks = new ArrayList<ListenableFutureTask<Object>>();

    /** getCommandManager */
    public CommandHandler func_71187_D() {
        return commandManager;
    }

    /** getPlayerList */
    public PlayerList func_184103_al() {
        return playerList;
    }

    /** worldServerForDimension */
    public WorldServer func_71218_a(int dimension) {
        for (WorldServer world : field_71305_c) {
            if (world.field_73011_w.getDimension() == dimension) {
                return world;
            }
        }
        return field_71305_c.length > 0 ? field_71305_c[0] : null;
    }

    /** addScheduledTask */
    @Override
    public synchronized ListenableFuture<Object> func_152344_a(Runnable task) {
        // Always queued here; the game runs the task at once when called on the server thread.
        ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
        tasks.add(future);
        return future;
    }

    /** tick: the scheduled tasks run, then each world ticks its blocks, entities and tile entities */
    public void func_71217_p() {
        List<ListenableFutureTask<Object>> due;
        synchronized (this) {
            due = new ArrayList<ListenableFutureTask<Object>>(tasks);
            tasks.clear();
        }
        for (ListenableFutureTask<Object> task : due) {
            task.run();
            // A failed task throws here and ends the tick; the game only logs it.
            Futures.getUnchecked(task);
        }
        for (WorldServer world : field_71305_c) {
            world.func_72835_b();
            world.func_72939_s();
        }
    }
}
