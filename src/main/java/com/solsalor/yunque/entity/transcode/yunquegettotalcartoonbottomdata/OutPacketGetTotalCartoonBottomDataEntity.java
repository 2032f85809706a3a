/*
 * Request body for the paged bottom-data call, extending Requestbody with an integer type and a
 * page number; both stay at zero unless their setters are called.
 */
package com.solsalor.yunque.entity.transcode.yunquegettotalcartoonbottomdata;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketGetTotalCartoonBottomDataEntity extends Requestbody {
    private int type;
    private int pageNo;

    public int getPageNo() {
        return pageNo;
    }

    public int getType() {
        return type;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setType(int type) {
        this.type = type;
    }
}
