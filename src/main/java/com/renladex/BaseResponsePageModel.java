/*
 * Plain holder for one page of results: a list of T plus page number, total row count, a boolean
 * and a URL string; it has no logic and no validation.
 */
package com.renladex;

import java.util.List;

public class BaseResponsePageModel<T> {
    private boolean applyLowerOrg;
    private String hospitalSearchUrl;
    /**
     * May be null when never set; getModelList returns the stored list itself, not a copy.
     */
    private List<T> modelList;
    private int pageNum;
    private int totalRows;

    public String getHospitalSearchUrl() {
        return hospitalSearchUrl;
    }

    public void setHospitalSearchUrl(String hospitalSearchUrl) {
        this.hospitalSearchUrl = hospitalSearchUrl;
    }

    public List<T> getModelList() {
        return modelList;
    }

    public void setModelList(List<T> modelList) {
        this.modelList = modelList;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    public boolean isApplyLowerOrg() {
        return applyLowerOrg;
    }

    public void setApplyLowerOrg(boolean applyLowerOrg) {
        this.applyLowerOrg = applyLowerOrg;
    }
}
