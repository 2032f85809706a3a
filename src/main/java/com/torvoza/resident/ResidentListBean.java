/*
 * Page of resident rows with a totalRows figure. Gson reads the rows from "values" or "patients"
 * and writes them as "values", so two response shapes share this class.
 */
package com.torvoza.resident;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResidentListBean {
    /**
     * Total reported by the response, not the size of values.
     */
    private int totalRows;

    @SerializedName(value = "values", alternate = {"patients"})
    private List<ResidentBean> values;

    public int getTotalRows() {
        return totalRows;
    }

    public List<ResidentBean> getValues() {
        return values;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    public void setValues(List<ResidentBean> values) {
        this.values = values;
    }
}
