/*
 * Serializable request naming one message batch by its string batch number, with a plain getter
 * and setter.
 */
package com.torvoza.getMsgDetail;

import java.io.Serializable;

/**
 * GetMsgDetailRequest: batchNo.
 */
public class GetMsgDetailRequest implements Serializable {

    private String batchNo;

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }
}
