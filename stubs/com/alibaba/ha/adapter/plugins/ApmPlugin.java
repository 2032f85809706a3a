// Stand-in for Alibaba EMAS HA (com.aliyun.ams:alicloud-android-ha-adapter, not served; the tree holds partial copies): starts the APM collector.
package com.alibaba.ha.adapter.plugins;

import com.alibaba.ha.adapter.Plugin;
import com.alibaba.ha.protocol.HaPlugin;
import com.alibaba.ha.protocol.StartParams;
import com.taobao.monitor.adapter.SimpleApmInitiator;

import java.util.HashMap;

public class ApmPlugin implements HaPlugin {
    @Override public String getName() { return Plugin.apm.name(); }

    @Override
    public void start(StartParams p) {
        if (p.application == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("appKey", p.appKey);
        params.put("appVersion", p.appVersion);
        params.put("channel", p.channel);
        SimpleApmInitiator.setDebug(p.debug);
        SimpleApmInitiator.init(p.application, params);
    }
}
