/*
 * Plain mutable holder for one credit entry, with boxed Integer and Double fields so that each one
 * stays null until it is set. Every getter returns its field unchanged, and every setter
 * overwrites it.
 */
package com.torvoza.getCreditList;

public class CreditBean {
    private String applyDetailUrl;
    private Integer certificateLogId;
    private String certificateUrl;
    private Integer creditId;
    /**
     * grade and gradeDesc, like status and statusDesc, are set independently, and nothing here
     * keeps a code and its description in step.
     */
    private Integer grade;
    private String gradeDesc;
    private String projectName;
    private Integer status;
    private String statusDesc;
    /**
     * value is a Double, so unboxing it into a primitive while it is unset throws
     * NullPointerException.
     */
    private Double value;

    /**
     * Leaves every field null, so callers must null-check grade, status, creditId,
     * certificateLogId and value before unboxing them.
     */
    public CreditBean() {
    }


    public String getApplyDetailUrl() {
        return applyDetailUrl;
    }

    public Integer getCertificateLogId() {
        return certificateLogId;
    }

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public Integer getCreditId() {
        return creditId;
    }

    public Integer getGrade() {
        return grade;
    }

    public String getGradeDesc() {
        return gradeDesc;
    }

    public String getProjectName() {
        return projectName;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public Double getValue() {
        return value;
    }

    public void setApplyDetailUrl(String applyDetailUrl) {
        this.applyDetailUrl = applyDetailUrl;
    }

    public void setCertificateLogId(Integer certificateLogId) {
        this.certificateLogId = certificateLogId;
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    public void setCreditId(Integer creditId) {
        this.creditId = creditId;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public void setGradeDesc(String gradeDesc) {
        this.gradeDesc = gradeDesc;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
