/*
 * Stores a response's sequence number and page id as plain mutable fields that subclasses and
 * callers read and set.
 */
package com.solsalor.yunque.network.response;

public abstract class PagedBase {
    protected long seqNo;

    protected int pageId;

    public long getSeqNo() {
        return this.seqNo;
    }

    public int getPageId() {
        return this.pageId;
    }

    public void setSeqNo(long seqNo) {
        this.seqNo = seqNo;
    }

    public void setPageId(int PageNo) {
        this.pageId = PageNo;
    }

}
