/*
 * Runs crash-reporter work on one static scheduled pool of two threads. The nested factory names
 * each thread from a shared counter and gives it the priority captured when the pool is built.
 */
package com.alibaba.motu.crashreporter.async;

import android.os.Process;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程执行管理类
 */

public class ReporterExecutor {

    public static int threadPriority = Thread.MIN_PRIORITY;
    public final static AtomicInteger threadCounter = new AtomicInteger();
    /**
     * Built once at class load with the value threadPriority holds at that moment. Changing
     * threadPriority later has no effect on the factory already created.
     */
    public static ScheduledExecutorService executor = Executors.newScheduledThreadPool(Integer.valueOf(2),new NamedThreadFactory(threadPriority));


    public void execute(Runnable r){
        try{
            // The returned Future is dropped, so any exception thrown by r is kept inside it and
            // is not printed. The catch only sees failures of submit itself.
            executor.submit(r);
        }catch(Throwable e){
            e.printStackTrace();
        }
    }

    static class NamedThreadFactory implements ThreadFactory {
        private int priority;

        public NamedThreadFactory(int xpriority) {
            priority = xpriority;
        }

        @Override
        public Thread newThread(Runnable r) {
            // The counter is static and shared, so thread names run CrashReporter:0,
            // CrashReporter:1 and so on across every factory instance.
            int i = threadCounter.getAndIncrement();

            Thread thread = new Thread(r, "CrashReporter:" + i);
            thread.setPriority(priority);

            return thread;
        }
    }
}
