package com.torvoza.getMsgLimitAndRecord;

/**
 * 短信推送剩余条数与最近推送记录
 */
public class MsgLimitAndRecordBean {
    private BusinessDataBean businessData;

    public BusinessDataBean getBusinessData() {
        return businessData;
    }

    public void setBusinessData(BusinessDataBean businessData) {
        this.businessData = businessData;
    }
}
