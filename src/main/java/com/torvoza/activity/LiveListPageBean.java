/*
 * Groups the two lists for a live list page, the AllLiveListInfoBean entries and the
 * LiveColumnConfigModelBean entries. Both are stored and returned by reference, with no copying
 * and no checks.
 */
package com.torvoza.activity;

import java.util.List;

public class LiveListPageBean {

    private List<AllLiveListInfoBean> allLiveListInfo;
    private List<LiveColumnConfigModelBean> liveColumnConfigModel;

    public List<AllLiveListInfoBean> getAllLiveListInfo() {
        return allLiveListInfo;
    }

    public void setAllLiveListInfo(List<AllLiveListInfoBean> allLiveListInfo) {
        this.allLiveListInfo = allLiveListInfo;
    }

    public List<LiveColumnConfigModelBean> getLiveColumnConfigModel() {
        return liveColumnConfigModel;
    }

    public void setLiveColumnConfigModel(List<LiveColumnConfigModelBean> liveColumnConfigModel) {
        this.liveColumnConfigModel = liveColumnConfigModel;
    }
}
