// Stand-in for Alibaba EMAS SDK (com.aliyun.ams ha/apm/crash/tlog, not served; the tree holds partial copies): a log sink.
package com.alibaba.sdk.android.logger;

public interface ILogger {
    void print(LogLevel logLevel, String tag, String message);
}
