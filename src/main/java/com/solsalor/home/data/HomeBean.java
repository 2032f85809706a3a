/*
 * Holds the top-level home payload: the tab list, the notice message list, two search URLs, a
 * nested sign state, a timestamp and a cache-clear switch. Every field is read and written through
 * plain accessors with no checks. The lists and the nested bean therefore stay null until set. The
 * getters return the stored list instances themselves, so changes made through a returned list
 * show up in this bean.
 */
package com.solsalor.home.data;

import java.util.List;

public class HomeBean {

    /**
     * Kept as an int; this class gives its values no meaning and converts nothing.
     */
    private int clearCacheSwitch;
    private long timeStamp;
    private List<HomeTabBean> tabList;
    private String searchResultUrl;
    private String searchUrl;
    private SignBean sign;
    private List<NoticeBean> msgList;

    public int getClearCacheSwitch() {
        return clearCacheSwitch;
    }

    public List<NoticeBean> getMsgList() {
        return msgList;
    }

    public String getSearchResultUrl() {
        return searchResultUrl;
    }

    public String getSearchUrl() {
        return searchUrl;
    }

    public SignBean getSign() {
        return sign;
    }

    public List<HomeTabBean> getTabList() {
        return tabList;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setClearCacheSwitch(int clearCacheSwitch) {
        this.clearCacheSwitch = clearCacheSwitch;
    }

    public void setMsgList(List<NoticeBean> msgList) {
        this.msgList = msgList;
    }

    public void setSearchResultUrl(String searchResultUrl) {
        this.searchResultUrl = searchResultUrl;
    }

    public void setSearchUrl(String searchUrl) {
        this.searchUrl = searchUrl;
    }

    public void setSign(SignBean sign) {
        this.sign = sign;
    }

    public void setTabList(List<HomeTabBean> tabList) {
        this.tabList = tabList;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Groups the two int flags of the sign state. Like the outer bean, it only stores them and
     * attaches no meaning to their values.
     */
    public static class SignBean {

        private int showFlag;
        private int status;

        public int getShowFlag() {
            return showFlag;
        }

        public int getStatus() {
            return status;
        }

        public void setShowFlag(int showFlag) {
            this.showFlag = showFlag;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
