/*
 * Turns successive CPU-time readings into a usage percent. Each sample() stores the process CPU
 * time and the elapsed-realtime clock. From the second sample on, it sets cpuUsage from the change
 * in both. The tick Runnable calls sample() and reposts itself while running is true. The
 * constructor takes the baseline sample at once, so the first real figure appears one interval
 * later.
 */
package app.perf.cpu;

import android.os.Handler;
import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Samples the CPU use of one process: the share (percent of all cores) of process CPU time over wall
 * time since the previous sample, read from /proc/[pid]/stat. With a handler it samples every
 * {@link #interval} ms on it; without one it samples when asked. setInterval(0) pauses the periodic
 * sampling and keeps {@link #interval} for a later resume.
 */
public class CpuSampler {
    /**
     * Every stat tick is counted as 10 ms when turned into milliseconds.
     */
    private static final long CLOCK_TICK_MS = 10;
    public long interval = 1000;
    private final int pid;
    private final Handler handler;
    /**
     * -1 means no baseline exists yet, so the first sample only records and computes nothing.
     */
    private long lastCpuMs = -1;
    private long lastWallMs;
    /**
     * volatile because the sample is written on the handler's thread while getCpuUsage may be
     * called on another.
     */
    private volatile float cpuUsage;
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            sample();
            if (running && handler != null) handler.postDelayed(this, interval);
        }
    };

    public CpuSampler(int pid, Handler handler) {
        this.pid = pid;
        this.handler = handler;
        sample();
        setInterval(interval);
    }

    public synchronized void setInterval(long interval) {
        // Removing the pending tick first keeps one chain of posts alive however often this is
        // called. A value of 0 or less only stops the chain and leaves interval as it was.
        if (handler != null) handler.removeCallbacks(tick);
        if (interval <= 0) {
            running = false;
            return;
        }
        this.interval = interval;
        running = true;
        if (handler != null) handler.postDelayed(tick, interval);
    }

    /** Percent of all cores used by the process since the previous sample. */
    public float getCpuUsage() {
        if (handler == null) sample();
        return cpuUsage;
    }

    /** The 1-minute load average as a percent of the cores (100 = every core busy), or -1. */
    public float getLoadAverage() {
        try (BufferedReader r = new BufferedReader(new FileReader("/proc/loadavg"))) {
            float load = Float.parseFloat(r.readLine().trim().split("\\s+")[0]);
            return Math.min(100f, load * 100f / Runtime.getRuntime().availableProcessors());
        } catch (Exception e) {
            return -1f;
        }
    }

    private synchronized void sample() {
        long cpu = readProcessCpuMs();
        long wall = SystemClock.elapsedRealtime();
        if (cpu < 0) {
            // If the stat read fails, this falls back to the calling process's own CPU time,
            // whatever pid holds.
            cpu = android.os.Process.getElapsedCpuTime();
        }
        // Requiring wall time to have advanced also keeps the divisor above zero.
        if (lastCpuMs >= 0 && wall > lastWallMs) {
            // Example: 500 ms of CPU over 1000 ms of wall time on 4 cores gives 500*100/(1000*4) =
            // 12.5. The clamp keeps the result within 0..100.
            float usage = (cpu - lastCpuMs) * 100f / ((wall - lastWallMs) * Runtime.getRuntime().availableProcessors());
            cpuUsage = Math.max(0f, Math.min(100f, usage));
        }
        lastCpuMs = cpu;
        lastWallMs = wall;
    }

    private long readProcessCpuMs() {
        try (BufferedReader r = new BufferedReader(new FileReader("/proc/" + pid + "/stat"))) {
            String line = r.readLine();
            // Cutting after the last ')' skips the command name, which may hold spaces or
            // brackets. f[0] is then the state field, so f[11] and f[12] are utime and stime.
            String[] f = line.substring(line.lastIndexOf(')') + 2).split("\\s+");
            return (Long.parseLong(f[11]) + Long.parseLong(f[12])) * CLOCK_TICK_MS;
        } catch (Exception e) {
            return -1;
        }
    }
}
