/*
 * Serializable wrapper whose single businessData field holds the limit and record payload;
 * BusinessDataBean resolves from this same package.
 */
package com.torvoza.getMsgLimitAndRecord;

import java.io.Serializable;

/**
 * Sending limit and recent messages.
 */
public class MsgLimitAndRecordBean implements Serializable {

    private BusinessDataBean businessData;

    public BusinessDataBean getBusinessData() {
        return businessData;
    }

    public void setBusinessData(BusinessDataBean businessData) {
        this.businessData = businessData;
    }
}
