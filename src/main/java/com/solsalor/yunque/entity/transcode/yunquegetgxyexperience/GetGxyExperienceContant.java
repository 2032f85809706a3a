package com.solsalor.yunque.entity.transcode.yunquegetgxyexperience;

/**
 * Pairs the function name with its relative endpoint path for the experience request.
 */
public class GetGxyExperienceContant {

    private final String functionName = "GetGxyExperience";

    private final String functionUrl = "experiences";


    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
