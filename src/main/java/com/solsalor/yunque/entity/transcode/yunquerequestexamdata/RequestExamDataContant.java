/*
 * Gives the exam-data request its fixed function name and relative URL path; the path ends in a
 * slash, so text appended to it needs none.
 */
package com.solsalor.yunque.entity.transcode.yunquerequestexamdata;

public class RequestExamDataContant {
    private final String functionName;
    private final String functionUrl;
    public RequestExamDataContant(){
        functionName = "RequestExamData";
        functionUrl = "exams/lives/setting/";
    }

    //functionName
    public String getFunctionName(){
        return functionName;
    }
    //functionUrl
    public String getFunctionUrl(){
        return functionUrl;
    }
}
