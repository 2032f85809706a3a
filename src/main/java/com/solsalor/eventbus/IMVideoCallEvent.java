/*
 * Holds one video call or live event: the team and room, the sender, receiver and operator
 * identities, timing, and video settings. It is filled either from a server JSON string or from a
 * Parcel written by writeToParcel, which lets it travel between Android components. In the JSON
 * form, a nested liveInfo object supplies the room and video fields, and the liveType value is
 * translated into a local eventType. The two getOther helpers pick the peer's name or avatar by
 * comparing myAccId with fromAccId.
 */
package com.solsalor.eventbus;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class IMVideoCallEvent implements Parcelable {


    public String imTeamId;
    public String liveUserId;
    public int roomId;
    /**
     * Like timestamp and myAccId, this field is never read by the JSON constructor. Only direct
     * assignment or a Parcel sets it.
     */
    public boolean enabled;
    /**
     * Stays 0 unless the JSON constructor reaches its last step, where mapLiveType's result
     * replaces it. That result can be -1.
     */
    public int eventType = 0;
    public String eventId;
    /**
     * While this field is null, both getOther methods return the sender's details.
     */
    public String myAccId;
    public long timestamp;

    public String fromAccId;
    public String fromName;
    public String fromAvatarImageUrl;

    public String toAccId;
    public String toName;
    public String toAvatarImageUrl;

    //应该是操作人的信息
    public String opAccId;
    public String opAvatarImageUrl;
    public String opName;


    /**
     * Read from liveInfo. fastjson's getLongValue yields 0 when the key is absent.
     */
    public long endTimestamp;

    /**
     * These three video settings come from liveInfo and are each 0 when absent.
     */
    public int resolutionId;
    public int bitrate;
    public int fps;

    public IMVideoCallEvent() {
    }

    /**
     * If myAccId equals fromAccId, the local user started the event, so the peer is the receiver;
     * otherwise it is the sender. For example, myAccId "a" with fromAccId "a" returns
     * toAvatarImageUrl, and myAccId "b" returns fromAvatarImageUrl.
     */
    public String getOtherAvatarUrl() {
        return myAccId != null && myAccId.equals(fromAccId) ? toAvatarImageUrl : fromAvatarImageUrl;
    }

    /**
     * Uses the same peer choice as getOtherAvatarUrl but returns the display name.
     */
    public String getOtherName() {
        return myAccId != null && myAccId.equals(fromAccId) ? toName : fromName;
    }

    /**
     * Fields are assigned in order, and any exception is swallowed, so everything after the point
     * of failure keeps its default. For example, a missing liveInfo leaves roomId 0 and eventType
     * 0 while the top-level strings are already set; a missing string key simply gives null.
     */
    public IMVideoCallEvent(String json) {
        try {
            JSONObject object = JSON.parseObject(json);

            this.eventId = object.getString("eventId");
            this.fromAccId = object.getString("fromAccId");
            this.fromName = object.getString("fromName");
            this.fromAvatarImageUrl = object.getString("fromAvatarImageUrl");
            this.toAccId = object.getString("toAccId");
            this.toName = object.getString("toName");
            this.toAvatarImageUrl = object.getString("toAvatarImageUrl");
            this.opAccId = object.getString("opAccId");
            this.opAvatarImageUrl = object.getString("opAvatarImageUrl");
            this.opName = object.getString("opName");

            this.imTeamId = object.getString("imTeamId");
            // The room, live user, liveType, end time and video fields all come from this nested
            // object, not from the top level.
            JSONObject liveInfo = object.getJSONObject("liveInfo");

            this.roomId = liveInfo.getIntValue("roomId");
            this.liveUserId = liveInfo.getString("liveUserId");
            // This value is kept local; only its mapped form is stored, after all the other reads.
            int liveType = liveInfo.getIntValue("liveType");

            this.endTimestamp = liveInfo.getLongValue("endTimestamp");

            this.resolutionId = liveInfo.getIntValue("resolutionId");
            this.bitrate = liveInfo.getIntValue("bitrate");
            this.fps = liveInfo.getIntValue("fps");
            // Since 0 is also the default, a liveType of 2 yields the same eventType as a parse
            // that failed before this line.
            this.eventType = mapLiveType(liveType);
        } catch (Exception e) {

        }

    }

    // Maps the server's liveType to the local event type; unknown values give -1
    public static int mapLiveType(int liveType) {
        // Example: a liveType of 3 fails the first two tests and returns 4, while 0 or any value
        // above 3 returns -1.
        if (liveType == 1) {
            return 2;
        } else if (liveType == 2) {
            return 0;
        } else if (liveType == 3) {
            return 4;
        }
        return -1;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor exactly. Adding,
     * removing or reordering a field means changing both the same way, or later fields are read
     * from the wrong positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imTeamId);
        dest.writeString(this.liveUserId);
        dest.writeInt(this.roomId);
        // The boolean travels as a byte, 1 or 0, and any non-zero byte decodes as true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.eventType);
        dest.writeString(this.eventId);
        dest.writeString(this.myAccId);
        dest.writeLong(this.timestamp);
        dest.writeString(this.fromAccId);
        dest.writeString(this.fromName);
        dest.writeString(this.fromAvatarImageUrl);
        dest.writeString(this.toAccId);
        dest.writeString(this.toName);
        dest.writeString(this.toAvatarImageUrl);
        dest.writeString(this.opAccId);
        dest.writeString(this.opAvatarImageUrl);
        dest.writeString(this.opName);
        dest.writeLong(this.endTimestamp);
        dest.writeInt(this.resolutionId);
        dest.writeInt(this.bitrate);
        dest.writeInt(this.fps);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. The framework reaches it through
     * CREATOR.
     */
    protected IMVideoCallEvent(Parcel in) {
        this.imTeamId = in.readString();
        this.liveUserId = in.readString();
        this.roomId = in.readInt();
        this.enabled = in.readByte() != 0;
        this.eventType = in.readInt();
        this.eventId = in.readString();
        this.myAccId = in.readString();
        this.timestamp = in.readLong();
        this.fromAccId = in.readString();
        this.fromName = in.readString();
        this.fromAvatarImageUrl = in.readString();
        this.toAccId = in.readString();
        this.toName = in.readString();
        this.toAvatarImageUrl = in.readString();
        this.opAccId = in.readString();
        this.opAvatarImageUrl = in.readString();
        this.opName = in.readString();
        this.endTimestamp = in.readLong();
        this.resolutionId = in.readInt();
        this.bitrate = in.readInt();
        this.fps = in.readInt();
    }

    /**
     * Android's Parcelable contract requires a public static field named CREATOR, which the
     * framework uses to rebuild instances and arrays when unparcelling.
     */
    public static final Creator<IMVideoCallEvent> CREATOR = new Creator<IMVideoCallEvent>() {
        @Override
        public IMVideoCallEvent createFromParcel(Parcel source) {
            return new IMVideoCallEvent(source);
        }

        @Override
        public IMVideoCallEvent[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new IMVideoCallEvent[size];
        }
    };
}
