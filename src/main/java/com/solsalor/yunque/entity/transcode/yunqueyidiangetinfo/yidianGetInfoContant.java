/*
 * Supplies a fixed function name and URL path pair; both strings are final, so every instance
 * returns the same two values.
 */
package com.solsalor.yunque.entity.transcode.yunqueyidiangetinfo;

public class yidianGetInfoContant {

    private final String functionName = "yidianGetInfo";
    private final String functionUrl = "doctor";
    public String  getFunctionName(){return functionName;}
    public String  getFunctionUrl(){return functionUrl;}
}
