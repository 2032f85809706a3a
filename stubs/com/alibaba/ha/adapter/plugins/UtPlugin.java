// Stand-in for Alibaba EMAS HA (com.aliyun.ams:alicloud-android-ha-adapter, not served; the tree holds partial copies): the user-track (analytics) plugin; with no UT service it only records that it started.
package com.alibaba.ha.adapter.plugins;

import android.util.Log;

import com.alibaba.ha.adapter.Plugin;
import com.alibaba.ha.protocol.HaPlugin;
import com.alibaba.ha.protocol.StartParams;

public class UtPlugin implements HaPlugin {
    public volatile boolean started;

    @Override public String getName() { return Plugin.ut.name(); }

    @Override
    public void start(StartParams p) {
        started = true;
        if (p.debug) Log.d("AliHaAdapter", "ut plugin started for " + p.appKey);
    }
}
