/*
 * Supplies the fixed function name and relative URL path for the save-notice call, set once in the
 * constructor and read through getters.
 */
package com.solsalor.yunque.entity.transcode.yunquesavenotice;

public class saveNoticeContant {
    private final String functionName ;
    private final String functionUrl ;
    public saveNoticeContant(){
        functionName = "saveNotice";
        functionUrl = "homeButton/msg";
    }

    //functionName
    public String getFunctionName(){
        return functionName;
    }
    //functionUrl
    public String getFunctionUrl(){
        return functionUrl;
    }
}
