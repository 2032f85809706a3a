// Stand-in for Alibaba EMAS HA (com.aliyun.ams:alicloud-android-ha-adapter, not served; the tree holds partial copies): one business error report.
package com.alibaba.ha.bizerrorreporter.module;

import java.util.Map;

public class BizErrorModule {
    public String errorType;
    public int errorCode;
    public AggregationType aggregationType;
    public String errorId;
    public String exceptionMessage;
    public String exceptionDetail;
    public Throwable throwable;
    public Object extraData;
    public String exceptionVersion;
    public String exceptionArg1;
    public String exceptionArg2;
    public String exceptionArg3;
    public Map<String, String> extraInfo;
    public Thread thread;
}
