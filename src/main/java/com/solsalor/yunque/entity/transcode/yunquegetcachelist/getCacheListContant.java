/*
 * Supplies the function name and the URL template for the cache list call, which holds a courseId
 * placeholder.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcachelist;

public class getCacheListContant {
    private final String functionName = "getCacheList";
    private final String functionUrl = "/courses/{courseId}/directorys";

    public String getFunctionName() {
        return functionName;
    }
    public String getFunctionUrl() { return functionUrl; }
}
