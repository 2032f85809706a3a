// Stand-in for Alibaba EMAS SDK (com.aliyun.ams ha/apm/crash/tlog, not served; the tree holds partial copies): a log sink that chooses what it prints.
package com.alibaba.sdk.android.logger;

public interface ILoggerWithControl extends ILogger {
    boolean isEnabled();
    boolean isPrint(LogLevel logLevel);
}
