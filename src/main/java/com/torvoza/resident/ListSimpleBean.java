/*
 * Wraps a list of SimpleBean values for Gson and accepts that list under several JSON keys.
 */
package com.torvoza.resident;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListSimpleBean {

    /**
     * Gson reads the list from "values" or any alternate key and always writes it as "values". If
     * several of these keys are present, the last one read wins.
     */
    @SerializedName(value = "values", alternate = {"P215", "P216", "P218"})
    public List<SimpleBean> values;

    public List<SimpleBean> getValues() {
        return values;
    }

    public void setValues(List<SimpleBean> values) {
        this.values = values;
    }
}
