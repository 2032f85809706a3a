/*
 * Request body adding one int parentId to Requestbody. If left unset it stays 0, since nothing
 * here gives it another default.
 */
package com.solsalor.yunque.entity.transcode.yunquedoctitle;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of docTitle: the parent title id.
 */
public class OutPacketdocTitleEntity extends Requestbody {

    private int parentId;

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
