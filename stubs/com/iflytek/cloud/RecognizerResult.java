// Stand-in for iFlytek MSC (vendor Msc.jar, not served): one recognition result (JSON text).
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String result) { resultString = result; }
    public String getResultString() { return resultString; }
}
