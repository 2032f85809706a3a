/*
 * Serializable response holding month labels as plain strings; they are not parsed here, so their
 * format is whatever the server sends.
 */
package com.torvoza.getdonemonths;

import java.io.Serializable;
import java.util.List;

/**
 * The months (text) that have finished follow-up records.
 */
public class GetDoneMonthsBody implements Serializable {

    private List<String> months;

    public List<String> getMonths() {
        return months;
    }

    public void setMonths(List<String> months) {
        this.months = months;
    }
}
