// Stand-in for Alibaba EMAS SDK (com.aliyun.ams ha/apm/crash/tlog, not served; the tree holds partial copies): the fallback logger: android.util.Log.
package com.alibaba.sdk.android.logger.internal;

import android.util.Log;

import com.alibaba.sdk.android.logger.ILogger;
import com.alibaba.sdk.android.logger.LogLevel;

public class DefaultLogger implements ILogger {
    @Override
    public void print(LogLevel logLevel, String tag, String message) {
        if (logLevel != LogLevel.NONE) Log.println(logLevel.getPriority(), tag, message == null ? "null" : message);
    }
}
