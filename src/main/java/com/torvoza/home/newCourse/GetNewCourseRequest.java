/*
 * Holds the page number and page size for the new-course list. Both are 0 until set, and nothing
 * here checks or clamps them, so they keep exactly what the caller sets.
 */
package com.torvoza.home.newCourse;

import java.io.Serializable;

/**
 * GetNewCourseRequest: pageNo, pageSize.
 */
public class GetNewCourseRequest implements Serializable {

    private int pageNo;
    private int pageSize;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
