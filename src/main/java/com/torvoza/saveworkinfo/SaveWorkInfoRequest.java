package com.torvoza.saveworkinfo;

import com.renladex.BaseRequestModel;

/**
 * 暂存职业信息：机构、科室与职称
 */
public class SaveWorkInfoRequest extends BaseRequestModel {
    private Integer hospitalId;
    private Integer departmentId;
    private Integer titleId;

    public Integer getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(Integer hospitalId) {
        this.hospitalId = hospitalId;
    }

    public Integer getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public Integer getTitleId() {
        return titleId;
    }

    public void setTitleId(Integer titleId) {
        this.titleId = titleId;
    }
}
