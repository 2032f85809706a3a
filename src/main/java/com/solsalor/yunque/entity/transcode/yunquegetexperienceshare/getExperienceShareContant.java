/*
 * Supplies the fixed function name and relative service path for the getExperienceShare request;
 * the two getters return these final values unchanged.
 */
package com.solsalor.yunque.entity.transcode.yunquegetexperienceshare;

public class getExperienceShareContant {
    private final String functionName = "getExperienceShare";   //功能编号
    private final String functionUrl = "PICAExperienceShareServiceImpl/initQuery";   //功能对应url

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
