// Stand-in for Qiniu Android SDK (com.qiniu:qiniu-android-sdk, not served): the outcome of one upload request.
package com.qiniu.android.http;

public final class ResponseInfo {
    public static final int ZeroSizeFile = -6;
    public static final int InvalidToken = -5;
    public static final int InvalidArgument = -4;
    public static final int InvalidFile = -3;
    public static final int Cancelled = -2;
    public static final int NetworkError = -1;
    public final int statusCode;
    public final String reqId;
    public final String xlog;
    public final String error;
    public final String host;
    public final double duration;
    public final long totalSize;

    public ResponseInfo(int statusCode, String reqId, String xlog, String error, String host, double duration, long totalSize) {
        this.statusCode = statusCode;
        this.reqId = reqId;
        this.xlog = xlog;
        this.error = error;
        this.host = host;
        this.duration = duration;
        this.totalSize = totalSize;
    }

    public static ResponseInfo error(int code, String error, long totalSize) { return new ResponseInfo(code, "", "", error, "", 0, totalSize); }

    public boolean isOK() { return statusCode == 200 && error == null; }
    public boolean isCancelled() { return statusCode == Cancelled; }
    public boolean isNetworkBroken() { return statusCode == NetworkError; }
    public boolean isServerError() { return statusCode >= 500 && statusCode < 600; }
    @Override public String toString() { return "{ResponseInfo: status:" + statusCode + ", reqId:" + reqId + ", host:" + host + ", duration:" + duration + " s, error:" + error + "}"; }
}
