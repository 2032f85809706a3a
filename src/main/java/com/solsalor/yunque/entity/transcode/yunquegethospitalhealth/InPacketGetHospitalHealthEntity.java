/*
 * Response packet for the hospital health report. It carries a response code and message, a named
 * model with an id, and a list of sub-model entries. Each entry has two title lists and items of
 * three text fields. The constructor string goes straight to CommonInPacket. The fields here are
 * public, and each one except respMsg also has a getter and a setter.
 */
package com.solsalor.yunque.entity.transcode.yunquegethospitalhealth;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketGetHospitalHealthEntity extends CommonInPacket {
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

    public InPacketGetHospitalHealthEntity(String str) {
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
     * One sub-model entry, identified by subId and subName, with keyTitle and valueTitle lists and
     * a list of three-field items.
     */
    public static class ListModelBean {
        public int subId;
        public String subName;
        public boolean subscript;
        public List<String> keyTitle;
        public List<String> valueTitle;
        public List<PersissionCommonModelListBean> persissionCommonModelList;

        public static class PersissionCommonModelListBean {
            public String first;
            public String second;
            public String third;
        }
    }

}
