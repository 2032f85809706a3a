/*
 * Serializable paging request; pageNo and pageSize both default to 0.
 */
package com.torvoza.getMsgLimitAndRecord;

import java.io.Serializable;

/**
 * Request for a page of sent messages and the sending limit.
 */
public class GetMsgLimitAndRecordRequest implements Serializable {

    private int pageNo;
    /**
     * For example, with numbering from 1, pageNo 2 and pageSize 20 cover records 21 to 40.
     */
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
