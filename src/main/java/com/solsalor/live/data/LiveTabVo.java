/*
 * Describes one tab: its id, name, tabUrl, rtcId and a list of LiveTabContentVo entries.
 * LiveDetail.getLiveTabVos returns the stored tabs and may append one whose id is QA_CODE.
 */
package com.solsalor.live.data;

import java.util.List;

public class LiveTabVo {

    private int rtcId;
    private int id;
    private String name;
    private List<LiveTabContentVo> liveTabContentVos;
    private String tabUrl;

    public int getRtcId() {
        return rtcId;
    }

    public void setRtcId(int rtcId) {
        this.rtcId = rtcId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, which may be null; changes made through it alter this tab.
     */
    public List<LiveTabContentVo> getLiveTabContentVos() {
        return liveTabContentVos;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLiveTabContentVos(List<LiveTabContentVo> liveTabContentVos) {
        this.liveTabContentVos = liveTabContentVos;
    }

    public String getTabUrl() {
        return tabUrl;
    }

    public void setTabUrl(String tabUrl) {
        this.tabUrl = tabUrl;
    }
}
