/*
 * Serializable carrier for the chosen filter; the id list is stored and returned as given, without
 * copying, and may be null.
 */
package com.torvoza.courseCategory;

import java.io.Serializable;
import java.util.List;

/**
 * The course filter the user chose: the selected label ids.
 */
public class CourseFilterBean implements Serializable {

    private List<Integer> selectIds;

    public List<Integer> getSelectIds() {
        return selectIds;
    }

    public void setSelectIds(List<Integer> selectIds) {
        this.selectIds = selectIds;
    }
}
