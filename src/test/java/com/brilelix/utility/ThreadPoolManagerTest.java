/*
 * Checks that the manager always returns one shared instance and that it runs ten tasks on exactly
 * five threads.
 */
package com.brilelix.utility;

import static org.junit.Assert.*;

import java.util.Set;
import java.util.concurrent.*;
import org.junit.Test;

public class ThreadPoolManagerTest {

    @Test
    public void everyCallerGetsTheOnePool() {
        assertSame(ThreadPoolManager.getInstance(), ThreadPoolManager.getInstance());
    }

    @Test
    public void runsEveryTaskFiveAtOnceOnFiveThreads() throws Exception {
        // Tasks pass the barrier only in groups of five, so the ten tasks need two full rounds.
        CyclicBarrier fiveTogether = new CyclicBarrier(5);
        Set<String> threads = ConcurrentHashMap.newKeySet();
        CountDownLatch done = new CountDownLatch(10);
        for (int i = 0; i < 10; i++) {
            ThreadPoolManager.getInstance().execute(() -> {
                threads.add(Thread.currentThread().getName());
                try {
                    fiveTogether.await(10, TimeUnit.SECONDS);
                    // Counting down only after the barrier trips means a timed-out task never
                    // counts, so the await below fails.
                    done.countDown();
                } catch (Exception e) {
                }
            });
        }
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // Exactly five distinct names across both rounds means the second round reused the first
        // round's threads.
        assertEquals(5, threads.size());
    }
}
