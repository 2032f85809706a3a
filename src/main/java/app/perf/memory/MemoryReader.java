/*
 * Each method reads its source anew on every call and returns a fresh array. Nothing is cached or
 * shared between calls. Device memory comes from /proc/meminfo and storage from StatFs on the data
 * directory. Heap figures come from the Java runtime, and process memory from ActivityManager or
 * Debug.
 */
package app.perf.memory;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Reads memory and storage figures, all in KB: {total, free} pairs for the device memory
 * (/proc/meminfo), the data partition and the Java heap, and {pss, privateDirty, sharedDirty}
 * for one process.
 */
public class MemoryReader {

    public long[] readMemory() {
        // free starts at -1 so a missing MemAvailable line can be told apart from a real 0.
        long total = 0, free = -1;
        try (BufferedReader r = new BufferedReader(new FileReader("/proc/meminfo"))) {
            long memFree = 0;
            for (String line; (line = r.readLine()) != null; ) {
                if (line.startsWith("MemTotal:")) total = kb(line);
                else if (line.startsWith("MemAvailable:")) free = kb(line);
                else if (line.startsWith("MemFree:")) memFree = kb(line);
            }
            // Kernels without a MemAvailable line fall back to MemFree.
            if (free < 0) free = memFree;
        } catch (Exception e) {
            // On failure free becomes 0, while total keeps whatever was parsed before the error.
            free = 0;
        }
        return new long[]{total, free};
    }

    private static long kb(String line) {
        // Keeps only the digits, so "MemTotal:  3809536 kB" becomes 3809536. The file already
        // reports kB.
        return Long.parseLong(line.replaceAll("[^0-9]", ""));
    }

    public long[] readStorage() {
        try {
            StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
            return new long[]{fs.getTotalBytes() / 1024, fs.getAvailableBytes() / 1024};
        } catch (Exception e) {
            return new long[]{0, 0};
        }
    }

    public long[] readHeap() {
        Runtime rt = Runtime.getRuntime();
        long max = rt.maxMemory();
        long used = rt.totalMemory() - rt.freeMemory();
        // Example: a 256 MB max with 100 MB used returns {262144, 159744}.
        return new long[]{max / 1024, (max - used) / 1024};
    }

    public long[] readProcessMemory(Context context, int pid) {
        Debug.MemoryInfo info = null;
        ActivityManager am = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            Debug.MemoryInfo[] infos = am.getProcessMemoryInfo(new int[]{pid});
            if (infos != null && infos.length > 0) info = infos[0];
        }
        // Without a context or a result, this fallback reads the calling process rather than pid.
        if (info == null) {
            info = new Debug.MemoryInfo();
            Debug.getMemoryInfo(info);
        }
        // The Debug.MemoryInfo totals are already in KB.
        return new long[]{info.getTotalPss(), info.getTotalPrivateDirty(), info.getTotalSharedDirty()};
    }
}
