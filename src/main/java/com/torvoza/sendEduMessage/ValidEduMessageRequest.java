/*
 * Request body for the validation call in ValidEduMessageService. Its fields mirror
 * SendEduMessageRequest, except that it has no hot education list and names its id list patientIds
 * rather than patientIdList.
 */
package com.torvoza.sendEduMessage;

import com.renladex.BaseRequestModel;

import java.util.List;

public class ValidEduMessageRequest  extends BaseRequestModel {
    private Integer contentType;
    private String inputText;
    /**
     * Stored by reference, and a null list stays null because nothing here gives it a default.
     */
    private List<Integer> patientIds;
    private Integer shortUrlFlag;

    public Integer getContentType() {
        return this.contentType;
    }

    public String getInputText() {
        return this.inputText;
    }

    public List<Integer> getPatientIds() {
        return this.patientIds;
    }

    public Integer getShortUrlFlag() {
        return this.shortUrlFlag;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public void setPatientIds(List<Integer> patientIds) {
        this.patientIds = patientIds;
    }

    public void setShortUrlFlag(Integer shortUrlFlag) {
        this.shortUrlFlag = shortUrlFlag;
    }
}
