/*
 * Supplies the fixed function name and relative URL path for the bonus share image call.
 */
package com.solsalor.yunque.entity.transcode.yunquegetbonusshareimg;

public class getBonusShareImgContant {
    private final String functionName = "getBonusShareImg";
    private final String functionUrl = "activities/share";

    public String getFunctionName() {
        return functionName;
    }
    public String getFunctionUrl() { return functionUrl; }
}
