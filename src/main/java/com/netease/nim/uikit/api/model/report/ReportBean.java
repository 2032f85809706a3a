/*
 * Holds one report's data as a plain mutable bean: billing channel, charged doctor, expert advice
 * and patient identity. Each field is read and written through a getter and setter pair, with no
 * checks or conversion.
 */
package com.netease.nim.uikit.api.model.report;

/**
 * @Note 报告类
 */
public class ReportBean {

    private String bizType;// 渠道号
    /**
     * Boxed Integer, so an unset doctor id reads as null rather than 0; callers that unbox it need
     * a null check first.
     */
    private Integer doctorId;// 扣费医生Id
    private String expertAdvice;// 专家建议
    private String patientId;// 患者Id
    private String patientName;// 患者姓名
    private Integer reportId; // 报告id
    public String getBizType() {
        return bizType;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public String getExpertAdvice() {
        return expertAdvice;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public Integer getReportId() {
        return reportId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setExpertAdvice(String expertAdvice) {
        this.expertAdvice = expertAdvice;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setReportId(Integer reportId) {
        this.reportId = reportId;
    }
}
