/*
 * Stores one push message as a row of the ORMLite table "message" and also lets it travel between
 * Android components as a Parcelable. Instances come either from the no-argument constructor or
 * from an InPacketmessageEntity, whose values are copied field by field. writeToParcel and the
 * Parcel constructor must keep the same order and types, because a Parcel is read back strictly in
 * the sequence it was written.
 */
package com.solsalor.common.dbentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solsalor.common.bean.InPacketmessageEntity;

@DatabaseTable(tableName = "message")
public class messageEntity implements Entity,Parcelable {
    /**
     * Primary key: ORMLite uses push_id as the row id and refuses null, so every stored message
     * needs one, and two entities with the same push_id address the same row.
     */
    @DatabaseField(id = true, canBeNull = false)
    private String push_id;
    @DatabaseField
    private String owner_id;
    @DatabaseField
    private String title;
    @DatabaseField
    private String push_icon;
    @DatabaseField
    private String push_type;
    @DatabaseField
    private String push_sub_type;
    @DatabaseField
    private String summary;
    @DatabaseField
    private String content;
    @DatabaseField
    private String redirect_url;
    @DatabaseField
    private long push_time;
    @DatabaseField
    private int read_status;
    @DatabaseField
    private int obj_id;
    @DatabaseField
    private String modelParamsJson;
    @DatabaseField
    private int clickFlag;

    /**
     * ORMLite builds rows it reads through a no-argument constructor before filling the fields
     * from the columns, so this must stay.
     */
    public messageEntity(){}

    /**
     * Copies the packet's values one to one; read_status is not among them, so a message built
     * from a packet starts with read_status 0 until setRead_status is called.
     */
    public messageEntity(InPacketmessageEntity packetEntity) {
        this.push_id = packetEntity.getPushId();
        this.owner_id = packetEntity.getOwnerId();
        this.title = packetEntity.getTitle();
        this.push_icon = packetEntity.getPushIcon();
        this.push_type = packetEntity.getPushType();
        this.push_sub_type = packetEntity.getPushSubType();
        this.summary = packetEntity.getSummary();
        this.content = packetEntity.getContent();
        this.redirect_url = packetEntity.getRedirectUrl();
        this.push_time = packetEntity.getPushTime();
        this.obj_id = packetEntity.getObjId();
        this.modelParamsJson = packetEntity.getModelParamsJson();
        this.clickFlag = packetEntity.getClickFlag();
    }

    public int getClickFlag() {
        return clickFlag;
    }

    public String getContent() {
        return this.content;
    }

    public String getModelParamsJson() {
        return this.modelParamsJson;
    }

    public int getObj_id() {
        return this.obj_id;
    }

    public String getOwner_id() {
        return this.owner_id;
    }

    public String getPush_icon() {
        return this.push_icon;
    }

    public String getPush_id() {
        return this.push_id;
    }

    public String getPush_sub_type() {
        return this.push_sub_type;
    }

    public long getPush_time() {
        return this.push_time;
    }

    public String getPush_type() {
        return this.push_type;
    }

    public int getRead_status() {
        return this.read_status;
    }

    public String getRedirect_url() {
        return this.redirect_url;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getTitle() {
        return this.title;
    }

    public void setClickFlag(int clickFlag) {
        this.clickFlag = clickFlag;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setModelParamsJson(String modelParamsJson) {
        this.modelParamsJson = modelParamsJson;
    }

    public void setObj_id(int obj_id) {
        this.obj_id = obj_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public void setPush_icon(String push_icon) {
        this.push_icon = push_icon;
    }

    public void setPush_id(String push_id) {
        this.push_id = push_id;
    }

    public void setPush_sub_type(String push_sub_type) {
        this.push_sub_type = push_sub_type;
    }

    public void setPush_time(long push_time) {
        this.push_time = push_time;
    }

    public void setPush_type(String push_type) {
        this.push_type = push_type;
    }

    public void setRead_status(int read_status) {
        this.read_status = read_status;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor: nine strings, a long,
        // two ints, then a string. Adding, removing or moving a field on one side only would shift
        // every later value.
        dest.writeString(this.push_id);
        dest.writeString(this.owner_id);
        dest.writeString(this.title);
        dest.writeString(this.push_icon);
        dest.writeString(this.push_type);
        dest.writeString(this.push_sub_type);
        dest.writeString(this.summary);
        dest.writeString(this.content);
        dest.writeString(this.redirect_url);
        dest.writeLong(this.push_time);
        dest.writeInt(this.read_status);
        dest.writeInt(this.obj_id);
        dest.writeString(this.modelParamsJson);
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them;
     * push_time must be read with readLong and the next two with readInt, or every later value is
     * misread.
     */
    protected messageEntity(Parcel in) {
        this.push_id = in.readString();
        this.owner_id = in.readString();
        this.title = in.readString();
        this.push_icon = in.readString();
        this.push_type = in.readString();
        this.push_sub_type = in.readString();
        this.summary = in.readString();
        this.content = in.readString();
        this.redirect_url = in.readString();
        this.push_time = in.readLong();
        this.read_status = in.readInt();
        this.obj_id = in.readInt();
        this.modelParamsJson = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android's Parcelable mechanism looks up this static CREATOR field to rebuild single
     * instances and arrays when a messageEntity is unparcelled.
     */
    public static final Creator<messageEntity> CREATOR = new Creator<messageEntity>() {
        @Override
        public messageEntity createFromParcel(Parcel source) {
            return new messageEntity(source);
        }

        @Override
        public messageEntity[] newArray(int size) {
            return new messageEntity[size];
        }
    };

}
