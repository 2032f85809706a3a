/*
 * Response body of the push validation call. It holds an SMS count, mobile and WeChat send counts
 * for appointment and resident groups, two flags, a service time range string, and a valid code
 * with its message. Every value comes in through a setter and is read back unchanged.
 */
package com.torvoza.requestpushvalid;

public class PushValidResponseBody {
    /**
     * The counts are boxed Integer fields, so a count that is never set stays null. Unboxing it
     * into an int throws a NullPointerException, so check for null before doing arithmetic.
     */
    private Integer availableSms;

    /**
     * The two flags are primitive booleans, so an unset flag reads false and cannot be told apart
     * from an explicit false.
     */
    private boolean inServiceTimeFlag;

    private boolean sendFlag;

    private Integer sendMobileAppointSize;

    private Integer sendMobileResidentSize;

    private Integer sendMobileSmsCount;
    private Integer sendWechatAppointSize;
    private Integer sendWechatResidentSize;

    private Integer sendedAvailableNum;

    /**
     * The range is kept as a raw string; this class neither parses nor checks its format.
     */
    private String serviceTimeRange;

    /**
     * validCode and validMsg are plain strings that this class does not check.
     */
    private String validCode;

    private String validMsg;

    public Integer getAvailableSms() {
        return availableSms;
    }

    public Integer getSendMobileAppointSize() {
        return sendMobileAppointSize;
    }

    public Integer getSendMobileResidentSize() {
        return sendMobileResidentSize;
    }

    public Integer getSendMobileSmsCount() {
        return sendMobileSmsCount;
    }

    public Integer getSendWechatAppointSize() {
        return sendWechatAppointSize;
    }

    public Integer getSendWechatResidentSize() {
        return sendWechatResidentSize;
    }

    public Integer getSendedAvailableNum() {
        return sendedAvailableNum;
    }

    public String getServiceTimeRange() {
        return serviceTimeRange;
    }

    public String getValidCode() {
        return validCode;
    }

    public String getValidMsg() {
        return validMsg;
    }

    /**
     * The boolean getters use the is prefix, so the property names are inServiceTimeFlag and
     * sendFlag.
     */
    public boolean isInServiceTimeFlag() {
        return inServiceTimeFlag;
    }

    public boolean isSendFlag() {
        return sendFlag;
    }

    public void setAvailableSms(Integer availableSms) {
        this.availableSms = availableSms;
    }

    public void setInServiceTimeFlag(boolean inServiceTimeFlag) {
        this.inServiceTimeFlag = inServiceTimeFlag;
    }

    public void setSendFlag(boolean sendFlag) {
        this.sendFlag = sendFlag;
    }

    public void setSendMobileAppointSize(Integer sendMobileAppointSize) {
        this.sendMobileAppointSize = sendMobileAppointSize;
    }

    public void setSendMobileResidentSize(Integer sendMobileResidentSize) {
        this.sendMobileResidentSize = sendMobileResidentSize;
    }

    public void setSendMobileSmsCount(Integer sendMobileSmsCount) {
        this.sendMobileSmsCount = sendMobileSmsCount;
    }

    public void setSendWechatAppointSize(Integer sendWechatAppointSize) {
        this.sendWechatAppointSize = sendWechatAppointSize;
    }

    public void setSendWechatResidentSize(Integer sendWechatResidentSize) {
        this.sendWechatResidentSize = sendWechatResidentSize;
    }

    public void setSendedAvailableNum(Integer sendedAvailableNum) {
        this.sendedAvailableNum = sendedAvailableNum;
    }

    public void setServiceTimeRange(String serviceTimeRange) {
        this.serviceTimeRange = serviceTimeRange;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }

    public void setValidMsg(String validMsg) {
        this.validMsg = validMsg;
    }
}
