/*
 * Carries the main administrator's name and a list of permission groups, each with a code, a
 * display name and a list of member strings.
 */
package com.torvoza.doctor;

import com.renladex.BaseResponseModel;

import java.util.List;

public class AuthManageBean extends BaseResponseModel {
    /**
     * MAIN_ADMIN holds the same literal that DepartmentPerson.isMainAdmin compares a role code
     * against.
     */
    public static final String MAIN_ADMIN="main_admin", ADMIN="admin";
    private String mainAdminName;
    private List<GroupListBean> groupList;

    public String getMainAdminName() {
        return mainAdminName;
    }

    public void setMainAdminName(String mainAdminName) {
        this.mainAdminName = mainAdminName;
    }

    public List<GroupListBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupListBean> groupList) {
        this.groupList = groupList;
    }

    /**
     * Static nested, so each groupList element can be created on its own without an enclosing
     * AuthManageBean.
     */
    public static class GroupListBean {
        private String groupCode;
        private String groupName;
        private List<String> memberList;

        public String getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<String> getMemberList() {
            return memberList;
        }

        public void setMemberList(List<String> memberList) {
            this.memberList = memberList;
        }
    }
}
