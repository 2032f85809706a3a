/*
 * Models a parsed reply: a code and message, a model id and name, and a list of entries, each with
 * a sub id and name, two rate strings, value titles and rows of three string columns. The
 * constructor passes the raw response text to the superclass. The top-level fields have getter and
 * setter pairs, while the nested beans expose public fields only.
 */
package com.solsalor.yunque.entity.transcode.yunquegettrainprogresssummary;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketGetTrainProgressSummaryEntity extends CommonInPacket {

    /**
     * These fields are public as well as wrapped by accessors, so callers can write them directly
     * or through setters, and both routes change the same value.
     */
    public int respCode;
    public String respMsg;
    public int perModelId;
    public String perModelName;
    public List<ListModelBean> listModel;

    public InPacketGetTrainProgressSummaryEntity(String response) {
        super(response);
    }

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

    public int getPerModelId() {
        return perModelId;
    }

    public void setPerModelId(int perModelId) {
        this.perModelId = perModelId;
    }

    public String getPerModelName() {
        return perModelName;
    }

    public void setPerModelName(String perModelName) {
        this.perModelName = perModelName;
    }

    public List<ListModelBean> getListModel() {
        return listModel;
    }

    public void setListModel(List<ListModelBean> listModel) {
        this.listModel = listModel;
    }

    public static class ListModelBean {

        public int subId;
        public String subName;
        /**
         * Rates are kept as text, so any arithmetic on them needs parsing first.
         */
        public String beforeRightRate;
        public String afterRightRate;
        public List<String> valueTitle;
        public List<PersissionCommonModelListBean> persissionCommonModelList;

        public static class PersissionCommonModelListBean {

            public String first;
            public String second;
            public String third;

        }
    }
}
