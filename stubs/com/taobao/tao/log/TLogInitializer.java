// Stand-in for Alibaba tlog (com.taobao.tao.log, part of EMAS, not served): set-up and the local log file.
package com.taobao.tao.log;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;

public class TLogInitializer {
    private static final TLogInitializer INSTANCE = new TLogInitializer();
    public volatile String messageHostName;
    public volatile String ossBucketName;
    private volatile String rsaPublishKey;
    private volatile boolean debug;
    private volatile File logFile;

    public static TLogInitializer getInstance() { return INSTANCE; }

    public void init(Context context, String appKey, String appVersion) {
        File dir = new File(context.getFilesDir(), "tlog");
        dir.mkdirs();
        logFile = new File(dir, "tlog.log");
        append(android.util.Log.INFO, "tlog", "init", "appKey=" + appKey + " appVersion=" + appVersion);
    }

    public void setDebugMode(Boolean debug) { this.debug = debug != null && debug; }
    public boolean isDebug() { return debug; }
    public void changeRsaPublishKey(String key) { rsaPublishKey = key; }
    public String getRsaPublishKey() { return rsaPublishKey; }

    synchronized void append(int priority, String module, String tag, String msg) {
        File f = logFile;
        if (f == null) return;
        try (FileWriter w = new FileWriter(f, true)) {
            w.write(System.currentTimeMillis() + " " + priority + " " + module + "." + tag + ": " + msg + "\n");
        } catch (Exception ignored) {
        }
    }
}
