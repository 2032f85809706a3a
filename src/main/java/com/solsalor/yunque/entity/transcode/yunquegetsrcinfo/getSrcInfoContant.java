/*
 * Pairs the name getSrcInfo with the relative path PICAAppCourseServiceImpl/getResourceInfo, each
 * returned unchanged by its getter.
 */
package com.solsalor.yunque.entity.transcode.yunquegetsrcinfo;

public class getSrcInfoContant {
    private  final String functionName = "getSrcInfo";
    private  final String functionUrl = "PICAAppCourseServiceImpl/getResourceInfo";

    public String getFunctionName(){
        return functionName;
    }

    public String getFunctionUrl(){
        return functionUrl;
    }


}
