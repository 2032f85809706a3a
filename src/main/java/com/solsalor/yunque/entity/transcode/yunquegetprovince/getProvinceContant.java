/*
 * Holds the fixed name and relative URL for the getProvince call; the constructor sets both final
 * fields and nothing changes them later.
 */
package com.solsalor.yunque.entity.transcode.yunquegetprovince;

public class getProvinceContant {
    private final String functionName;
    private final String functionUrl;

    public getProvinceContant() {
        this.functionName = "getProvince";
        this.functionUrl = "PICAAppPositionServiceImpl/postAppProvinceList";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
