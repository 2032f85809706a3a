package com.torvoza.getMsgRecordList;

import com.torvoza.getMsgLimitAndRecord.MsgRecordBean;

import java.util.List;

/**
 * 推送记录的一页
 */
public class GetMsgRecordListBean {
    private List<MsgRecordBean> businessData;

    public List<MsgRecordBean> getBusinessData() {
        return businessData;
    }

    public void setBusinessData(List<MsgRecordBean> businessData) {
        this.businessData = businessData;
    }
}
