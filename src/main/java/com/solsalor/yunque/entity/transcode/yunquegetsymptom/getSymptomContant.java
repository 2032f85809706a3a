/*
 * Pairs the symptom lookup's function name with its relative request path, both fixed final
 * strings exposed through getters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetsymptom;

public class getSymptomContant {
    private final String functionName = "getSymptom";
    private final String functionUrl = "common/symptom";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
