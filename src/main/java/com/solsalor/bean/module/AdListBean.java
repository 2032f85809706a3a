/*
 * Describes one advertisement slot: its id, an integer style and the ordered image entries it
 * shows.
 */
package com.solsalor.bean.module;

import java.util.List;

public class AdListBean {

    private int adId;
    private int style;
    /**
     * The getter returns this very list, so changes made through it alter the bean; it stays null
     * until set.
     */
    private List<ImageAppModule> adContentRespList;

    public int getAdId() {
        return adId;
    }

    public int getStyle() {
        return style;
    }

    public List<ImageAppModule> getAdContentRespList() {
        return adContentRespList;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setAdContentRespList(List<ImageAppModule> adContentRespList) {
        this.adContentRespList = adContentRespList;
    }
}
