/*
 * Response packet for the hospital process report. It carries a response code and message, a named
 * model with an id, and a list of sub-model entries. The constructor string passes to
 * CommonInPacket. Public fields sit beside getters and setters that read and write the same
 * values.
 */
package com.solsalor.yunque.entity.transcode.yunquegethospitalprocess;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketGetHospitalProcessEntity extends CommonInPacket {
    public int getPerModelId() {
        return perModelId;
    }
    public int respCode;
    public String getRespMsg() {
        return respMsg;
    }
    public String respMsg;
    /**
     * Holds null until a value is set.
     */
    public List<ListModelBean> listModel;
    public String perModelName;
    public int perModelId;

    public InPacketGetHospitalProcessEntity(String str) {
        super(str);

    }

    public List<ListModelBean> getListModel() {
        return listModel;
    }

    public String getPerModelName() {
        return perModelName;
    }

    public int getRespCode() {
        return respCode;
    }

    public void setListModel(List<ListModelBean> listModel) {
        this.listModel = listModel;
    }

    public void setPerModelId(int perModelId) {
        this.perModelId = perModelId;
    }

    public void setPerModelName(String perModelName) {
        this.perModelName = perModelName;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    /**
     * Each entry adds afterRightRate and beforeRightRate, which are kept as Strings, so the rates
     * come through as text. Its items carry four text fields.
     */
    public static class ListModelBean {
        public int subId;
        public String subName;
        public boolean subscript;
        public String afterRightRate;
        public String beforeRightRate;
        public List<String> keyTitle;
        public List<String> valueTitle;
        public List<PersissionCommonModelListBean> persissionCommonModelList;

        /**
         * Each of the four String fields stays null unless it is assigned.
         */
        public static class PersissionCommonModelListBean {
            public String first;
            public String second;
            public String third;
            public String fourth;
        }
    }

}
