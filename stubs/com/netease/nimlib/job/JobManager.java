// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): the job service; it keeps the context it is started with (no jobs are scheduled here).
package com.netease.nimlib.job;

import android.content.Context;

public final class JobManager {
    private static final JobManager INSTANCE = new JobManager();
    private Context context;

    public static JobManager getInstance() { return INSTANCE; }

    public void start(Context context) { this.context = context; }
}
