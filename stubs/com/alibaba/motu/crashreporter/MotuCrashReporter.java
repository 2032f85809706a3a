// Stand-in for Alibaba Motu crash reporter (part of EMAS HA, not served; the tree holds partial copies): the crash reporter entry: enable() installs the CrashMonitor; crash files
// are kept locally (no upload host here; changeHost only records the host).
package com.alibaba.motu.crashreporter;

import android.content.Context;

import com.alibaba.motu.crashreporter.filter.FinalizeFaker;
import com.alibaba.motu.crashreporter.filter.NonSystemThreadFilter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MotuCrashReporter {
    private static final MotuCrashReporter INSTANCE = new MotuCrashReporter();
    private final Map<String, String> headers = new ConcurrentHashMap<>();
    private final CrashMonitor monitor = new CrashMonitor(this);
    private volatile IUTCrashCaughtListener listener;
    private volatile String host;
    volatile String lastCrash;

    public static MotuCrashReporter getInstance() { return INSTANCE; }

    public boolean enable(Context context, String appId, String appKey, String appVersion, String channel, String userNick) {
        if (context == null) return false;
        addHeaderInfo("appId", appId);
        addHeaderInfo("appKey", appKey);
        addHeaderInfo("appVersion", appVersion);
        addHeaderInfo("channel", channel);
        addHeaderInfo("userNick", userNick);
        monitor.register(new FinalizeFaker());
        monitor.register(new NonSystemThreadFilter());
        monitor.install(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return true;
    }

    public CrashMonitor getMonitor() { return monitor; }
    public void setCrashCaughtListener(IUTCrashCaughtListener l) { listener = l; }
    public IUTCrashCaughtListener getCrashCaughtListener() { return listener; }
    public void changeHost(String host) { this.host = host; }
    public String getHost() { return host; }
    public void addHeaderInfo(String key, String value) { if (key != null && value != null) headers.put(key, value); }
    public Map<String, String> getHeaderInfo() { return headers; }
    public void setForeground(boolean foreground) { monitor.foreground = foreground; }
    public String getLastCrash() { return lastCrash; }
}
