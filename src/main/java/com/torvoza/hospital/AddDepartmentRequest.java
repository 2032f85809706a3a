/*
 * Request body for adding a department, built by the caller and passed whole by
 * AddDepartmentService to the addDepartment call. It extends BaseRequestModel and adds a name plus
 * four integer ids for the department, its hospital, its parent and an old department.
 */
package com.torvoza.hospital;

import com.renladex.BaseRequestModel;

public class AddDepartmentRequest extends BaseRequestModel {
    private int departmentId;

    private int hospitalId;

    private String name;

    /**
     * Like the other int ids here, it is sent as 0 if the caller never sets it, since there is no
     * null state.
     */
    private int oldDepartmentId;

    private int parentId;

    public int getDepartmentId() {
        return departmentId;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public String getName() {
        return name;
    }

    public int getOldDepartmentId() {
        return oldDepartmentId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldDepartmentId(int oldDepartmentId) {
        this.oldDepartmentId = oldDepartmentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
