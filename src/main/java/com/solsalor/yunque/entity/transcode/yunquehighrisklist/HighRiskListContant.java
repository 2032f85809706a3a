/*
 * Pairs a fixed function name with a relative URL path for the high-risk course list call; both
 * fields are final and set only in the constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquehighrisklist;

public class HighRiskListContant {
    private final String functionName;
    private final String functionUrl;
    public HighRiskListContant(){
        functionName="HighRiskList";
        functionUrl= "course/highRiskCourseList";
    }
    public String getFunctionName(){
        return this.functionName;
    }
    public String getFunctionUrl(){
        return this.functionUrl;
    }
}
