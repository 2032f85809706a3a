/*
 * Top-level payload of the home-list call: the floorBody list plus two URL strings and a showH5
 * flag, all stored and returned as given with no checks.
 */
package com.torvoza.home.homeList;

import java.util.List;

public class homeBody {

    /**
     * Null until set; the getter returns this same list, so changes made through it alter the
     * contents of this body.
     */
    private List<floorBody> homeList;

    private String searchResultUrl;

    private String searchUrl;

    private boolean showH5;

    public List<floorBody> getHomeList() {
        return homeList;
    }

    public String getSearchResultUrl() {
        return searchResultUrl;
    }

    public String getSearchUrl() {
        return searchUrl;
    }

    public boolean isShowH5() {
        return showH5;
    }

    public void setHomeList(List<floorBody> homeList) {
        this.homeList = homeList;
    }

    public void setSearchResultUrl(String searchResultUrl) {
        this.searchResultUrl = searchResultUrl;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    public void setShowH5(boolean showH5) {
        this.showH5 = showH5;
    }

}
