/*
 * Binds the function name for fetching all courses to the relative path courses; both values are
 * final and set once in the constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquegetalllession;

public class getAllLessionContant {

    private final String functionName;
    private final String functionUrl;

    public getAllLessionContant() {
        functionName = "getAllLession";
        functionUrl = "courses";
    }

    public String getFunctionName() {
        return functionName;
    }
    public String getFunctionUrl() {
        return functionUrl;
    }

}
