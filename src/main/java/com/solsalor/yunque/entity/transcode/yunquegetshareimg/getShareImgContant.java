/*
 * Pairs the name getShareImg with the relative path person/share, each returned unchanged by its
 * getter.
 */
package com.solsalor.yunque.entity.transcode.yunquegetshareimg;

public class getShareImgContant {
    private  final String functionName = "getShareImg";
    private  final String functionUrl = "person/share";

    public String getFunctionName(){
        return functionName;
    }

    public String getFunctionUrl(){
        return functionUrl;
    }


}
