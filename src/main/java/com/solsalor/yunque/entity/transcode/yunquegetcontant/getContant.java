/*
 * Gives the fixed function name and relative path for the getContant request; both are final
 * strings returned unchanged.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcontant;

public class getContant {
    private final String functionName = "getContant";    //接口名称
    private final String functionUrl = "PICAAppPatientManageServiceImpl/getProPatListApp"; //接口地址
    public String getFunctionName(){
        return this.functionName;
    }

    public String getFunctionUrl() {
        return this.functionUrl;
    }

}
