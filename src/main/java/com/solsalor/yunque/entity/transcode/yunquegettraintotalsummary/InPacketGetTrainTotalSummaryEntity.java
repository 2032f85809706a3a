/*
 * Models a parsed reply: a code and message, a model id and name, a boolean flag, and a list of
 * entries. Each entry holds a data type, three pairs of total and current counts, a corner-mark
 * flag, key and value title lists, and rows of four string columns. The constructor passes the raw
 * response text to the superclass, and the nested beans expose public fields only.
 */
package com.solsalor.yunque.entity.transcode.yunquegettraintotalsummary;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketGetTrainTotalSummaryEntity extends CommonInPacket {

    public int respCode;
    public String respMsg;
    public int perModelId;
    public String perModelName;
    public boolean isCountry;
    public List<ListModelBean> listModel;

    public InPacketGetTrainTotalSummaryEntity(String response) {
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

    /**
     * The getter reuses the field's name isCountry and the setter is setCountry, so JavaBeans
     * introspection sees one boolean property named country.
     */
    public boolean isCountry() {
        return isCountry;
    }

    public void setCountry(boolean country) {
        isCountry = country;
    }

    public static class ListModelBean {

        public int subId;
        public String subName;
        public int dataType;
        /**
         * Counts come in total and num pairs for certificate, hospital and register.
         */
        public int certificateTotal;
        public int certificateNum;
        public int hospitalTotal;
        public int hospitalNum;
        public int registerTotal;
        public int registerNum;
        public boolean subscript;//是否带角标
        public List<String> valueTitle;
        public List<String> keyTitle;
        public List<PersissionCommonModelListBean> persissionCommonModelList;

        public static class PersissionCommonModelListBean {

            /**
             * The four columns are declared in the order first, fourth, second, third, and each is
             * read by name.
             */
            public String first;
            public String fourth;
            public String second;
            public String third;

        }
    }
}
