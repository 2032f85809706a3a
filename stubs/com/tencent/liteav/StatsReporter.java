// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the per-stream statistics report (there is no report server here, so nothing is sent).
package com.tencent.liteav;

import android.os.Bundle;

public class StatsReporter {
    public static void update(String streamId, Bundle extra) { }
}
