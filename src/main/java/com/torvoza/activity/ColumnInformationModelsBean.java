/*
 * Carries one banner entry of a live column as a serializable bean, so a page can show its picture
 * and name and read the attached module info from the same object.
 */
package com.torvoza.activity;

import java.io.Serializable;

/**
 * A banner of a live column: picture, name and the module it opens.
 */
public class ColumnInformationModelsBean implements Serializable {

    private String imageUrl;
    private String name;
    /**
     * The module info type lives in the common bean package, not this one; the banner's target is
     * read through it.
     */
    private com.solsalor.common.bean.AppModuleInfoBean appModuleInfo;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public com.solsalor.common.bean.AppModuleInfoBean getAppModuleInfo() {
        return appModuleInfo;
    }

    public void setAppModuleInfo(com.solsalor.common.bean.AppModuleInfoBean appModuleInfo) {
        this.appModuleInfo = appModuleInfo;
    }
}
