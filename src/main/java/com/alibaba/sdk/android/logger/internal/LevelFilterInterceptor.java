/*
 * Interceptor step that forwards a log call down the chain only when the dispatcher says at least
 * one of its loggers prints this level. Otherwise the call stops here, because the next
 * interceptor is never invoked.
 */
package com.alibaba.sdk.android.logger.internal;

import com.alibaba.sdk.android.logger.LogLevel;
import com.alibaba.sdk.android.logger.interceptor.ILogInterceptor;
import com.alibaba.sdk.android.logger.interceptor.InterceptorManager;

/**
 * 日志级别过滤拦截器
 */
public class LevelFilterInterceptor implements ILogInterceptor {

    private LoggerDispatcher dispatcher;

    public LevelFilterInterceptor(LoggerDispatcher loggerDispatcher) {
        this.dispatcher = loggerDispatcher;
    }

    @Override
    public void handle(InterceptorManager manager, int sequence, LogLevel logLevel, String tag, Object[] args) {
        if (dispatcher.isLoggable(logLevel)) {
            manager.toNextLogInterceptor(sequence, logLevel, tag, args);
        }
    }

}
