/*
 * Pairs a fixed function name with the relative URL path for the project-list request, both read
 * only through getters.
 */
package com.solsalor.yunque.entity.transcode.yunquemoreproject;

public class MoreProjectContant {
    private final String functionName = "MoreProject";
    private final String functionUrl = "eagleTrainings/projects";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
