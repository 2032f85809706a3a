// Stand-in for Alibaba EMAS SDK (com.aliyun.ams ha/apm/crash/tlog, not served; the tree holds partial copies): prints levels at or above a minimum.
package com.alibaba.sdk.android.logger.internal;

import com.alibaba.sdk.android.logger.LogLevel;

public class LogLevelFilter {
    private volatile LogLevel minLevel;

    public LogLevelFilter() { this(LogLevel.WARN); }
    public LogLevelFilter(LogLevel minLevel) { this.minLevel = minLevel; }

    public void setLevel(LogLevel level) { minLevel = level; }
    public LogLevel getLevel() { return minLevel; }
    public boolean shouldPrint(LogLevel level) { return level != null && level != LogLevel.NONE && level.isAtLeast(minLevel); }
}
