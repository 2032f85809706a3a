/*
 * Holds one organization-application record as a mutable bean, with a getter and setter per field
 * and no checks on the values. It also implements MultiItemEntity, so a multi-type list adapter
 * can take it, but getItemType returns a fixed value, so every instance reports the same item
 * type.
 */
package com.torvoza.joinorganization;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CheckEntity implements MultiItemEntity {
    private String applyArea;
    private int applyId;
    private String applyName;
    private int applyType;
    private String applyTypeDesc;
    /**
     * Kept as a raw int; nothing here limits its range, and an instance where it is never set
     * reads 0.
     */
    private int approveStatus;
    private int approvedId;
    /**
     * Time values here and in modifiedTime are held as Strings, so no parsing or format check
     * happens in this class.
     */
    private String approvedTime;
    private String hospitalAddress;
    private String hospitalArea;
    private int hospitalId;
    private String hospitalName;
    /**
     * Separate from applyId, approvedId and hospitalId; each is its own int and none is derived
     * from another.
     */
    private int id;
    private String mainAdminName;
    private String modifiedTime;
    private String orgType;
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

    public String getApplyTypeDesc() {
        return applyTypeDesc;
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

    public int getId() {
        return id;
    }

    /**
     * Returns the constant 0 for every instance, so an adapter that maps item types to layouts
     * sends all of these to the layout registered for type 0.
     */
    @Override
    public int getItemType() {
        return 0;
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

    public String getRemark() {
        return remark;
    }

    /**
     * Setters only assign; a null String is stored as is, and no setter touches any other field.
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

    public void setApplyTypeDesc(String applyTypeDesc) {
        this.applyTypeDesc = applyTypeDesc;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
