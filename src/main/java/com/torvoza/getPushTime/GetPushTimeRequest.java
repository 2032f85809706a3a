/*
 * Serializable request with one string batch number, the same key shape that the message detail
 * request uses.
 */
package com.torvoza.getPushTime;

import java.io.Serializable;

/**
 * Request for the push times of a message batch.
 */
public class GetPushTimeRequest implements Serializable {

    private String batchNo;

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }
}
