/*
 * Body that CheckStatusService passes whole to ApiService.getCheckOrganizationStatus. It holds an
 * approve status, an approver id, a remark and woId, each with a plain getter and setter.
 */
package com.torvoza.checkorganization;

import com.renladex.BaseResponseModel;

public class CheckStatusRequest extends BaseResponseModel {
    /**
     * The numeric fields are boxed, so they stay null until set, unlike the int fields in the
     * neighbouring EnsureJoinEntityRequest.
     */
    private Integer approveStatus;
    private Integer approvedId;
    private String remark;
    private Integer woId;

    public Integer getApproveStatus() {
        return approveStatus;
    }

    public Integer getApprovedId() {
        return approvedId;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getWoId() {
        return woId;
    }

    /**
     * The setters accept null and any number without checking.
     */
    public void setApproveStatus(Integer approveStatus) {
        this.approveStatus = approveStatus;
    }

    public void setApprovedId(Integer approvedId) {
        this.approvedId = approvedId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setWoId(Integer woId) {
        this.woId = woId;
    }
}
