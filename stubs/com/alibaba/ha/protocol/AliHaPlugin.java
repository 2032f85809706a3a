// Stand-in for Alibaba EMAS HA (com.aliyun.ams:alicloud-android-ha-adapter, not served; the tree holds partial copies): a plugin the adapter starts.
package com.alibaba.ha.protocol;

public interface AliHaPlugin {
    String getName();
    void start(StartParams startParams);
}
