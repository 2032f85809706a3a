/*
 * Holds one incoming push message. The raw message string goes to the CommonInPacket superclass,
 * whose generic parameter here is Object. The typed fields hold the parts of the message: title,
 * content, summary, push id, type and subtype, icon, time, redirect link, target module id with
 * its parameter JSON, owner, and a click flag. This class has no parsing logic, so the fields hold
 * only what the setters put in. Unset fields keep Java defaults: null for strings, and 0 for
 * clickFlag, objId and pushTime.
 */
package com.solsalor.common.bean;

import com.solsalor.common.packet.common.CommonInPacket;

public class InPacketmessageEntity extends CommonInPacket<Object> {

    /**
     * Passes the original message text to the superclass unchanged; this class keeps no field of
     * its own for it.
     */
    public InPacketmessageEntity(String originMsg) {
        super(originMsg);
    }

    /**
     * 点击模块标志
     */
    private int clickFlag;
    /**
     * 内容
     */
    private String content;

    /**
     * 跳转参数
     */
    private String modelParamsJson;
    /**
     * 跳转模块ID
     */
    private int objId;

    /**
     * 账号ID
     */
    private String ownerId;

    /**
     * 推送ICON地址
     */
    private String pushIcon;
    /**
     * 推送消息ID
     */
    private String pushId;

    /**
     * 推送子类型
     */
    private String pushSubType;

    /**
     * 推送时间
     */
    private long pushTime;

    /**
     * 推送类型
     */
    private String pushType;

    /**
     * 跳转链接
     */
    private String redirectUrl;
    /**
     * 摘要
     */
    private String summary;
    /**
     * 抬头
     */
    private String title;


    public int getClickFlag() {
        return clickFlag;
    }

    public String getContent() {
        return content;
    }

    public String getModelParamsJson() {
        return modelParamsJson;
    }

    public int getObjId() {
        return objId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getPushIcon() {
        return pushIcon;
    }

    public String getPushId() {
        return pushId;
    }

    public String getPushSubType() {
        return pushSubType;
    }

    public long getPushTime() {
        return pushTime;
    }

    public String getPushType() {
        return pushType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }


    public void setClickFlag(int clickFlag) {
        this.clickFlag = clickFlag;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stored as a raw JSON string; nothing in this class parses or validates it.
     */
    public void setModelParamsJson(String modelParamsJson) {
        this.modelParamsJson = modelParamsJson;
    }

    /**
     * objId is an int, so a target module ID must fit in 32 bits. pushId and ownerId, by contrast,
     * are strings.
     */
    public void setObjId(int objId) {
        this.objId = objId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setPushIcon(String pushIcon) {
        this.pushIcon = pushIcon;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setPushSubType(String pushSubType) {
        this.pushSubType = pushSubType;
    }

    public void setPushTime(long pushTime) {
        this.pushTime = pushTime;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
