/*
 * Sets the name "UpdateCard" and the relative path "register/card" once in the constructor into
 * final fields that the getters only return.
 */
package com.solsalor.yunque.entity.transcode.yunqueupdatecard;

public class UpdateCardContant {
    //接口方法名
    private final String functionName;
    //接口地址
    private final String functionUrl;

    public UpdateCardContant()
    {
        functionName = "UpdateCard";
        functionUrl = "register/card";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
