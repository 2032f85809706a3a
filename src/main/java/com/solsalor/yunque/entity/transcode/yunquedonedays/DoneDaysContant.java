/*
 * Holds one fixed pair of strings, a function name and a relative request path, set once in the
 * constructor and read back through two getters.
 */
package com.solsalor.yunque.entity.transcode.yunquedonedays;

public class DoneDaysContant {

    /**
     * functionName : DoneDays
     * functionUrl : agreement/plan/doneDays
     */
    private final String functionName;
    private final String functionUrl;

    public  DoneDaysContant() {
        this.functionName = "DoneDays";
        this.functionUrl = "agreement/plan/doneDays";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
