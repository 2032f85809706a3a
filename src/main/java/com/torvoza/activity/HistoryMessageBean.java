/*
 * A page of history messages returned by GetMessageService: a total page count and a list of
 * message entries, both stored and returned unchanged.
 */
package com.torvoza.activity;

import com.torvoza.activity.messagebean.IncrementalMessageBean;

import java.util.List;

public class HistoryMessageBean {

    private int allPageNo;
    /**
     * Reuses the nested message type of IncrementalMessageBean, so history entries and entries
     * from that bean share one class.
     */
    private List<IncrementalMessageBean.MessageListBean> interactionReqList;

    public int getAllPageNo() {
        return allPageNo;
    }

    public void setAllPageNo(int allPageNo) {
        this.allPageNo = allPageNo;
    }

    public List<IncrementalMessageBean.MessageListBean> getInteractionReqList() {
        return interactionReqList;
    }

    public void setInteractionReqList(List<IncrementalMessageBean.MessageListBean> interactionReqList) {
        this.interactionReqList = interactionReqList;
    }

}
