/*
 * A plain mutable bean of one int and two String fields with matching getters and setters;
 * field_requirement reads 0 until set, and both Strings read null.
 */
package com.solsalor.yunque.activitys.mainpage.model;

public class StrokeTestDate {

    private int field_requirement;
    private String roleCode;
    private String user_role_list;

    public int getField_requirement() {
        return field_requirement;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getUser_role_list() {
        return user_role_list;
    }

    public void setField_requirement(int field_requirement) {
        this.field_requirement = field_requirement;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setUser_role_list(String user_role_list) {
        this.user_role_list = user_role_list;
    }
}
