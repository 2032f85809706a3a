/*
 * Pairs a constant function name with its relative request path, both fixed in the constructor and
 * exposed only through getters, so they cannot change.
 */
package com.solsalor.yunque.entity.transcode.yunquedoneflag;

public class DoneFlagContant {

    /**
     * functionName : DoneFlag
     * functionUrl : agreement/plan/doneFlag
     */

    private final String functionName;
    private final String functionUrl;

    public DoneFlagContant () {
        this.functionName = "DoneFlag";
        this.functionUrl = "agreement/plan/doneFlag";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
