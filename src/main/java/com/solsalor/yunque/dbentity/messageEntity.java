/*
 * Stores one push message as a row of the ORMLite table message, keyed by its string push_id, and
 * passes it between Android components as a Parcelable. A message is either built from an incoming
 * packet object, with its getters copied field by field, or left empty for ORMLite to fill. The
 * Parcel constructor and writeToParcel move all twelve fields in the same fixed order, and CREATOR
 * connects them for Android.
 */
package com.solsalor.yunque.dbentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.solsalor.yunque.entity.transcode.yunquemessage.InPacketmessageEntity;

@DatabaseTable(tableName = "message")
public class messageEntity implements Entity, Parcelable {
    /**
     * push_id is the primary key and may not be null, so two messages with the same push id map to
     * the same row.
     */
    @DatabaseField(canBeNull = false, id = true)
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
    /**
     * read_status is never taken from the packet. The packet constructor leaves it at its default
     * 0, and only setRead_status or a stored row changes it.
     */
    @DatabaseField
    private int read_status;
    @DatabaseField
    private int obj_id;

    /**
     * Copies eleven of the twelve fields from the packet. The packet's push id must be non-null
     * before this object is saved, because that column is declared non-null.
     */
    public messageEntity(InPacketmessageEntity messageEntity) {
        push_id = messageEntity.getPushId();
        owner_id = messageEntity.getOwnerId();
        title = messageEntity.getTitle();
        push_icon = messageEntity.getPushIcon();
        push_type = messageEntity.getPushType();
        push_sub_type = messageEntity.getPushSubType();
        summary = messageEntity.getSummary();
        content = messageEntity.getContent();
        redirect_url = messageEntity.getRedirectUrl();
        push_time = messageEntity.getPushTime();
        obj_id = messageEntity.getObjId();
    }

    /**
     * ORMLite uses this no-argument constructor when it builds messages from query results. Every
     * field starts as null or 0.
     */
    public messageEntity() {

    }

    /**
     * Reads nine strings, then push_time, read_status and obj_id, in the order writeToParcel
     * writes them. Both methods must change together or later fields read the wrong bytes. Strings
     * written as null come back as null.
     */
    protected messageEntity(Parcel in) {
        push_id = in.readString();
        owner_id = in.readString();
        title = in.readString();
        push_icon = in.readString();
        push_type = in.readString();
        push_sub_type = in.readString();
        summary = in.readString();
        content = in.readString();
        redirect_url = in.readString();
        push_time = in.readLong();
        read_status = in.readInt();
        obj_id = in.readInt();
    }

    /**
     * Android calls CREATOR to rebuild messages, and arrays of them, from a Parcel.
     */
    public static final Creator<messageEntity> CREATOR = new Creator<messageEntity>() {
        @Override
        public messageEntity createFromParcel(Parcel in) {
            return new messageEntity(in);
        }

        @Override
        public messageEntity[] newArray(int size) {
            return new messageEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(push_id);
        parcel.writeString(owner_id);
        parcel.writeString(title);
        parcel.writeString(push_icon);
        parcel.writeString(push_type);
        parcel.writeString(push_sub_type);
        parcel.writeString(summary);
        parcel.writeString(content);
        parcel.writeString(redirect_url);
        parcel.writeLong(push_time);
        parcel.writeInt(read_status);
        parcel.writeInt(obj_id);
    }

    public String getContent() {
        return content;
    }

    public int getObj_id() {
        return obj_id;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public String getPush_icon() {
        return push_icon;
    }

    public String getPush_id() {
        return push_id;
    }

    public String getPush_sub_type() {
        return push_sub_type;
    }

    public long getPush_time() {
        return push_time;
    }

    public String getPush_type() {
        return push_type;
    }

    public int getRead_status() {
        return read_status;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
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

    /**
     * Changing push_id changes which row this object refers to when it is next written to the
     * table.
     */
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
}
