/*
 * Extends Requestbody with five String fields: card, education_id, education_name, sex and token.
 * Getters and setters store and return values unchanged, with no parsing or validation.
 */
package com.solsalor.yunque.entity.transcode.yunquecardedu;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * <p>title：OutPacketCardEduEntity</p>
 */

public class OutPacketCardEduEntity extends Requestbody {


    /**
     * card : 123
     * education_id : 213
     * education_name : dasd
     * sex : 1
     * token : ad
     */

    private String card;
    /**
     * Every field, including education_id and sex, is a String, so numeric values are passed in as
     * text and all fields default to null rather than 0.
     */
    private String education_id;
    private String education_name;
    private String sex;
    private String token;

    public String getCard() {
        return card;
    }

    public String getEducation_id() {
        return education_id;
    }

    public String getEducation_name() {
        return education_name;
    }

    public String getSex() {
        return sex;
    }

    public String getToken() {
        return token;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setEducation_id(String education_id) {
        this.education_id = education_id;
    }

    public void setEducation_name(String education_name) {
        this.education_name = education_name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
