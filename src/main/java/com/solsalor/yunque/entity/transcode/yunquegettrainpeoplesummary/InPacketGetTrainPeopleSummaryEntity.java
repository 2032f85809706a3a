/*
 * Holds the parsed reply of the training people summary report: a response code and message, a
 * model id and name, and a list of per-subject summary blocks. Each block carries counts, title
 * lists and a table of three-column rows. Fields are public and also reachable through getters and
 * setters.
 */
package com.solsalor.yunque.entity.transcode.yunquegettrainpeoplesummary;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketGetTrainPeopleSummaryEntity extends JsonResponse{

    public String respMsg;
    public int perModelId;
    public String perModelName;
    public int respCode;
    public List<ListModelBean> listModel;

    public InPacketGetTrainPeopleSummaryEntity(String response) {
        super(response);
    }

    public List<ListModelBean> getListModel() {
        return listModel;
    }

    public int getPerModelId() {
        return perModelId;
    }

    public String getPerModelName() {
        return perModelName;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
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
     * One summary block per subject id and name. The count, id and name fields are typed Object,
     * so callers must check or convert their runtime type before using them as numbers or text.
     */
    public static class ListModelBean {

        public int subId;
        public String subName;
        public Object registerNum;
        public Object certifyNum;
        public Object certificateNum;
        public Object studyNum;
        public Object id;
        public Object name;
        public List<String> keyTitle;
        public List<String> valueTitle;
        public List<PersissionCommonModelListBean> persissionCommonModelList;

        /**
         * One table row made of three string cells named first, second and third.
         */
        public static class PersissionCommonModelListBean {
            public String first;
            public String second;
            public String third;
        }
    }
}
