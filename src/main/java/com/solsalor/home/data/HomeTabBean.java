/*
 * Serializable bean for one home page tab, filled through its setters and read through its
 * getters. It holds the tab's floors as a list of HomeFloorBean and, for a module tab, its
 * AppModuleInfoBean.
 */
package com.solsalor.home.data;

import java.io.Serializable;
import java.util.List;

/**
 * A tab of the home page: its id and name, its floors, whether it is the default tab or shows a
 * red dot, and, for a tab that is a web page, the module (moduleId and appModuleModel) it opens.
 */
public class HomeTabBean implements Serializable {

    /** A home list item that can play audio and follows the player's state. */
    public interface SpecialType {
        boolean isAudio();

        void notifyStatusChanged(int first, int second);
    }

    private int id;
    private String name;
    /**
     * Boxed, so a tab without a module can be told apart by null, which an int field would turn
     * into 0.
     */
    private Integer moduleId;
    private boolean isDefault;
    private boolean redDot;
    /**
     * Null until something sets it; the getter returns the list as stored.
     */
    private List<HomeFloorBean> floorList;
    private AppModuleInfoBean appModuleModel;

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

    public Integer getModuleId() {
        return moduleId;
    }

    public void setModuleId(Integer moduleId) {
        this.moduleId = moduleId;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * The setter is named setDefault while the field is isDefault; both refer to the same flag.
     */
    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean getRedDot() {
        return redDot;
    }

    public void setRedDot(boolean redDot) {
        this.redDot = redDot;
    }

    public List<HomeFloorBean> getFloorList() {
        return floorList;
    }

    public void setFloorList(List<HomeFloorBean> floorList) {
        this.floorList = floorList;
    }

    public AppModuleInfoBean getAppModuleModel() {
        return appModuleModel;
    }

    public void setAppModuleModel(AppModuleInfoBean appModuleModel) {
        this.appModuleModel = appModuleModel;
    }
}
