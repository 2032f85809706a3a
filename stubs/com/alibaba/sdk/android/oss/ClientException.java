// Stand-in for Aliyun OSS Android SDK (com.aliyun.dpa:oss-android-sdk, not served): a client-side (network, credentials, check) failure.
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    private final boolean canceled;

    public ClientException() { this(null, null, false); }
    public ClientException(String message) { this(message, null, false); }
    public ClientException(Throwable cause) { this(null, cause, false); }
    public ClientException(String message, Throwable cause) { this(message, cause, false); }
    public ClientException(String message, Throwable cause, Boolean isCancelled) { super(message, cause); canceled = isCancelled != null && isCancelled; }

    public Boolean isCanceledException() { return canceled; }
}
