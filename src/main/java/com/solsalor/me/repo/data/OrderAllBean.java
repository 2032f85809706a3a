/*
 * Groups a floor name, a list of FunctionBean icons and a list of OrderBean entries, as read from
 * JSON.
 */
package com.solsalor.me.repo.data;

import com.solsalor.bean.module.FunctionBean;

import java.util.ArrayList;
import java.util.List;

public class OrderAllBean {

    private String floorName;
    private List<FunctionBean> iconList;
    private List<OrderBean> orderDTOList;

    public String getFloorName() {
        return floorName;
    }

    /**
     * A null icon list is swapped for an empty one that is kept, so repeat calls return the same
     * instance.
     */
    public List<FunctionBean> getIconList() {
        if (iconList == null) {
            iconList = new ArrayList<>();
        }
        return iconList;
    }

    /**
     * There is no empty default here; this returns null when no orders were set.
     */
    public List<OrderBean> getOrderDTOList() {
        return orderDTOList;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public void setIconList(List<FunctionBean> iconList) {
        this.iconList = iconList;
    }

    public void setOrderDTOList(List<OrderBean> orderDTOList) {
        this.orderDTOList = orderDTOList;
    }
}
