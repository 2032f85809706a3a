/*
 * Pairs a floor name with its list of FunctionBean icons, as read from JSON.
 */
package com.solsalor.me.repo.data;

import com.solsalor.bean.module.FunctionBean;

import java.util.ArrayList;
import java.util.List;

public class MoreAllBean {

    private String floorName;
    private List<FunctionBean> iconList;

    public String getFloorName() {
        return floorName;
    }

    /**
     * Replaces a null list with an empty one and stores it, so callers can iterate or add without
     * a null check and later calls return the same list.
     */
    public List<FunctionBean> getIconList() {
        if (iconList == null) {
            iconList = new ArrayList<>();
        }
        return iconList;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setIconList(List<FunctionBean> iconList) {
        this.iconList = iconList;
    }

}
