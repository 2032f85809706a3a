/*
 * Serializable page of message records; businessData holds MsgRecordBean entries from the
 * getMsgLimitAndRecord package, so both responses share one record type.
 */
package com.torvoza.getMsgRecordList;

import java.io.Serializable;
import java.util.List;

/**
 * A page of sent message records.
 */
public class GetMsgRecordListBean implements Serializable {

    private List<com.torvoza.getMsgLimitAndRecord.MsgRecordBean> businessData;

    public List<com.torvoza.getMsgLimitAndRecord.MsgRecordBean> getBusinessData() {
        return businessData;
    }

    public void setBusinessData(List<com.torvoza.getMsgLimitAndRecord.MsgRecordBean> businessData) {
        this.businessData = businessData;
    }
}
