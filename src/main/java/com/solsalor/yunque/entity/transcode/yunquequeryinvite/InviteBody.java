/*
 * Invite code record that can pass between Android components as a Parcelable: writeToParcel
 * writes the four fields, and the Parcel constructor, reached through CREATOR, reads them back in
 * the same order.
 */
package com.solsalor.yunque.entity.transcode.yunquequeryinvite;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 邀请码的实体类
 */
public class InviteBody implements Parcelable {
    private String invite_code;
    /**
     * expire_time is a long while rest_time is a String; they are stored separately and nothing
     * here derives one from the other.
     */
    private long expire_time;
    private String rest_time;
    private int status; //是否可用

    public InviteBody(String invite_code, long expire_time, String rest_time, int status) {
        this.invite_code = invite_code;
        this.expire_time = expire_time;
        this.rest_time = rest_time;
        this.status = status;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getRest_time() {
        return rest_time;
    }

    public int getStatus() {
        return status;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setRest_time(String rest_time) {
        this.rest_time = rest_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no special objects, such as file descriptors, in the flattened
        // form.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order string, long, string, int must match the read order in the Parcel
        // constructor; changing one side alone makes fields read the wrong values.
        dest.writeString(this.invite_code);
        dest.writeLong(this.expire_time);
        dest.writeString(this.rest_time);
        dest.writeInt(this.status);
    }

    protected InviteBody(Parcel in) {
        this.invite_code = in.readString();
        this.expire_time = in.readLong();
        this.rest_time = in.readString();
        this.status = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<InviteBody> CREATOR = new Creator<InviteBody>() {
        @Override
        public InviteBody createFromParcel(Parcel source) {
            return new InviteBody(source);
        }

        @Override
        public InviteBody[] newArray(int size) {
            return new InviteBody[size];
        }
    };
}
