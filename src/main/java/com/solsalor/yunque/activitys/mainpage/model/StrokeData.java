/*
 * A plain mutable bean of ten fields with a getter and setter each; several accessors keep the
 * fields' underscores, such as getApp_image_url, so anything that matches properties by accessor
 * name sees names like app_image_url rather than camel case.
 */
package com.solsalor.yunque.activitys.mainpage.model;

import java.util.List;

public class StrokeData {

    private String app_image_url;
    private int id;
    private String introduce;
    private String moduleCode;
    /**
     * The only collection field; it stays null until setProjectIds runs, so callers must handle
     * null as well as an empty list.
     */
    private List<Integer> projectIds;
    private String project_name;
    private String project_no;
    private String roleCode;
    private String user_role_list;
    private String web_image_url;

    public String getApp_image_url() {
        return app_image_url;
    }

    public int getId() {
        return id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    /**
     * Returns the list object itself, so adding or removing through the result changes this bean's
     * contents.
     */
    public List<Integer> getProjectIds() {
        return projectIds;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getProject_no() {
        return project_no;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getUser_role_list() {
        return user_role_list;
    }

    public String getWeb_image_url() {
        return web_image_url;
    }

    public void setApp_image_url(String app_image_url) {
        this.app_image_url = app_image_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    /**
     * Stores the reference passed in, not a copy, so later changes the caller makes to that list
     * show up here.
     */
    public void setProjectIds(List<Integer> projectIds) {
        this.projectIds = projectIds;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public void setProject_no(String project_no) {
        this.project_no = project_no;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setUser_role_list(String user_role_list) {
        this.user_role_list = user_role_list;
    }

    public void setWeb_image_url(String web_image_url) {
        this.web_image_url = web_image_url;
    }
}
