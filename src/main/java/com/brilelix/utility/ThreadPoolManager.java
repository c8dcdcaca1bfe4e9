/*
 * Gives the app one shared thread pool: getInstance lazily builds the singleton, and execute
 * passes each task to it, running up to five at once and queuing the rest in order.
 */
package com.brilelix.utility;

import android.annotation.SuppressLint;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

    private static volatile ThreadPoolManager instance;
    private ThreadPoolExecutor executor = null;

    private static final int CORE_POOL_SIZE = 5;
    private static final int MAX_POOL_SIZE = 8;
    private static final int KEEP_ALIVE_TIME = 0;// 秒

    @SuppressLint("NewApi")
    private ThreadPoolManager() {
        if (executor == null) {
            // Unbounded, so with five busy threads new tasks wait here and the pool never adds
            // threads past the core size.
            BlockingQueue<Runnable> workQueue = new LinkedBlockingDeque<Runnable>();
            executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, TimeUnit.SECONDS,
                    workQueue);
        }
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                // Rechecked under the lock so racing callers build only one pool.
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    public final void execute(Runnable command) {
        executor.execute(command);
    }

    private void shutdown() {
        executor.shutdown();
    }
}
