/*
 * Holds one page of HospitalBean rows together with pageNum and totalRows, plus the applyLowerOrg
 * flag and hospitalSearchUrl; a plain mutable holder with no checks.
 */
package com.torvoza.hospital;

import java.util.List;

public class LowerHospitalBean {
    private boolean applyLowerOrg;
    private String hospitalSearchUrl;
    private int pageNum;
    /**
     * totalRows is not checked against the size of modelList.
     */
    private int totalRows;
    /**
     * Null until setModelList runs; the setter stores the caller's list reference itself, so later
     * changes to that list show through getModelList.
     */
    private List<HospitalBean> modelList;

    public String getHospitalSearchUrl() {
        return hospitalSearchUrl;
    }

    public List<HospitalBean> getModelList() {
        return modelList;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public boolean isApplyLowerOrg() {
        return applyLowerOrg;
    }

    public void setApplyLowerOrg(boolean applyLowerOrg) {
        this.applyLowerOrg = applyLowerOrg;
    }

    public void setHospitalSearchUrl(String hospitalSearchUrl) {
        this.hospitalSearchUrl = hospitalSearchUrl;
    }

    public void setModelList(List<HospitalBean> modelList) {
        this.modelList = modelList;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

}
