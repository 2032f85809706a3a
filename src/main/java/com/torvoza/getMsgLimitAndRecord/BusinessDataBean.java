/*
 * Plain data holder pairing a count with a list of message records; every field is public and also
 * has a getter and setter.
 */
package com.torvoza.getMsgLimitAndRecord;

import java.util.List;

public class BusinessDataBean {

    public int avilableNum;
    public List<MsgRecordBean> msgList;


    public int getAvilableNum() {
        return avilableNum;
    }


    public List<MsgRecordBean> getMsgList() {
        return msgList;
    }

    public void setAvilableNum(int avilableNum) {
        this.avilableNum = avilableNum;
    }


    public void setMsgList(List<MsgRecordBean> msgList) {
        this.msgList = msgList;
    }
}
