/*
 * Reads the CPU's core count and top frequency on each load() call and folds them into a level
 * from 0 to 10. load() fills the three public fields in order. Cores come from the runtime and the
 * highest per-core max frequency comes from sysfs in kHz. If no core file could be read, the
 * highest MHz line of /proc/cpuinfo is used instead.
 */
package app.perf.cpu;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * Static CPU facts: core count, the highest max frequency (GHz) of the cores, and a level from 0 to 10
 * made of both (more cores and a faster top core give a higher level).
 */
public class CpuInfo {
    public int coreCount;
    public float frequency;
    public int level;

    public void load() {
        coreCount = Runtime.getRuntime().availableProcessors();
        long maxKHz = 0;
        for (int i = 0; i < coreCount; i++) {
            maxKHz = Math.max(maxKHz, readLong("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq"));
        }
        // Both sources give 0 on failure, so a device with neither source leaves frequency at 0
        // and its half of the level at 0.
        if (maxKHz == 0) maxKHz = readCpuInfoMhz() * 1000L;
        frequency = maxKHz / 1_000_000f;
        // Each half caps at 5. For cores, 8 cores give 8*5/8 = 5 and 4 cores give 20/8 = 2. For
        // frequency, 2.0 GHz gives round(3.57) = 4, and 2.8 GHz or more gives 5.
        int coreLevel = Math.min(5, coreCount * 5 / 8);
        int freqLevel = Math.min(5, Math.round(frequency * 5 / 2.8f));
        level = coreLevel + freqLevel;
    }

    /**
     * Returns the file's first line as a long, or 0 when the file is unreadable, empty or not a
     * number.
     */
    static long readLong(String path) {
        File f = new File(path);
        if (!f.canRead()) return 0;
        try (BufferedReader r = new BufferedReader(new FileReader(f))) {
            String line = r.readLine();
            return line == null ? 0 : Long.parseLong(line.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private static long readCpuInfoMhz() {
        try (BufferedReader r = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            long max = 0;
            for (String line; (line = r.readLine()) != null; ) {
                if (line.toLowerCase().startsWith("cpu mhz")) {
                    max = Math.max(max, (long) Float.parseFloat(line.substring(line.indexOf(':') + 1).trim()));
                }
            }
            return max;
        } catch (Exception e) {
            return 0;
        }
    }
}
