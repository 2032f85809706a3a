/*
 * Fixed function name and relative URL path for the hot-course request, exposed through getters.
 */
package com.solsalor.yunque.entity.transcode.yunquenewgethotcourse;

public class NewGetHotCourseContant {
    private final String functionName="NewGetHotCourse";
    private final String functionUrl="courses/hots";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
