/*
 * Request body for sending education messages. It carries a content type, a list of SendEduBody
 * items, free input text, target patient ids and a short-URL flag. Unlike ValidEduMessageRequest,
 * it names its id list patientIdList and adds hotEducationList.
 */
package com.torvoza.sendEduMessage;

import com.renladex.BaseRequestModel;

import java.util.List;

public class SendEduMessageRequest extends BaseRequestModel {
    private Integer contentType;
    /**
     * The setters store the caller's list by reference, so later edits to that list show up in
     * this request.
     */
    private List<SendEduBody> hotEducationList;
    private String inputText;
    private List<Integer> patientIdList;
    private Integer shortUrlFlag;

    public Integer getContentType() {
        return this.contentType;
    }

    public List<SendEduBody> getHotEducationList() {
        return this.hotEducationList;
    }

    public String getInputText() {
        return this.inputText;
    }

    public List<Integer> getPatientIdList() {
        return this.patientIdList;
    }

    public Integer getShortUrlFlag() {
        return this.shortUrlFlag;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public void setHotEducationList(List<SendEduBody> hotEducationList) {
        this.hotEducationList = hotEducationList;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public void setPatientIdList(List<Integer> patientIdList) {
        this.patientIdList = patientIdList;
    }

    public void setShortUrlFlag(Integer shortUrlFlag) {
        this.shortUrlFlag = shortUrlFlag;
    }
}
