/*
 * Department list payload: the LocalDepartmentBean entries, a permission flag and the id of the
 * user's own department. GetDepartmentListService reorders and flags the entries in place.
 */
package com.torvoza.hospital;

import com.torvoza.getlocaldepartment.LocalDepartmentBean;

import java.util.List;

public class DepartmentInfoBean {
    private List<LocalDepartmentBean> departmentVoList;

    private boolean lowerPermission;

    /**
     * GetDepartmentListService compares this against each entry's getDepartmentId to mark the
     * user's own department.
     */
    private int myDepartmentId;

    public List<LocalDepartmentBean> getDepartmentVoList() {
        return departmentVoList;
    }

    public int getMyDepartmentId() {
        return myDepartmentId;
    }

    public boolean isLowerPermission() {
        return lowerPermission;
    }

    public void setDepartmentVoList(List<LocalDepartmentBean> departmentVoList) {
        this.departmentVoList = departmentVoList;
    }

    public void setLowerPermission(boolean lowerPermission) {
        this.lowerPermission = lowerPermission;
    }

    public void setMyDepartmentId(int myDepartmentId) {
        this.myDepartmentId = myDepartmentId;
    }
}
