/*
 * Gives the fixed function name and relative path for the city-list request; both are final
 * strings returned unchanged by the two getters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcity;

public class getCityContant {
    private final String functionName = "getCity";    //接口名称
    private final String functionUrl = "PICAAppPositionServiceImpl/postAppCityList"; //接口地址

    public String getFunctionName(){
        return this.functionName;
    }

    public String getFunctionUrl() {
        return this.functionUrl;
    }

}
