/*
 * Describes one link or label attached to a floor: its display text, a module id, the linked
 * module info, and an int type that decides whether it counts as a tag or a more entry.
 */
package com.solsalor.home.data;

import com.solsalor.common.bean.AppModuleInfoBean;

public class HomeMoreTests {
    private AppModuleInfoBean appModuleModel;

    private int moduleId;
    private String moreTests;
    private int type;

    public AppModuleInfoBean getAppModuleModel() {
        return this.appModuleModel;
    }

    public int getModuleId() {
        return this.moduleId;
    }

    public String getMoreTests() {
        return this.moreTests;
    }

    public int getType() {
        return this.type;
    }

    /**
     * isMore is true only for type 2 and isTag only for type 1. Any other value, including the
     * default 0, is neither.
     */
    public boolean isMore() {
        return this.type == 2;
    }

    public boolean isTag() {
        return this.type == 1;
    }

    public void setAppModuleModel(AppModuleInfoBean appModuleInfoBean) {
        this.appModuleModel = appModuleInfoBean;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public void setMoreTests(String moreTests) {
        this.moreTests = moreTests;
    }

    public void setType(int type) {
        this.type = type;
    }
}
