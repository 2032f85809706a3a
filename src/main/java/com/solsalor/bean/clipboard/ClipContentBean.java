/*
 * Plain holder pairing an app module model with an invite message model and an invite name; it has
 * no logic, so each field stays null until its setter is called and each getter returns exactly
 * what was set.
 */
package com.solsalor.bean.clipboard;

import com.solsalor.common.bean.AppModuleInfoBean;

/**
 * 剪切板数据实体类
 */
public class ClipContentBean {

    private AppModuleInfoBean appModuleModel;
    private InviteMsgBean inviteModel;
    private String inviteName;

    public AppModuleInfoBean getAppModuleModel() {
        return appModuleModel;
    }

    public InviteMsgBean getInviteModel() {
        return inviteModel;
    }

    public String getInviteName() {
        return inviteName;
    }

    public void setAppModuleModel(AppModuleInfoBean appModuleModel) {
        this.appModuleModel = appModuleModel;
    }

    public void setInviteModel(InviteMsgBean inviteModel) {
        this.inviteModel = inviteModel;
    }

    public void setInviteName(String inviteName) {
        this.inviteName = inviteName;
    }
}
