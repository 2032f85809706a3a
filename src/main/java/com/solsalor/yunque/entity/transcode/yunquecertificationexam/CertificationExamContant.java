/*
 * Supplies the fixed function name and relative path for the CertificationExam call; each instance
 * holds these two final strings.
 */
package com.solsalor.yunque.entity.transcode.yunquecertificationexam;

/**
 * <p>title：CertificationExamContant</p>
 */

public class CertificationExamContant {

    private final String functionName = "CertificationExam";
    private final String functionUrl = "PICADoctorServiceImpl/validateAuth";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
