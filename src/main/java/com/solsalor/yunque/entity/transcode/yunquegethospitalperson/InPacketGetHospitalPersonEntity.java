/*
 * Response packet for the hospital person report. It carries a response code and message, a named
 * model with an id, and a list of sub-model entries. The constructor string is handed to
 * CommonInPacket. Public fields sit beside their getters and setters, so both routes reach the
 * same values.
 */
package com.solsalor.yunque.entity.transcode.yunquegethospitalperson;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketGetHospitalPersonEntity extends CommonInPacket {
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

    public InPacketGetHospitalPersonEntity(String str) {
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
     * Compared with the health and process entries, each entry here adds certificateNum,
     * registerNum and dataType ints. Its items also carry four text fields instead of three.
     */
    public static class ListModelBean {
        public int subId;
        public int certificateNum;
        public int registerNum;

        public String subName;
        public boolean subscript;
        public int dataType;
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
