package com.obvelix.domain.scheduler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one background thread pool the use cases run their requests on (through
 * Schedulers.from). getInstance, getExecutor and executor are three names for the same pool.
 */
public final class BackgroundExecutor {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "background");
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundExecutor() {
    }

    public static Executor getInstance() {
        return EXECUTOR;
    }

    public static Executor getExecutor() {
        return EXECUTOR;
    }

    public static Executor executor() {
        return EXECUTOR;
    }
}
