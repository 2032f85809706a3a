/*
 * Paged search request with a page number, a page size and free-text search content, all stored
 * without checks. The ints default to 0 and searchContent to null. Its fields are the same as
 * those of PushRecordRequest.
 */
package com.torvoza.pushRecordPatient;

import java.io.Serializable;

/**
 * PushRecordPatientRequest: pageNo, pageSize, searchContent.
 */
public class PushRecordPatientRequest implements Serializable {

    private int pageNo;
    private int pageSize;
    private String searchContent;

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

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
