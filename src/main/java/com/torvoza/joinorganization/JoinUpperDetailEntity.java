/*
 * Holds the detail of one organization application as a mutable bean, with a getter and setter per
 * field and no checks. Its fields match CheckEntity apart from applyTypeDesc, which it lacks, and
 * hospitalSearchUrl and reApply, which it adds; unlike CheckEntity it implements no adapter
 * interface, so it reports no item type.
 */
package com.torvoza.joinorganization;

public class JoinUpperDetailEntity {

    private String applyArea;
    private int applyId;
    private String applyName;
    private int applyType;
    /**
     * A plain int with no range enforced here; an unset instance reads 0, as do the other int
     * fields.
     */
    private int approveStatus;
    private int approvedId;
    /**
     * approvedTime and modifiedTime stay Strings, so this class does no date parsing or format
     * checking.
     */
    private String approvedTime;
    private String hospitalAddress;
    private String hospitalArea;
    private int hospitalId;
    private String hospitalName;
    /**
     * Stored and returned unchanged; this class neither builds nor checks the URL text.
     */
    private String hospitalSearchUrl;
    /**
     * A separate int from applyId, approvedId and hospitalId; none is copied from another here.
     */
    private int id;
    private String mainAdminName;
    private String modifiedTime;
    private String orgType;
    /**
     * A primitive boolean, so it reads false until setReApply runs.
     */
    private boolean reApply;
    private String remark;

    public String getApplyArea() {
        return applyArea;
    }

    public int getApplyId() {
        return applyId;
    }

    public String getApplyName() {
        return applyName;
    }

    public int getApplyType() {
        return applyType;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public int getApprovedId() {
        return approvedId;
    }

    public String getApprovedTime() {
        return approvedTime;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public String getHospitalArea() {
        return hospitalArea;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getHospitalSearchUrl() {
        return hospitalSearchUrl;
    }

    public int getId() {
        return id;
    }

    public String getMainAdminName() {
        return mainAdminName;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public String getOrgType() {
        return orgType;
    }

    /**
     * The boolean getter uses the is prefix, so the bean property is named reApply.
     */
    public boolean isReApply() {
        return reApply;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Setters only assign; null Strings are kept, and setting one field changes no other.
     */
    public void setApplyArea(String applyArea) {
        this.applyArea = applyArea;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public void setApprovedId(int approvedId) {
        this.approvedId = approvedId;
    }

    public void setApprovedTime(String approvedTime) {
        this.approvedTime = approvedTime;
    }

    public void setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
    }

    public void setHospitalArea(String hospitalArea) {
        this.hospitalArea = hospitalArea;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setHospitalSearchUrl(String hospitalSearchUrl) {
        this.hospitalSearchUrl = hospitalSearchUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMainAdminName(String mainAdminName) {
        this.mainAdminName = mainAdminName;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setReApply(boolean reApply) {
        this.reApply = reApply;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
