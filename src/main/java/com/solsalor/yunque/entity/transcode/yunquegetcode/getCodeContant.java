/*
 * Gives the fixed function name and relative path for the code request; both are final strings
 * that every instance returns unchanged.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcode;

public class getCodeContant {
    private final String functionName = "getCode";    //接口名称
    private final String functionUrl = "PICAAppMobileServiceImpl/postMobileAuthCode"; //接口地址
    public String getFunctionName(){
        return this.functionName;
    }

    public String getFunctionUrl() {
        return this.functionUrl;
    }

}
