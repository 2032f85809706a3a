/*
 * Holds the function name and path for the constants request; here functionUrl is not final, so
 * setFunctionUrl can replace it, while functionName stays fixed.
 */
package com.solsalor.yunque.entity.transcode.yunquegetconst;

public class getConstContant {
    private final String functionName = "getConst";    //接口名称
    private String functionUrl = "PICAAppConstantsServiceImpl/postConstantsListApp"; //接口地址

    public String getFunctionName(){
        return this.functionName;
    }

    public String getFunctionUrl() {
        return this.functionUrl;
    }

    /**
     * The change holds only for this instance; a new instance starts again from the default path.
     */
    public void setFunctionUrl(String functionUrl){
        this.functionUrl = functionUrl;
    }

}
