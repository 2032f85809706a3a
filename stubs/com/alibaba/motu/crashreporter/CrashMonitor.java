// Stand-in for Alibaba Motu crash reporter (part of EMAS HA, not served; the tree holds partial copies): the uncaught-exception hook: filters, asks the listener for extra fields,
// writes the crash (headers, info, extras, stack) to files/crash/<time>.log, then hands on to the previous handler.
package com.alibaba.motu.crashreporter;

import android.content.Context;
import android.util.Log;

import com.alibaba.motu.crashreporter.filter.ThreadFilter;

import java.io.File;
import java.io.FileWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CrashMonitor implements Thread.UncaughtExceptionHandler {
    public volatile String currentPage;
    public volatile boolean foreground;
    public volatile String lastPageUrl;
    public final MotuCrashReporter reporter;
    public final String[] trackEntries = new String[100];
    private final Map<String, String> info = new ConcurrentHashMap<>();
    private final List<ThreadFilter> filters = new CopyOnWriteArrayList<>();
    private Context context;
    private Thread.UncaughtExceptionHandler previous;

    public CrashMonitor(MotuCrashReporter reporter) { this.reporter = reporter; }

    public void putInfo(String key, String value) { if (key != null && value != null) info.put(key, value); }
    public Map<String, String> getInfo() { return info; }
    public void register(ThreadFilter filter) { if (filter != null) filters.add(filter); }

    public synchronized void install(Context context) {
        this.context = context;
        if (Thread.getDefaultUncaughtExceptionHandler() == this) return;
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        boolean ignored = false;
        for (ThreadFilter f : filters) if (f.shouldIgnore(t, e)) { ignored = true; break; }
        if (!ignored) {
            try { write(t, e); } catch (Throwable w) { Log.w("MotuCrashReporter", "write crash failed", w); }
        }
        if (previous != null && !ignored) previous.uncaughtException(t, e);
    }

    private void write(Thread t, Throwable e) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> h : reporter.getHeaderInfo().entrySet()) sb.append(h.getKey()).append(": ").append(h.getValue()).append('\n');
        for (Map.Entry<String, String> h : info.entrySet()) sb.append(h.getKey()).append(": ").append(h.getValue()).append('\n');
        for (String e2 : trackEntries) if (e2 != null) sb.append(e2).append('\n');
        sb.append("page: ").append(currentPage).append("\nforeground: ").append(foreground).append('\n');
        IUTCrashCaughtListener l = reporter.getCrashCaughtListener();
        Map<String, Object> extra = l == null ? null : l.onCrashCaught(t, e);
        if (extra != null) for (Map.Entry<String, Object> x : extra.entrySet()) sb.append(x.getKey()).append(": ").append(x.getValue()).append('\n');
        sb.append("thread: ").append(t.getName()).append('\n').append(Log.getStackTraceString(e));
        reporter.lastCrash = sb.toString();
        if (context == null) return;
        File dir = new File(context.getFilesDir(), "crash");
        dir.mkdirs();
        try (FileWriter w = new FileWriter(new File(dir, System.currentTimeMillis() + ".log"))) { w.write(sb.toString()); }
    }
}
