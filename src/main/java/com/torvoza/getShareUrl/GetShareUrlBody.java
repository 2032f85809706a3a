/*
 * Holds the share-link response, with the URL, a batch number and a push time, all strings; the
 * fields are public as well as reachable through getters and setters, and the class is
 * Serializable.
 */
package com.torvoza.getShareUrl;

import java.io.Serializable;

public class GetShareUrlBody implements Serializable {
    public String url;
    public String batchNo;
    public String pushTime;

    public String getBatchNo() {
        return batchNo;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getUrl() {
        return url;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
