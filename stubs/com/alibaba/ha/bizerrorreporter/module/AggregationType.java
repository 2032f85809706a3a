// Stand-in for Alibaba EMAS HA (com.aliyun.ams:alicloud-android-ha-adapter, not served; the tree holds partial copies): how reports are grouped.
package com.alibaba.ha.bizerrorreporter.module;

public enum AggregationType { STACK, CONTENT }
