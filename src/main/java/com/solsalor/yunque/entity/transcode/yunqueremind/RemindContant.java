/*
 * Gives the remind call a fixed function name and relative URL path, both set once in the
 * constructor and exposed through read-only getters.
 */
package com.solsalor.yunque.entity.transcode.yunqueremind;

public class RemindContant {

    private final String functionName ;
    private final String functionUrl ;
    public RemindContant(){
        functionName = "Remind";
        functionUrl = "agreement/plan/remind";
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
