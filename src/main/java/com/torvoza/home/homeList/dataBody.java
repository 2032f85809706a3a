/*
 * Bean holding two separate lists of homeColumnBody2, dataList and dataList1, each null until set;
 * nothing here links or merges them, and the getters return the stored references.
 */
package com.torvoza.home.homeList;

import com.torvoza.home.homeColumn.homeColumnBody2;

import java.util.List;

public class dataBody {

    private List<homeColumnBody2> dataList;

    private List<homeColumnBody2> dataList1;

    public List<homeColumnBody2> getDataList() {
        return dataList;
    }

    public List<homeColumnBody2> getDataList1() {
        return dataList1;
    }

    public void setDataList(List<homeColumnBody2> dataList) {
        this.dataList = dataList;
    }

    public void setDataList1(List<homeColumnBody2> dataList1) {
        this.dataList1 = dataList1;
    }
}
