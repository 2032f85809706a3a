/*
 * Holds a list of label strings, a url string and an int urlEnable, each with a plain getter and
 * setter and no logic between them.
 */
package com.solsalor.yunque.entity.transcode.yunquegetuserinfo;

import java.util.List;

public class DoctorGoodAtBody {
    private List<String> labelList;
    private String url;
    private int urlEnable;

    public List<String> getLabelList() {
        return labelList;
    }

    /**
     * Stores the list reference as given.
     */
    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getUrlEnable() {
        return urlEnable;
    }

    public void setUrlEnable(int urlEnable) {
        this.urlEnable = urlEnable;
    }
}
