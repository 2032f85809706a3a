/*
 * Request body for the hypertension education list, carrying a token plus education classify and
 * education type values.
 */
package com.solsalor.yunque.entity.transcode.yunquegethypertensionedu;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketgetHypertensionEduEntity extends Requestbody {

    private String token;
    /**
     * Both ints default to 0 and token to null when their setters are not called.
     */
    private int education_classify;
    private int education_type;

    public int getEducation_classify() {
        return education_classify;
    }

    public int getEducation_type() {
        return education_type;
    }

    public String getToken() {
        return token;
    }

    public void setEducation_classify(int education_classify) {
        this.education_classify = education_classify;
    }

    public void setEducation_type(int education_type) {
        this.education_type = education_type;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
