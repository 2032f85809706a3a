/*
 * Response payload for ReportDataService with two string lists, dataList and urlList, each null
 * until set and returned by reference.
 */
package com.torvoza.newreport.projectData;

import java.util.List;

public class dataMap {
    private List<String> dataList;
    private List<String> urlList;

    public List<String> getDataList() {
        return dataList;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }
}
