/*
 * Runs SafeTask work on a shared pool of up to 30 threads, with no queue between them. While
 * runTask executes, the task's own uncaught-exception handler is set on the worker thread. A
 * throwable that escapes the task is printed, or, for tasks built with a context and callback,
 * recorded and reported as a failure result.
 */
package com.cmic.gen.sdk.executor;

import android.content.Context;

import com.cmic.gen.sdk.AuthCallback;
import com.cmic.gen.sdk.auth.AuthClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    /**
     * With a SynchronousQueue and at most 30 threads, a 31st task that arrives while 30 are busy
     * is rejected. Idle threads end after 60 seconds, and the pool can shrink to zero.
     */
    private static final ExecutorService THREAD_POOL = new ThreadPoolExecutor(
            0, 30, 60L,
            TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>());// 不排队，任务直接交给线程

    /**
     * 安全的任务类，对异常进行捕获处理，不会崩溃闪退
     */
    public static abstract class SafeTask implements Runnable {
        private final Thread.UncaughtExceptionHandler uncaughtHandler;

        protected SafeTask() {
            uncaughtHandler = new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    e.printStackTrace();
                }
            };
        }

        protected SafeTask(final Context context, AuthCallback callback) {
            uncaughtHandler = new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    // Adds the throwable to the callback's error record first, then reports code
                    // 200025 through the AuthClient.
                    callback.getErrorRecord().exceptions.add(e);
                    AuthClient.getInstance(context).callBackResult("200025", "发生未知错误", callback, null);
                }
            };
        }

        protected abstract void runTask();

        @Override
        public void run() {
            Thread thread = Thread.currentThread();
            thread.setUncaughtExceptionHandler(uncaughtHandler);
            runTask();
            // Clearing the handler stops a reused pool thread from sending later failures to this
            // task's callback. If runTask throws, this line is skipped and the handler runs
            // instead.
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
    }

    /**
     * 执行任务 注意：task里的执行逻辑不要过长，过多的任务现在在阻塞线程池，导致线程无法释放
     */
    public static void execute(SafeTask task) {
        try {
            THREAD_POOL.execute(task);
        } catch (Exception e) {
            // Runs on the caller's thread, for example when the pool is saturated.
            task.uncaughtHandler.uncaughtException(Thread.currentThread(), e);
        }
    }
}
