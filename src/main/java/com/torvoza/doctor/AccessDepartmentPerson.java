/*
 * Holds a department member list together with a lowerPermission flag as a Serializable value,
 * with plain getters and setters and no logic of its own.
 */
package com.torvoza.doctor;

import java.io.Serializable;
import java.util.List;

public class AccessDepartmentPerson implements Serializable {
    private boolean lowerPermission;
    private List<DepartmentPerson> memberList;

    public boolean isLowerPermission() {
        return lowerPermission;
    }

    public void setLowerPermission(boolean lowerPermission) {
        this.lowerPermission = lowerPermission;
    }

    public List<DepartmentPerson> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<DepartmentPerson> memberList) {
        this.memberList = memberList;
    }
}
