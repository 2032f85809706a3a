/*
 * Plain data holder for one home column entry, with no logic. Unlike most beans here it does not
 * implement Serializable, so it cannot travel in an Intent or Bundle as a Serializable.
 * appModuleInfo is null until set.
 */
package com.torvoza.home.homeColumn;

import com.solsalor.common.bean.AppModuleInfoBean;

/**
 * One entry of a home column: name, picture and the module it opens.
 */
public class homeColumnBody2 {
    private int id;
    private String name;
    private String imageUrl;
    private AppModuleInfoBean appModuleInfo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public AppModuleInfoBean getAppModuleInfo() {
        return appModuleInfo;
    }

    public void setAppModuleInfo(AppModuleInfoBean appModuleInfo) {
        this.appModuleInfo = appModuleInfo;
    }
}
