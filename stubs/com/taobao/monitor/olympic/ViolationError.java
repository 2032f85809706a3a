// Stand-in for Alibaba APM Olympic (com.taobao.monitor.olympic, part of EMAS, not served): one detected violation.
package com.taobao.monitor.olympic;

import android.util.Log;

public class ViolationError {
    private final String type;
    private final Throwable throwable;
    private final String message;

    public ViolationError(String type, String message, Throwable throwable) {
        this.type = type;
        this.message = message;
        this.throwable = throwable;
    }

    public String getType() { return type; }
    public Throwable getThrowable() { return throwable; }
    public String getMessage() { return message; }
    public String getExceptionMessage() { return throwable != null && throwable.getMessage() != null ? throwable.getMessage() : message; }
    public String getStackTrace() { return throwable == null ? null : Log.getStackTraceString(throwable); }
}
