/*
 * Supplies the fixed function name and relative service path for the getDocTitle request; the two
 * getters return these final values unchanged.
 */
package com.solsalor.yunque.entity.transcode.yunquegetdoctitle;

public class getDocTitleContant {
    private final String functionName = "getDocTitle";   //功能编号
    private final String functionUrl = "PICAAppAddressHospitalServiceImpl/postTitleListApp";   //功能对应url

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
