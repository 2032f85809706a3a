// Stand-in for xUtils3 (org.xutils:xutils 3.x, not served): a thread pool that runs queued tasks first-in-first-out (fifo) or last-in-first-out.
package org.xutils.common.task;

import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class PriorityExecutor implements Executor {
    private static final AtomicLong SEQ = new AtomicLong();
    private final ThreadPoolExecutor pool;

    public PriorityExecutor(boolean fifo) { this(5, fifo); }

    public PriorityExecutor(int poolSize, boolean fifo) {
        pool = new ThreadPoolExecutor(poolSize, poolSize, 30, TimeUnit.SECONDS,
                new PriorityBlockingQueue<>(16, (a, b) -> {
                    // Tasks are ordered only by submission number. xUtils compares a task's
                    // priority before that number, which this stub ignores.
                    int c = Long.compare(((Seq) a).seq, ((Seq) b).seq);
                    return fifo ? c : -c;
                }), r -> { Thread t = new Thread(r, "xTID#" + SEQ.get()); t.setDaemon(true); return t; });
        pool.allowCoreThreadTimeOut(true);
    }

    public int getPoolSize() { return pool.getCorePoolSize(); }
    public void setPoolSize(int size) { if (size > 0) { pool.setMaximumPoolSize(Math.max(size, pool.getCorePoolSize())); pool.setCorePoolSize(size); pool.setMaximumPoolSize(size); } }
    public ThreadPoolExecutor getThreadPoolExecutor() { return pool; }
    public boolean isBusy() { return pool.getActiveCount() >= pool.getCorePoolSize(); }

    @Override
    public void execute(Runnable runnable) { pool.execute(new Seq(runnable, SEQ.getAndIncrement())); }

    private static final class Seq implements Runnable {
        final Runnable r; final long seq;
        Seq(Runnable r, long seq) { this.r = r; this.seq = seq; }
        @Override public void run() { r.run(); }
    }
}
