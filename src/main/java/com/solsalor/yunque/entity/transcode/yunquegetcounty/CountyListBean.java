/*
 * Wraps the county list in a public field with a getter and setter. A list that was never set is
 * null, not empty.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcounty;

import java.util.List;

/**
 * Response data of the address picker: the list of counties.
 */
public class CountyListBean {
    public List<CountyBean> countyList;

    public List<CountyBean> getCountyList() {
        return countyList;
    }

    public void setCountyList(List<CountyBean> countyList) {
        this.countyList = countyList;
    }
}
