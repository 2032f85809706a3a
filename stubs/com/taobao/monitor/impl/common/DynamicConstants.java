// Stand-in for Alibaba APM (com.taobao.monitor, part of EMAS, not served; the tree holds its activity collectors): switches of the collectors.
package com.taobao.monitor.impl.common;

public class DynamicConstants {
    public static volatile boolean needFragment = true;
}
