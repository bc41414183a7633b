/*
 * Provides two shared Executor instances and a helper that stops an ExecutorService and blocks
 * until it terminates or gives up.
 */
package app.util2;

import androidx.annotation.NonNull;

import annotations.ScrollerApi;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorUtils {
    /**
     * Hands each command to MainThreadPoster.post instead of running it on the calling thread.
     */
    public static final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            MainThreadPoster.post(command);
        }
    };
    /**
     * Runs each command synchronously on the calling thread, so any exception it throws reaches
     * the caller of execute.
     */
    public static final Executor directExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            command.run();
        }
    };

    public static Executor directExecutor() {
        return directExecutor;
    }

    public static Executor mainThreadExecutor() {
        return mainThreadExecutor;
    }

    @ScrollerApi
    public static void shutdownAndAwaitTermination(ExecutorService pool) {
        // Starts with shutdownNow, so queued tasks are dropped and running ones interrupted before
        // any wait; a pool that never stops blocks the caller about ten seconds over the two waits
        // before the RuntimeException.
        pool.shutdownNow();
        try {
            int seconds = 5;

            // Wait a while for existing tasks to terminate
            if (!pool.awaitTermination(seconds, TimeUnit.SECONDS)) {
                pool.shutdownNow(); // Cancel currently executing tasks
                // Wait a while for tasks to respond to being cancelled
                if (!pool.awaitTermination(seconds, TimeUnit.SECONDS))
                    throw new RuntimeException("Failed to shutdown");
            }
        } catch (InterruptedException ie) {
            pool.shutdownNow();

            // Restores the interrupt flag that awaitTermination cleared before wrapping the
            // exception.
            Thread.currentThread().interrupt();
            throw new RuntimeException(ie);
        }
    }
}
