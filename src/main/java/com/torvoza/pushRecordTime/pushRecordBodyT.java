/*
 * One push-record notice with send time, type, flags and delivery counts.
 */
package com.torvoza.pushRecordTime;

public class pushRecordBodyT {

    private int id;
    private String headerName;
    /**
     * Kept as a raw int; its values are not interpreted here.
     */
    private int exceedTimeFlag;
    private int doctorId;
    /**
     * The success, failure and processing counts are independent ints, and nothing here checks
     * that they add up to any total.
     */
    private int succNum;
    /**
     * The numeric time and the string form below are set separately, and no code keeps them in
     * step.
     */
    private long sendTime;
    private String sendTimeStr;
    private int failNum;
    private int procNum;
    /**
     * A plain int, left as 0 when it is not set.
     */
    private int type;
    private String inputText;

    public int getDoctorId() {
        return doctorId;
    }

    public int getExceedTimeFlag() {
        return exceedTimeFlag;
    }

    public int getFailNum() {
        return failNum;
    }

    public String getHeaderName() {
        return headerName;
    }

    public int getId() {
        return id;
    }

    public String getInputText() {
        return inputText;
    }

    public int getProcNum() {
        return procNum;
    }

    public long getSendTime() {
        return sendTime;
    }

    public String getSendTimeStr() {
        return sendTimeStr;
    }

    public int getSuccNum() {
        return succNum;
    }

    public int getType() {
        return type;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public void setExceedTimeFlag(int exceedTimeFlag) {
        this.exceedTimeFlag = exceedTimeFlag;
    }

    public void setFailNum(int failNum) {
        this.failNum = failNum;
    }

    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public void setProcNum(int procNum) {
        this.procNum = procNum;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setSendTimeStr(String sendTimeStr) {
        this.sendTimeStr = sendTimeStr;
    }

    public void setSuccNum(int succNum) {
        this.succNum = succNum;
    }

    public void setType(int type) {
        this.type = type;
    }
}
