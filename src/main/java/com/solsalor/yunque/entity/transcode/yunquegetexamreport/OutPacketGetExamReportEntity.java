/*
 * Request body for GetExamReport that adds a page number and a page size to the inherited
 * Requestbody members; both are public fields with accessors, and both default to 0.
 */
package com.solsalor.yunque.entity.transcode.yunquegetexamreport;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * 获取考试报告
 */
public class OutPacketGetExamReportEntity extends Requestbody {
    public int pageNo;
    public int pageSize;

    public int getPageNo() {
        return pageNo;
    }

    public int getPagesize() {
        return pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPagesize(int pagesize) {
        this.pageSize = pagesize;
    }
}
