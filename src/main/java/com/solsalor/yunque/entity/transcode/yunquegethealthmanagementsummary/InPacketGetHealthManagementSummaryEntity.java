/*
 * Response entity for the health management summary: code, message, a per-model name and id, and a
 * list of sub-module entries. Each entry holds title strings and rows of three strings. The
 * constructor only forwards the packet string to CommonInPacket, which is extended here without a
 * type argument, unlike the sibling entities.
 */
package com.solsalor.yunque.entity.transcode.yunquegethealthmanagementsummary;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketGetHealthManagementSummaryEntity extends CommonInPacket {

    public InPacketGetHealthManagementSummaryEntity(String yunqueInPacket){
        super(yunqueInPacket);
    }

    public int respCode;
    public String respMsg;
    public String perModelName;
    public int perModelId;
    public List<ListModelBean> listModel;

    public int getRespCode() {
        return respCode;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public String getPerModelName() {
        return perModelName;
    }

    public void setPerModelName(String perModelName) {
        this.perModelName = perModelName;
    }

    public int getPerModelId() {
        return perModelId;
    }

    public void setPerModelId(int perModelId) {
        this.perModelId = perModelId;
    }

    public List<ListModelBean> getListModel() {
        return listModel;
    }

    public void setListModel(List<ListModelBean> listModel) {
        this.listModel = listModel;
    }

    /**
     * One sub-module identified by subId, with its valueTitle strings and its list of three-string
     * rows.
     */
    public static class ListModelBean {
        public String subName;
        public int subId;
        public List<String> valueTitle;
        public List<PersissionCommonModelListBean> persissionCommonModelList;

        /**
         * Each row is three plain strings. Only first and second carry notes, and third has none,
         * so its meaning is not fixed here.
         */
        public static class PersissionCommonModelListBean {
            public String first;  //监测时间
            public String second;   //监测值
            public String third;
        }
    }
}
