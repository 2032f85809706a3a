/*
 * Composite logger that sends each message to a primary logger and then to a list of extra
 * loggers. It asks each logger, before calling it, whether it prints the level. Loggers
 * implementing ILoggerWithControl decide this themselves; the others use the shared
 * LogLevelFilter. isLoggable reports whether any logger would print, which LevelFilterInterceptor
 * relies on. Throwables from loggers are swallowed, so one failing logger does not stop the call.
 */
package com.alibaba.sdk.android.logger.internal;

import com.alibaba.sdk.android.logger.ILogger;
import com.alibaba.sdk.android.logger.ILoggerWithControl;
import com.alibaba.sdk.android.logger.LogLevel;

import java.util.ArrayList;

/**
 * A Composite Logger.
 */
public class LoggerDispatcher implements ILogger {

    private static final ILogger NO_OP_LOGGER = new DefaultLogger();
    /**
     * Never null, because setLogger replaces null with NO_OP_LOGGER.
     */
    private ILogger primaryLogger = NO_OP_LOGGER;
    /**
     * Unsynchronized list. A ConcurrentModificationException while iterating it is caught by the
     * surrounding try, and the remaining loggers are skipped for that call.
     */
    private ArrayList<ILogger> loggers = new ArrayList<ILogger>();
    private LogLevelFilter levelFilter;

    public LoggerDispatcher(LogLevelFilter levelFilter) {
        this.levelFilter = levelFilter;
    }

    /**
     * A controlled logger prints only when it is both enabled and accepts the level. Any other
     * logger, including null, falls back to levelFilter.shouldPrint.
     */
    private boolean isPrintable(ILogger logger, LogLevel level) {
        if (logger != null && logger instanceof ILoggerWithControl) {
            try {
                return ((ILoggerWithControl) logger).isEnabled() && ((ILoggerWithControl) logger).isPrint(level);
            } catch (Throwable e) {
                // ignore throwable
            }
        } else {
            return levelFilter.shouldPrint(level);
        }

        // Reached only when a controlled logger threw, which counts as not printable.
        return false;
    }

    public void setLogger(ILogger logger) {
        primaryLogger = logger == null ? NO_OP_LOGGER : logger;
    }

    /**
     * Short-circuits: the primary is checked first, then the extra loggers in insertion order, and
     * it returns at the first one that would print.
     */
    public boolean isLoggable(LogLevel logLevel) {

        //主logger
        if (isPrintable(primaryLogger, logLevel)) {
            return true;
        }

        //遍历其它非主logger
        try {
            for (final ILogger l : loggers) {
                if (isPrintable(l, logLevel)) {
                    return true;
                }
            }
        } catch (Throwable e) {
            //ignore
        }

        return false;
    }

    public void addLogger(ILogger logger) {
        if (logger != null) {
            loggers.add(logger);
        }
    }

    public void removeLogger(ILogger logger) {
        if (logger != null) {
            // ArrayList.remove uses equals and removes only the first match, so a logger added
            // twice stays once.
            loggers.remove(logger);
        }
    }

    @Override
    public void print(LogLevel logLevel, String tag, String message) {

        //主logger
        if (isPrintable(primaryLogger, logLevel)) {
            try {
                primaryLogger.print(logLevel, tag, message);
            } catch (Throwable e) {
                //ignore
            }
        }

        //遍历其它非主logger
        try {
            for (final ILogger l : loggers) {
                if (isPrintable(l, logLevel)) {
                    try {
                        l.print(logLevel, tag, message);
                    } catch (Throwable e) {
                        //ignore
                    }
                }
            }
        } catch (Throwable e) {
            //ignore
        }
    }
}
