/*
 * Returns the fixed name "PhoneGetsName" and the relative path "patients/exists/mobile" from final
 * instance fields, identical across instances.
 */
package com.solsalor.yunque.entity.transcode.yunquephonegetsname;

public class PhoneGetsNameContant {

    private final String functionName = "PhoneGetsName";
    private final String functionUrl = "patients/exists/mobile";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
