/*
 * Holds the function name for querying base test status and its relative service path, both final
 * and assigned once when the object is constructed.
 */
package com.solsalor.yunque.entity.transcode.yunquegetbasetest;

public class getBaseTestContant {

    private final String functionName;
    private final String functionUrl;

    public getBaseTestContant() {
        functionName = "getBaseTest";
        functionUrl = "PICADoctorChannelServiceImpl/getBaseTestStatus";
    }

    public String getFunctionName() {
        return functionName;
    }
    public String getFunctionUrl() {
        return functionUrl;
    }

}
