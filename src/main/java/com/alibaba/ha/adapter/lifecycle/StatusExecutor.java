/*
 * Runs submitted tasks on a scheduled thread pool that is created on the first execute call and
 * kept in a static field shared by all StatusExecutor instances. Its threads are named
 * "Aliha-AppStatus:" plus a process-wide counter and use the static priority.
 */
package com.alibaba.ha.adapter.lifecycle;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class StatusExecutor {
    public static class AppStatusThreadFactory implements ThreadFactory {
        public int priority;

        public AppStatusThreadFactory(int priority) {
            this.priority = priority;

        }

        @Override
        public Thread newThread(Runnable r) {
            int id = threadCounter.getAndIncrement();
            String name = "Aliha-AppStatus" + ':' + id;
            Thread thread = new Thread(r, name);
            thread.setPriority(priority);
            return thread;
        }
    }

    public static final AtomicInteger threadCounter = new AtomicInteger();
    public static int priority = Thread.MAX_PRIORITY;
    public static ScheduledExecutorService executor;
    public Integer poolSize = 4;

    public synchronized void execute(Runnable command) {
        try {
            // The pool size comes from whichever instance calls execute first; later instances
            // reuse that pool whatever their own poolSize.
            if (executor == null) {
                executor = Executors.newScheduledThreadPool(poolSize, new AppStatusThreadFactory(priority));
            }
            executor.submit(command);
        } catch (Throwable e) {
            // Any failure, including a rejected submit, is printed, and the task is not run.
            e.printStackTrace();
        }
    }
}
