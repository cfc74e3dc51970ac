/*
 * Runs tasks on a shared cached thread pool, which starts threads as needed, reuses idle ones and
 * sets no limit on thread count.
 */
package com.kwad.sdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the SDK's background work. */
public final class AsyncExecutor {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private AsyncExecutor() {
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
