// Stand-in for iFlytek MSC (vendor Msc.jar, not served): error codes.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int MSP_ERROR_NO_DATA = 10118;
    public static final int ERROR_AUDIO_RECORD = 20006;
    public static final int ERROR_ENGINE_BUSY = 20017;
    public static final int ERROR_INVALID_PARAM = 20012;
}
