/*
 * Plain holder of one role's code and display name, filled only through its setters; both fields
 * are null until set.
 */
package com.solsalor.bean.userinfo;

/**
 * One certified role of the user, an entry of UserInfoBody.roleList: {"roleCode": "doctor", "roleName": "医生"}.
 */
public class Role {
    private String roleCode;
    private String roleName;

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
