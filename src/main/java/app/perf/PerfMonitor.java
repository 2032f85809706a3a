/*
 * Provides a process-wide singleton that gathers memory, CPU and device figures and turns them
 * into small integer grades. Each getter returns a fresh default object until initWithHandler has
 * stored an application context. After that, fixed figures are computed once and cached in
 * volatile fields, while memory readings, CPU usage and load are refreshed on every call. toLevel
 * maps each figure to a grade where 0 means the value reached the highest threshold. getScore
 * combines the cached grades into weighted overall and usage scores, and the CpuSampler created at
 * init is driven through setInterval.
 */
package app.perf;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Process;

import app.perf.cpu.CpuInfo;
import app.perf.cpu.CpuSampler;
import app.perf.device.DeviceInfo2;
import app.perf.memory.MemoryReader;
import app.perf.network.NetworkInfo2;
import app.perf.lifecycle.ActivityListener;

public class PerfMonitor {
    private volatile MemoryStats memoryStats;
    private volatile CpuStats cpuStats;
    private volatile DeviceStats deviceStats;
    private volatile ScoreInfo scoreInfo;

    private volatile MemoryReader memoryReader;
    private volatile CpuSampler cpuSampler;
    
    private Context appContext;
    private Handler monitorHandler;
    private ActivityListener activityListener;

    /**
     * The plain fields default to 0 and the two grades to -1 until getMemoryStats fills them.
     */
    public class MemoryStats {
        public long totalMemory;
        public long freeMemory;

        public long totalStorage;
        public long freeStorage;

        public long totalHeap;
        public long freeHeap;

        public long processPss;
        public long processPrivateDirty;
        public long processSharedDirty;

        public int memoryLevel = -1;
        public int memoryScore = -1;

    }

    public class CpuStats {
        public int coreCount;
        public float frequency;

        public float loadAverage = -1f;
        public float cpuUsage;

        public int cpuLevel;
        public int frequencyScore = -1;
        public int usageScore = -1;

    }

    public class DeviceStats {

        public float batteryLevel;
        public String deviceId;
        public int networkType;
        public int signalStrength;

        public int deviceScore = -1;

    }

    public class ScoreInfo {
        public int level = -1;
        public int overallScore;
        public int usageScore = -1;
    }

    /**
     * The holder class is initialized on the first getInstance call, which creates the instance
     * lazily without explicit locking.
     */
    private static class SingletonHolder {
        private static PerfMonitor instance = new PerfMonitor();
    }

    private PerfMonitor() {
    }

    // Index of the first (descending) threshold that value reaches, thresholds.length if it
    // reaches none, or -1 for -1 and for negative values that reach none.
    private int toLevel(int value, int ...thresholds) {
        if(value == -1) {
            return -1;
        }
        // With thresholds 8 and 5, a value of 9 gives 0, 6 gives 1, 3 gives 2 and -4 gives -1.
        int level = -1;
        for(int i = 0; i < thresholds.length; i++) {
            if(value >= thresholds[i]) {
                level = i;
                break;
            }
        }
        if(level == -1 && value >= 0) {
            level = thresholds.length;
        }
        return level;
    }

    public static PerfMonitor getInstance() {
        return SingletonHolder.instance;
    }

    public CpuStats getCpuStats() {
        // Before init there is no context, so a default object is returned without being cached
        // and no sampler is created.
        if(appContext == null) {
            return new CpuStats();
        }
        // Core count, frequency and the frequency grade are read only once, and later calls reuse
        // them.
        if(cpuStats == null) {
            CpuInfo cpuInfo = new CpuInfo();
            cpuInfo.load();
            if(cpuSampler == null) {
                cpuSampler = new CpuSampler(Process.myPid(), monitorHandler);
            }
            cpuStats = new CpuStats();
            cpuStats.coreCount = cpuInfo.coreCount;
            cpuStats.frequency = cpuInfo.frequency;
            cpuStats.cpuLevel = cpuInfo.level;
            // cpuLevel is graded against 8 and 5, so a level of 6 gives a frequencyScore of 1.
            cpuStats.frequencyScore = toLevel(cpuStats.cpuLevel, 8, 5);
        }

        cpuStats.cpuUsage = cpuSampler.getCpuUsage();
        cpuStats.loadAverage = cpuSampler.getLoadAverage();
        // The idle share is taken as 100 minus the load average. A load average of 25 gives idle
        // 75, which reaches 60 but not 90, so usageScore is 1.
        int idle = (int) (100f - cpuStats.loadAverage);
        cpuStats.usageScore = toLevel(idle, 90, 60, 20);
        return cpuStats;
    }

    public DeviceStats getDeviceStats() {
        if(appContext == null) {
            return new DeviceStats();
        }
        if(deviceStats == null) {
            // The device figures, including the id and grade taken from NetworkInfo2, are read
            // only on the first call after init and are never refreshed.
            DeviceInfo2 deviceInfo = DeviceInfo2.from(appContext);
            deviceStats = new DeviceStats();
            deviceStats.batteryLevel = deviceInfo.batteryLevel;
            deviceStats.networkType = deviceInfo.networkType;
            deviceStats.signalStrength = deviceInfo.signalStrength;

            NetworkInfo2 networkInfo = new NetworkInfo2();
            networkInfo.load(appContext);
            deviceStats.deviceId = String.valueOf(networkInfo.id);
            // networkInfo.level is graded against 8 and 6, so a level of 7 gives a deviceScore of
            // 1.
            deviceStats.deviceScore = toLevel(networkInfo.level, 8, 6);
        }

        return deviceStats;
    }

    public MemoryStats getMemoryStats() {
        if(appContext == null) {
            return new MemoryStats();
        }
        // The reader and the stats object are created together once, and every call then rereads
        // all figures into that same object.
        if(memoryStats == null) {
            memoryStats = new MemoryStats();
            memoryReader = new MemoryReader();
        }
        try {
            long[] startMem = memoryReader.readMemory();
            memoryStats.totalMemory = startMem[0];
            memoryStats.freeMemory = startMem[1];

            long[] startStorage = memoryReader.readStorage();
            memoryStats.totalStorage = startStorage[0];
            memoryStats.freeStorage = startStorage[1];
            // This is the free share as a whole percentage, or -1 when the total is 0. For
            // example, 16 free of 64 gives 25.
            int storageFreeRatio = startStorage[0] != 0 ? (int) (startStorage[1] * 100.0 / startStorage[0])
                    : -1;

            long[] startHeapMem = memoryReader.readHeap();
            memoryStats.totalHeap = startHeapMem[0];
            memoryStats.freeHeap = startHeapMem[1];
            int heapFreeRatio = startHeapMem[0] != 0 ? (int) (startHeapMem[1] * 100.0 / startHeapMem[0])
                    : -1;

            long[] appStartMem = memoryReader.readProcessMemory(appContext, Process.myPid());
            memoryStats.processPss = appStartMem[0];
            memoryStats.processPrivateDirty = appStartMem[1];
            memoryStats.processSharedDirty = appStartMem[2];

            // totalMemory is truncated to int before it is graded against 5242880 and 2621440.
            memoryStats.memoryLevel = toLevel((int) memoryStats.totalMemory, 5 * 1024 * 1024, 5 * 1024 * 1024 / 2);
            // The grade is taken from the used share. A free ratio of 25 means 75 used, which
            // reaches 70, so storageScore is 0. A ratio of -1 becomes 101 used and also grades as
            // 0.
            int storageScore = toLevel(100- storageFreeRatio, 70, 50, 30);
            int heapScore = toLevel(100- heapFreeRatio, 60, 40, 20);
            // This is the mean of the two grades rounded half up, so grades of 0 and 1 give
            // Math.round(0.5), which is 1.
            memoryStats.memoryScore = Math.round((storageScore + heapScore) / (2 * 1f));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return memoryStats;
    }

    public ScoreInfo getScore() {
        if(appContext == null) {
            return new ScoreInfo();
        }
        // The first call computes both scores. Later calls recompute only usageScore, with
        // different weights, and never touch overallScore.
        if(scoreInfo == null) {
            scoreInfo = new ScoreInfo();
            // Any missing stats are fetched first so the formulas read non-null objects. Stats
            // already cached are not refreshed here, so the scores use the values from the last
            // direct getter calls.
            if(memoryStats == null) {
                getMemoryStats();
            }
            if(cpuStats == null) {
                getCpuStats();
            }
            if(deviceStats == null) {
                getDeviceStats();
            }
            // The weighted grades are averaged over three. memoryLevel 0, frequencyScore 1 and
            // deviceScore 2 give (0 + 1.5 + 1.2) / 3 = 0.9, which rounds to 1.
            scoreInfo.overallScore = Math.round((memoryStats.memoryLevel *0.9f + cpuStats.frequencyScore * 1.5f + deviceStats.deviceScore * 0.6f) / 3 );
            scoreInfo.usageScore = Math.round((memoryStats.memoryScore + cpuStats.usageScore) / 2f );
        } else {
            if(memoryStats == null) {
                getMemoryStats();
            }
            if(cpuStats == null) {
                getCpuStats();
            }
            if(deviceStats == null) {
                getDeviceStats();
            }
            // A memoryScore of 1 and a usageScore of 2 give (0.8 + 2.4) / 2 = 1.6, which rounds to
            // 2.
            scoreInfo.usageScore = Math.round((memoryStats.memoryScore *0.8f + cpuStats.usageScore * 1.2f) / 2 );
        }
        return scoreInfo;
    }

    /**
     * This passes 0 to setInterval, and resumeSampling later hands setInterval the sampler's
     * interval field.
     */
    public void stopSampling() {
        if(cpuSampler != null) {
            cpuSampler.setInterval(0);
        }
    }

    public void resumeSampling() {
        if(cpuSampler != null) {
            cpuSampler.setInterval(cpuSampler.interval);
        }
    }

    public void init(Application application) {
        initWithHandler(application, null);
    }

    /**
     * This must run before the getters return real data. A null handler, which is what init
     * passes, goes on to CpuSampler unchanged. Each call adds another ActivityListener to the
     * lifecycle dispatcher.
     */
    public void initWithHandler(Application application, Handler handler) {
        appContext = application;
        monitorHandler = handler;
        if(cpuSampler == null) {
            cpuSampler = new CpuSampler(Process.myPid(), monitorHandler);
        }
        activityListener = new ActivityListener();
        com.alibaba.ha.protocol.lifecycle.LifecycleDispatcher.getInstance().addListener(activityListener);
    }
}
