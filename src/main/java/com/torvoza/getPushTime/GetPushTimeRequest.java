package com.torvoza.getPushTime;

import com.renladex.BaseRequestModel;

/**
 * 上报推送时间：推送批次号
 */
public class GetPushTimeRequest extends BaseRequestModel {
    private String batchNo;

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }
}
