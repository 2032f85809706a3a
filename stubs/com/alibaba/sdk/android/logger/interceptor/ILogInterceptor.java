// Stand-in for Alibaba EMAS SDK (com.aliyun.ams ha/apm/crash/tlog, not served; the tree holds partial copies): one step of the log chain.
package com.alibaba.sdk.android.logger.interceptor;

import com.alibaba.sdk.android.logger.LogLevel;

public interface ILogInterceptor {
    void handle(InterceptorManager manager, int sequence, LogLevel logLevel, String tag, Object[] args);
}
