/*
 * Pairs the function name "delPatient" with the URL path "patients". Each getter returns its fixed
 * string.
 */
package com.solsalor.yunque.entity.transcode.yunquedelpatient;

public class delPatientContant {
    private final String FunctionName = "delPatient";
    private final String FunctionUrl = "patients";

    public String getFunctionName() {
        return FunctionName;
    }

    public String getFunctionUrl() {
        return FunctionUrl;
    }
}
