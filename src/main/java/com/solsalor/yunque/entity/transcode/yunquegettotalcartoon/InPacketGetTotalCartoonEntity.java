/*
 * Holds the parsed reply for the full cartoon list: a response code, a message and a two-level
 * tree in which each category carries its own list of items. The fields are public and can also be
 * reached through getters and setters. The nested item type EduListBean is reused as the element
 * type of InPacketGetTotalCartoonBottomDataEntity's list, so changing it changes both replies.
 */
package com.solsalor.yunque.entity.transcode.yunquegettotalcartoon;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketGetTotalCartoonEntity extends JsonResponse<Object> {

    public int respCode;
    public String respMsg;
    public List<EduComListBean> eduComList;

    public InPacketGetTotalCartoonEntity(String response) {
        super(response);
    }

    public List<EduComListBean> getEduComList() {
        return eduComList;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setEduComList(List<EduComListBean> eduComList) {
        this.eduComList = eduComList;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    /**
     * One category: its id, name, two URLs named for the active and inactive states, a sequence
     * number and the items it contains.
     */
    public static class EduComListBean {

        public int id;
        public String name;
        public String url_activity;
        public String url_unactivity;
        public int seq_no;
        public List<EduListBean> eduList;

        /**
         * One item inside a category, with its id, title, info text, image URL, a send count and
         * several link fields.
         */
        public static class EduListBean {

            public int id;
            public String header_name;
            public String info;
            public String image_url;
            public int send_num;
            public String link;
            public String high_definition_link;
            public String short_url;
            public String education_classify_name;
        }
    }
}
