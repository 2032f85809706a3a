/*
 * Supplies a fixed function name and relative service path for the education list request; both
 * final fields are set once in the constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquegetfavedu;

public class getFavEduContant {

    private final String functionName;

    private final String functionUrl;

    public getFavEduContant() {
        this.functionName = "getFavEdu";

        this.functionUrl = "PICAAppPatientEducationServiceImpl/postEducationComtentListApp";
    }


    public String getFunctionName() {
        return functionName;
    }


    public String getFunctionUrl() {
        return functionUrl;
    }
}
