/*
 * Wraps a list of TownBean records in one public field with a getter and setter; the list
 * reference is stored exactly as given.
 */
package com.solsalor.yunque.entity.transcode.yunquegettown;

import java.util.List;

/**
 * 镇list
 */
public class TownListBean {
    public List<TownBean> townList;

    public List<TownBean> getTownList() {
        return townList;
    }

    public void setTownList(List<TownBean> townList) {
        this.townList = townList;
    }
}
