/*
 * Describes one patient waiting for a doctor to accept a diagnosis or transferred consultation, as
 * a mutable bean of ints and strings. Every numeric field is a primitive int, so a field that was
 * never set reads 0, and 0 cannot be told apart from an unset value for codes such as sex, status
 * and diagnoseType. The string fields start as null and are stored exactly as given.
 */
package com.netease.nim.uikit.api.model.team;

public class NextPerson {

    private int age; // 患者年龄
    private int connectionFailureCount; //	连续不接收次数
    private int diagnoseLogId; //	本次诊断唯一标识
    /**
     * The pattern in the field comment is not checked here; the value is stored as any string.
     */
    private String diagnoseTime; //	患者发起诊断/转移接诊时间 yyyy-MM-dd HH:mm:ss
    private int diagnoseType; //	诊断依据类型
    private String illnessDetail; // 	描述检验报告信息
    private String imTeamId; // 	云信团队 ID
    /**
     * Only 0 and 1 are documented; any other int is stored unchanged.
     */
    private int onLineStatus; //  医生在线状态 0-离线 1-在线
    /**
     * Set independently of NextPersonList.queueCount; nothing here keeps the two in agreement.
     */
    private int remainingCalls; // 	剩余待接收诊断/转移接诊数量
    private int sex; // 性别
    private int status; //诊断记录状态
    private String userAvatar; //患者头像
    /**
     * Patient id is an int here while ReportBean keeps patientId as a String, so matching the two
     * needs conversion.
     */
    private int userId; //	患者 Id
    private String userName; //	患者姓名

    public int getAge() {
        return age;
    }

    public int getConnectionFailureCount() {
        return connectionFailureCount;
    }

    public int getDiagnoseLogId() {
        return diagnoseLogId;
    }

    public String getDiagnoseTime() {
        return diagnoseTime;
    }

    public int getDiagnoseType() {
        return diagnoseType;
    }

    public String getIllnessDetail() {
        return illnessDetail;
    }

    public String getImTeamId() {
        return imTeamId;
    }

    public int getOnLineStatus() {
        return onLineStatus;
    }

    public int getRemainingCalls() {
        return remainingCalls;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setConnectionFailureCount(int connectionFailureCount) {
        this.connectionFailureCount = connectionFailureCount;
    }

    public void setDiagnoseLogId(int diagnoseLogId) {
        this.diagnoseLogId = diagnoseLogId;
    }

    public void setDiagnoseTime(String diagnoseTime) {
        this.diagnoseTime = diagnoseTime;
    }

    public void setDiagnoseType(int diagnoseType) {
        this.diagnoseType = diagnoseType;
    }

    public void setIllnessDetail(String illnessDetail) {
        this.illnessDetail = illnessDetail;
    }

    public void setImTeamId(String imTeamId) {
        this.imTeamId = imTeamId;
    }

    public void setOnLineStatus(int onLineStatus) {
        this.onLineStatus = onLineStatus;
    }

    public void setRemainingCalls(int remainingCalls) {
        this.remainingCalls = remainingCalls;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
