// Stand-in for Alibaba EMAS HA (com.aliyun.ams:alicloud-android-ha-adapter, not served; the tree holds partial copies): starts the tlog logger.
package com.alibaba.ha.adapter.plugins;

import com.alibaba.ha.adapter.Plugin;
import com.alibaba.ha.protocol.HaPlugin;
import com.alibaba.ha.protocol.StartParams;
import com.taobao.tao.log.TLogInitializer;

public class TlogPlugin implements HaPlugin {
    @Override public String getName() { return Plugin.tlog.name(); }

    @Override
    public void start(StartParams p) {
        if (p.context == null) return;
        TLogInitializer.getInstance().setDebugMode(p.debug);
        if (p.rsaPublicKey != null) TLogInitializer.getInstance().changeRsaPublishKey(p.rsaPublicKey);
        TLogInitializer.getInstance().init(p.context, p.appKey, p.appVersion);
    }
}
