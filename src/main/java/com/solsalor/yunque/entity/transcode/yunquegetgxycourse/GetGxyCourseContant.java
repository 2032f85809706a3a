/*
 * Holds the fixed function name and relative URL path for the GxyCourse request, both final and
 * read only through getters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetgxycourse;

public class GetGxyCourseContant {

    private final String functionName = "GetGxyCourse";

    private final String functionUrl = "diseases/hypertensions";


    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
