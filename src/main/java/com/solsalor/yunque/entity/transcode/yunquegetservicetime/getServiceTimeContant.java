/*
 * Pairs the name getServiceTime with the relative path common/time; both are final, so every
 * instance returns the same values.
 */
package com.solsalor.yunque.entity.transcode.yunquegetservicetime;

public class getServiceTimeContant {
    private  final String functionName = "getServiceTime";
    private  final String functionUrl = "common/time";

    public String getFunctionName(){
        return functionName;
    }

    public String getFunctionUrl(){
        return functionUrl;
    }


}
