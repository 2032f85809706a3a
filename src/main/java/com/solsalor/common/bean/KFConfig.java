/*
 * Pairs an image URL with the AppModuleInfoBean module to open. Both fields start null until set.
 */
package com.solsalor.common.bean;

public class KFConfig {

    private AppModuleInfoBean appModuleModel;
    private String imgUrl;

    public AppModuleInfoBean getAppModuleModel() {
        return appModuleModel;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setAppModuleModel(AppModuleInfoBean appModuleModel) {
        this.appModuleModel = appModuleModel;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
