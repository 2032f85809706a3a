/*
 * Page number and page size for a list request, defaulting to 0 and stored unchanged. It matches
 * GetMingshiRequest and GetNewCourseRequest field for field.
 */
package com.torvoza.home.tuiCourse;

import java.io.Serializable;

/**
 * GetTuiCourseRequest: pageNo, pageSize.
 */
public class GetTuiCourseRequest implements Serializable {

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
