/*
 * Keeps a final function name and relative request path, assigned once by the no-argument
 * constructor and returned unchanged by the two getters.
 */
package com.solsalor.yunque.entity.transcode.yunquedonemonths;

public class DoneMonthsContant {

    /**
     * functionName : DoneMonths
     * functionUrl : agreement/plan/doneMonths
     */
    private final String functionName;
    private final String functionUrl;

    public DoneMonthsContant() {
        functionName = "DoneMonths";
        functionUrl = "agreement/plan/doneMonths";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
