/*
 * Supplies the fixed function name and relative URL path for the save-password call, both final
 * and set in the constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquesavepwd;

public class SavePwdContant {
    private final String functionName ;
    private final String functionUrl ;
    public SavePwdContant(){
        functionName = "SavePwd";
        functionUrl = "PICAAppLoginAndRegisterServiceImpl/postSavePassword";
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
