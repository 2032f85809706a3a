// Stand-in for Alibaba EMAS HA (com.aliyun.ams:alicloud-android-ha-adapter, not served; the tree holds partial copies): the plugin kinds.
package com.alibaba.ha.adapter;

public enum Plugin { tlog, ut, apm, watch, crashreporter, networkmonitor, olympic }
