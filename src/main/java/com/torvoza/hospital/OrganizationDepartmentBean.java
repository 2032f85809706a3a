/*
 * Plain holder pairing a department id with its member count, with no logic beyond its getters and
 * setters.
 */
package com.torvoza.hospital;

public class OrganizationDepartmentBean {
    private int memberNum;
    private int departmentId;

    public int getMemberNum() {
        return memberNum;
    }

    public int getDepartmentId() {
        return departmentId;
    }


    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }


}
