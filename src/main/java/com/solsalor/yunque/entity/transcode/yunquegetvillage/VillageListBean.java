/*
 * Wraps a public list of VillageBean with a getter and setter; the list is kept as passed and is
 * null until set.
 */
package com.solsalor.yunque.entity.transcode.yunquegetvillage;

import java.util.List;

public class VillageListBean {
    public List<VillageBean> villageList;

    public List<VillageBean> getVillageList() {
        return villageList;
    }

    public void setVillageList(List<VillageBean> villageList) {
        this.villageList = villageList;
    }
}
