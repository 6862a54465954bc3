/** Stand-in for the game's IThreadListener: a thread that other threads hand work to. */
package net.minecraft.util;

import com.google.common.util.concurrent.ListenableFuture;

public interface IThreadListener {

    /** addScheduledTask: the task runs later on this thread */
    ListenableFuture<Object> func_152344_a(Runnable task);
}
