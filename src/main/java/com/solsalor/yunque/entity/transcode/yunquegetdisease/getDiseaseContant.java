/*
 * Supplies the fixed function name "getDisease" and the path "diseases" through getters, in the
 * same form as the other constant classes here.
 */
package com.solsalor.yunque.entity.transcode.yunquegetdisease;

/**
 * 说明：  获取相关疾病
 */

public class getDiseaseContant {
    private final String functionName = "getDisease";
    private final String functionUrl = "diseases";
    public String getFunctionName() {
        return functionName;
    }
    public String getFunctionUrl() {
        return functionUrl;
    }
}
