/*
 * Supplies a fixed function name and relative service path for the experience-by-id request; both
 * fields are final and set once in the constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquegetexperienceshareid;

public class getExperienceShareIdContant {

    private final String functionName;

    private final String functionUrl;

    public getExperienceShareIdContant() {
        this.functionName = "getExperienceShareId";

        this.functionUrl = "experiences/experienceById";
    }


    public String getFunctionName() {
        return functionName;
    }


    public String getFunctionUrl() {
        return functionUrl;
    }
}
