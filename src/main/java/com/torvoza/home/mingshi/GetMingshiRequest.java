/*
 * Two paging ints for a list query, both 0 until set and stored as given. It has the same shape as
 * GetNewCourseRequest and GetTuiCourseRequest.
 */
package com.torvoza.home.mingshi;

import java.io.Serializable;

/**
 * GetMingshiRequest: pageNo, pageSize.
 */
public class GetMingshiRequest implements Serializable {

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
