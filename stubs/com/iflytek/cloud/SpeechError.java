// Stand-in for iFlytek MSC (vendor Msc.jar, not served): an error with its code.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode) { this(errorCode, describe(errorCode)); }

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
        this.description = description;
    }

    /**
     * Any code not listed gets the fixed text "错误" in this stub, while the MSC library has its own
     * texts for many more codes.
     */
    private static String describe(int code) {
        switch (code) {
            case ErrorCode.MSP_ERROR_NO_DATA: return "您好像没有说话哦";
            case ErrorCode.ERROR_AUDIO_RECORD: return "录音失败";
            case ErrorCode.ERROR_ENGINE_BUSY: return "引擎忙";
            default: return "错误";
        }
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorDescription() { return description; }
    public String getPlainDescription(boolean includeCode) { return includeCode ? description + ".(错误码:" + errorCode + ")" : description; }
}
