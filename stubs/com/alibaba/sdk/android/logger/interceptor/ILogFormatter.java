// Stand-in for Alibaba EMAS SDK (com.aliyun.ams ha/apm/crash/tlog, not served; the tree holds partial copies): turns log arguments into lines for a logger.
package com.alibaba.sdk.android.logger.interceptor;

import com.alibaba.sdk.android.logger.ILogger;
import com.alibaba.sdk.android.logger.LogLevel;

public interface ILogFormatter {
    void format(LogLevel level, String tag, Object[] args, ILogger logger);
}
