// Stand-in for Alibaba EMAS HA (com.aliyun.ams:alicloud-android-ha-adapter, not served; the tree holds partial copies): writes each business error report as a JSON line to files/biz_error/reports.log
// on the tree's ReportExecutor (no upload server here); the last reports are kept in memory.
package com.alibaba.ha.bizerrorreporter;

import android.content.Context;
import android.util.Log;

import com.alibaba.ha.bizerrorreporter.executor.ReportExecutor;
import com.alibaba.ha.bizerrorreporter.module.BizErrorModule;

import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

public class BizErrorReporter {
    private static final BizErrorReporter INSTANCE = new BizErrorReporter();
    private final ReportExecutor executor = new ReportExecutor();
    private final List<String> recent = new ArrayList<>();

    public static BizErrorReporter getInstance() { return INSTANCE; }

    public synchronized List<String> getRecentReports() { return new ArrayList<>(recent); }

    public void send(Context context, BizErrorModule m) {
        if (m == null) return;
        final String line;
        try {
            JSONObject j = new JSONObject().put("errorType", m.errorType).put("errorCode", m.errorCode)
                    .put("aggregationType", String.valueOf(m.aggregationType)).put("errorId", m.errorId)
                    .put("exceptionMessage", m.exceptionMessage).put("exceptionVersion", m.exceptionVersion)
                    .put("exceptionDetail", m.throwable != null ? Log.getStackTraceString(m.throwable) : m.exceptionDetail);
            if (m.extraInfo != null) j.put("extraInfo", new JSONObject(m.extraInfo));
            line = j.toString();
        } catch (Exception e) {
            return;
        }
        synchronized (this) { recent.add(line); if (recent.size() > 50) recent.remove(0); }
        if (context == null) return;
        executor.execute(() -> {
            File dir = new File(context.getFilesDir(), "biz_error");
            dir.mkdirs();
            try (FileWriter w = new FileWriter(new File(dir, "reports.log"), true)) {
                w.write(line + "\n");
            } catch (Exception e) {
                Log.w("BizErrorReporter", "write failed", e);
            }
        });
    }
}
