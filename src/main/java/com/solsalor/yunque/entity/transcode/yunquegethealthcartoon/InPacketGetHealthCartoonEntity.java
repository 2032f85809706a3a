/*
 * Response entity for the GetHealthCartoon call: a numeric code, a message, two flat item lists
 * and one category list whose entries nest their own item lists. The constructor passes the raw
 * packet string straight to CommonInPacket. Fields are public and also have accessors, so they can
 * be set either way.
 */
package com.solsalor.yunque.entity.transcode.yunquegethealthcartoon;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketGetHealthCartoonEntity extends CommonInPacket<Object> {

    public InPacketGetHealthCartoonEntity(String yunqueInPacket) {
        super(yunqueInPacket);
    }

    public int respCode;
    public String respMsg;
    /**
     * hotList, latestList and eduComList stay null until assigned, because nothing here defaults
     * them to empty lists.
     */
    public List<HealthCartoonBean> hotList;
    public List<HealthCartoonBean> latestList;
    public List<EduComListBean> eduComList;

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

    public List<HealthCartoonBean> getHotList() {
        return hotList;
    }

    public void setHotList(List<HealthCartoonBean> hotList) {
        this.hotList = hotList;
    }

    public List<HealthCartoonBean> getLatestList() {
        return latestList;
    }

    public void setLatestList(List<HealthCartoonBean> latestList) {
        this.latestList = latestList;
    }

    public List<EduComListBean> getEduComList() {
        return eduComList;
    }

    public void setEduComList(List<EduComListBean> eduComList) {
        this.eduComList = eduComList;
    }

    /**
     * One content item type, reused by hotList, latestList and every category's eduList, so
     * changing a field here changes all three shapes at once.
     */
    public static class HealthCartoonBean {
        public int id;
        public String name;
        public String info;
        public String image_url;
        public String link;
        public String high_definition_link;
        public String short_url;
        public String education_classify_name;
        public int send_num;
        public String header_name;
    }

    /**
     * A category entry with id, name, seq_no and two url_ strings. Its eduList holds
     * HealthCartoonBean items, giving a two-level category-to-item structure.
     */
    public static class EduComListBean {
        public int id;
        public String name;
        public int seq_no;
        public String url_activity;
        public String url_unactivity;
        public List<HealthCartoonBean> eduList;
    }
}
