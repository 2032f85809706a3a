/*
 * Pairs the name getShouCang with the relative path favors/courses, each returned unchanged by its
 * getter.
 */
package com.solsalor.yunque.entity.transcode.yunquegetshoucang;

public class getShouCangContant {
    private  final String functionName = "getShouCang";
    private  final String functionUrl = "favors/courses";

    public String getFunctionName(){
        return functionName;
    }

    public String getFunctionUrl(){
        return functionUrl;
    }


}
