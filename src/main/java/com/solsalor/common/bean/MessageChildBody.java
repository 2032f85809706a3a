/*
 * Carries one message's display data: id, title, icon URL, text, type, date, read status, redirect
 * URL, target object id and parameter JSON. An instance is either copied from a messageEntity
 * database row or rebuilt from a Parcel. The entity constructor maps the entity's snake_case
 * getters onto these fields. writeToParcel and the Parcel constructor must keep the same ten-field
 * order, because a Parcel is read by position. CREATOR lets the framework restore an instance
 * passed through an Intent or Bundle.
 */
package com.solsalor.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsalor.common.dbentity.messageEntity;

public class MessageChildBody implements Parcelable {

    public MessageChildBody(messageEntity messageEntity){
        // A null entity gives an empty body without throwing: strings stay null, and messageDate,
        // readStatus and objId stay 0.
        if(messageEntity!=null) {
            this.messageId = messageEntity.getPush_id();
            this.messageTitle = messageEntity.getTitle();
            this.messageImgUrl = messageEntity.getPush_icon();
            // The intro text takes the entity's content field.
            this.messageIntro = messageEntity.getContent();
            this.messageType = messageEntity.getPush_type();
            // push_time is stored as a long in messageDate and written to the Parcel with
            // writeLong.
            this.messageDate = messageEntity.getPush_time();
            this.readStatus = messageEntity.getRead_status();
            this.url=messageEntity.getRedirect_url();
            this.objId=messageEntity.getObj_id();
            this.paramsJson=messageEntity.getModelParamsJson();
        }
    }

    private long messageDate;

    private String messageId;

    private String messageImgUrl;

    private String messageIntro;

    private String messageTitle;

    private String messageType;

    private int readStatus;

    private String url;

    private int objId;

    private String paramsJson;

    public long getMessageDate() {
        return messageDate;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageImgUrl() {
        return messageImgUrl;
    }

    public String getMessageIntro() {
        return messageIntro;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageType() {
        return messageType;
    }

    public int getObjId() {
        return objId;
    }

    public String getParamsJson() {
        return paramsJson;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public String getUrl() {
        return url;
    }

    public void setMessageDate(long messageDate) {
        this.messageDate = messageDate;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageImgUrl(String messageImgUrl) {
        this.messageImgUrl = messageImgUrl;
    }

    public void setMessageIntro(String messageIntro) {
        this.messageIntro = messageIntro;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setObjId(int objId) {
        this.objId = objId;
    }

    public void setParamsJson(String paramsJson) {
        this.paramsJson = paramsJson;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written order: messageId, messageTitle, messageImgUrl, messageIntro, messageType,
        // messageDate, readStatus, url, objId, paramsJson. Any new field must go in at the same
        // position here and in the Parcel constructor.
        dest.writeString(this.messageId);
        dest.writeString(this.messageTitle);
        dest.writeString(this.messageImgUrl);
        dest.writeString(this.messageIntro);
        dest.writeString(this.messageType);
        dest.writeLong(this.messageDate);
        dest.writeInt(this.readStatus);
        dest.writeString(this.url);
        dest.writeInt(this.objId);
        dest.writeString(this.paramsJson);
    }

    /**
     * Mirrors writeToParcel exactly. Reading an int where a long was written, for example at
     * messageDate, would shift every later field.
     */
    protected MessageChildBody(Parcel in){
        this.messageId = in.readString();
        this.messageTitle = in.readString();
        this.messageImgUrl = in.readString();
        this.messageIntro = in.readString();
        this.messageType = in.readString();
        this.messageDate = in.readLong();
        this.readStatus = in.readInt();
        this.url=in.readString();
        this.objId=in.readInt();
        this.paramsJson=in.readString();

    }

    /**
     * Empty body to be filled by setters; it has the same defaults as the null-entity case.
     */
    public MessageChildBody() {
    }



    /**
     * Framework hook; createFromParcel calls the protected Parcel constructor.
     */
    public static final Creator<MessageChildBody> CREATOR = new Creator<MessageChildBody>() {
        @Override
        public MessageChildBody createFromParcel(Parcel source) {
            return new MessageChildBody(source);
        }

        @Override
        public MessageChildBody[] newArray(int size) {
            return new MessageChildBody[size];
        }
    };
}
