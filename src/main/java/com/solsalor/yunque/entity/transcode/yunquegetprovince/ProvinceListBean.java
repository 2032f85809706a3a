/*
 * Wraps the province list in one field with a getter and setter; the field has no initializer, so
 * it is null until set and callers should check before iterating.
 */
package com.solsalor.yunque.entity.transcode.yunquegetprovince;

import java.util.List;

/**
 * Response data of the address picker: the list of provinces.
 */
public class ProvinceListBean {
    public List<ProvinceBean> provinceList;

    public List<ProvinceBean> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<ProvinceBean> provinceList) {
        this.provinceList = provinceList;
    }
}
