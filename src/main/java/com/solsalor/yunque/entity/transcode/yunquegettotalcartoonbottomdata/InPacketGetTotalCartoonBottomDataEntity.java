/*
 * Holds the parsed reply for one page of cartoon bottom data: a response code, a message and a
 * flat list of items. The items reuse the EduListBean type nested in
 * InPacketGetTotalCartoonEntity, so any change to that nested class also changes the shape
 * expected here.
 */
package com.solsalor.yunque.entity.transcode.yunquegettotalcartoonbottomdata;

import com.solsalor.yunque.entity.transcode.yunquegettotalcartoon.InPacketGetTotalCartoonEntity;
import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketGetTotalCartoonBottomDataEntity extends JsonResponse<Object> {

    public int respCode;
    public String respMsg;
    public List<InPacketGetTotalCartoonEntity.EduComListBean.EduListBean> list;

    /**
     * The raw reply string is handed unchanged to the JsonResponse base constructor.
     */
    public InPacketGetTotalCartoonBottomDataEntity(String response) {
        super(response);
    }

    public List<InPacketGetTotalCartoonEntity.EduComListBean.EduListBean> getList() {
        return list;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setList(List<InPacketGetTotalCartoonEntity.EduComListBean.EduListBean> list) {
        this.list = list;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

}
