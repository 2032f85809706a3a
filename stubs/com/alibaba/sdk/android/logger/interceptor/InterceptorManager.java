// Stand-in for Alibaba EMAS SDK (com.aliyun.ams ha/apm/crash/tlog, not served; the tree holds partial copies): runs the interceptors in order, then the formatter into the logger.
package com.alibaba.sdk.android.logger.interceptor;

import com.alibaba.sdk.android.logger.ILogger;
import com.alibaba.sdk.android.logger.LogLevel;

import java.util.concurrent.CopyOnWriteArrayList;

public class InterceptorManager {
    private final CopyOnWriteArrayList<ILogInterceptor> interceptors = new CopyOnWriteArrayList<>();
    private final ILogFormatter formatter;
    private final ILogger logger;

    public InterceptorManager(ILogFormatter formatter, ILogger logger) {
        this.formatter = formatter;
        this.logger = logger;
    }

    public void addInterceptor(ILogInterceptor interceptor) { if (interceptor != null) interceptors.add(interceptor); }
    public void removeInterceptor(ILogInterceptor interceptor) { interceptors.remove(interceptor); }

    public void log(LogLevel logLevel, String tag, Object[] args) { toNextLogInterceptor(0, logLevel, tag, args); }

    public void toNextLogInterceptor(int sequence, LogLevel logLevel, String tag, Object[] args) {
        if (sequence < interceptors.size()) interceptors.get(sequence).handle(this, sequence + 1, logLevel, tag, args);
        else if (formatter != null && logger != null) formatter.format(logLevel, tag, args, logger);
    }
}
