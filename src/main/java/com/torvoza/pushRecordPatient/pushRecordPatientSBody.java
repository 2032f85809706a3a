/*
 * One entry of the patient push-record list, with display text, an image URL and a patient
 * reference.
 */
package com.torvoza.pushRecordPatient;

public class pushRecordPatientSBody {

    /**
     * Stored as a long, so values larger than the int range fit. It is 0 when the response leaves
     * it out.
     */
    private long creatTime;
    /**
     * Kept as a raw int; no code here turns it into a boolean.
     */
    private int deleteFlag;
    private String headImgUrl;
    private String headerName;
    private String inputText;
    /**
     * Primitive ints default to 0 when absent, so a missing patient id reads as 0 and not as null.
     */
    private int patientId;
    private String patientName;

    public long getCreatTime() {
        return creatTime;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getHeaderName() {
        return headerName;
    }

    public String getInputText() {
        return inputText;
    }

    public int getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }
}
