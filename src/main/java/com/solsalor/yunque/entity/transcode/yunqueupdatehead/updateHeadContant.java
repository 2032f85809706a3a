/*
 * Holds the fixed name "updateHead" and path "register/headerImg", set once in the constructor
 * into final fields and only read afterwards.
 */
package com.solsalor.yunque.entity.transcode.yunqueupdatehead;

public class updateHeadContant {
    //接口方法名
    private final String functionName;
    //接口地址
    private final String functionUrl;

    public updateHeadContant()
    {
        functionName = "updateHead";
        functionUrl = "register/headerImg";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
