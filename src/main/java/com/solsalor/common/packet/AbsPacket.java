/*
 * Base for request and response packets, holding a page id and a sequence number that subclasses
 * set directly or through the setters; both stay 0 until assigned.
 */
package com.solsalor.common.packet;

//***************************************************
//****Description：定义抽象报文类，具备序列号、页面ID
//*******************************************************

public abstract class AbsPacket {
    protected int pageId;  //页面Id
    protected long seqNo;   //序列号

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public long getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(long seqNo) {
        this.seqNo = seqNo;
    }
}
