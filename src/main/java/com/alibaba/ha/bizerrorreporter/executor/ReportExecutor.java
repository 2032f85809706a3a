/*
 * Runs submitted background tasks on one shared scheduled pool. The pool is created on the first
 * `execute` call and then reused. Its threads get a fixed priority and numbered names. Any
 * exception from creating the pool or submitting a task is printed and swallowed, so callers never
 * see it.
 */
package com.alibaba.ha.bizerrorreporter.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 后台处理线程池
 *
 */
public class ReportExecutor {
    /**
     * Shared by all instances and null until the first `execute`. `threadPriority` is read only
     * when this pool is built, so changing it later does not affect threads that already exist.
     */
    public static ScheduledExecutorService executor;
    // 优先级
    public static int threadPriority = Thread.MIN_PRIORITY;
    public static final AtomicInteger threadCounter = new AtomicInteger();

    public synchronized void execute(Runnable command) {
        try {
            // 线程池按需创建
            if (null == executor) {
                // The pool keeps three core threads, which its factory names
                // "CrashReporterAdapter:0", "CrashReporterAdapter:1" and so on.
                executor = Executors.newScheduledThreadPool(3, new NamedThreadFactory(threadPriority));
            }
            executor.submit(command);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    static class NamedThreadFactory implements ThreadFactory {
        private int priority;

        public NamedThreadFactory(int priority) {
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable r) {
            // The counter is static, so numbering keeps rising across factories and never restarts
            // at zero.
            int cnt = threadCounter.getAndIncrement();
            Thread newOneThread = new Thread(r, "CrashReporterAdapter:" + cnt);
            newOneThread.setPriority(priority);
            return newOneThread;
        }
    }
}
