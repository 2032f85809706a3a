/*
 * Carries an int liveId, an int operationType and a list of nested message records across Android
 * components through Parcel. The outer writeToParcel writes the two ints and then the list, with
 * each element flattened by the nested writeToParcel. The outer Parcel constructor, reached
 * through CREATOR, reads them back in that exact order and rebuilds each element through the
 * nested CREATOR. Both classes keep their read and write sequences in lockstep, so a field added,
 * removed or reordered in one must change in the other at the same position.
 */
package com.torvoza.activity.messagebean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IncrementalMessageBean implements Parcelable {
    private int liveId;
    private int operationType;
    /**
     * A null list survives a round trip. writeTypedList marks a null list with -1 and
     * createTypedArrayList turns that back into null, so callers must handle a null list as well
     * as an empty one.
     */
    private List<MessageListBean> messageList;

    /**
     * The only constructor shown. It reads values in the order writeToParcel writes them, because
     * Parcel data carries no field names and a mismatch assigns values to the wrong fields.
     */
    protected IncrementalMessageBean(Parcel in) {
        liveId = in.readInt();
        operationType = in.readInt();
        messageList = in.createTypedArrayList(MessageListBean.CREATOR);
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling, so renaming
     * it or making it non-static breaks reading this type from a Parcel.
     */
    public static final Creator<IncrementalMessageBean> CREATOR = new Creator<IncrementalMessageBean>() {
        @Override
        public IncrementalMessageBean createFromParcel(Parcel in) {
            return new IncrementalMessageBean(in);
        }

        @Override
        public IncrementalMessageBean[] newArray(int size) {
            // Returns an array of nulls of the requested length, which Parcel uses when reading
            // arrays of this type.
            return new IncrementalMessageBean[size];
        }
    };

    public int getLiveId() {
        return liveId;
    }

    /**
     * Hands out the stored list itself, so a caller that changes it also changes this bean.
     */
    public List<MessageListBean> getMessageList() {
        return messageList;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public void setMessageList(List<MessageListBean> messageList) {
        this.messageList = messageList;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the written values; this holds
        // because only strings, ints, one long and the list are written.
        return 0;
    }

    /**
     * Writes liveId, then operationType, then the list, matching the constructor's read order; the
     * flags argument is not read.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(liveId);
        parcel.writeInt(operationType);
        parcel.writeTypedList(messageList);
    }

    /**
     * One message record. Its Parcel constructor and writeToParcel both cover nineteen fields in
     * the same fixed order: nine strings, nine ints and one long.
     */
    public static class MessageListBean implements Parcelable {
        private String anonymityName;
        private String fromDoctorId;
        private String toHeadImageUrl;
        private int toDoctorType;
        private int headMessageRedisId;
        private String toDoctorId;
        private int fromDoctorType;
        private int msgRedisId;
        private int anonymityFlag;
        private String msgContent;
        private int repliedMessageRedisId;
        private int messageType;
        private String toDoctorName;
        private String fromHeadImageUrl;
        private String fromDoctorName;
        private long sendMsgTime;
        private int anonymityToFlag;
        private String anonymityToName;
        private int type;

        /**
         * readString returns null for a string written as null, so any of the nine String fields
         * may be null after unparceling.
         */
        protected MessageListBean(Parcel in) {
            anonymityName = in.readString();
            fromDoctorId = in.readString();
            toHeadImageUrl = in.readString();
            toDoctorType = in.readInt();
            headMessageRedisId = in.readInt();
            toDoctorId = in.readString();
            fromDoctorType = in.readInt();
            msgRedisId = in.readInt();
            anonymityFlag = in.readInt();
            msgContent = in.readString();
            repliedMessageRedisId = in.readInt();
            messageType = in.readInt();
            toDoctorName = in.readString();
            fromHeadImageUrl = in.readString();
            fromDoctorName = in.readString();
            // sendMsgTime is the only long. Reading it with readInt would consume only part of its
            // bytes and shift every later field, so its width must match writeLong in
            // writeToParcel.
            sendMsgTime = in.readLong();
            anonymityToFlag = in.readInt();
            anonymityToName = in.readString();
            type = in.readInt();
        }

        /**
         * Besides direct unparceling, the outer constructor's createTypedArrayList uses this to
         * build each list element.
         */
        public static final Creator<MessageListBean> CREATOR = new Creator<MessageListBean>() {
            @Override
            public MessageListBean createFromParcel(Parcel in) {
                return new MessageListBean(in);
            }

            @Override
            public MessageListBean[] newArray(int size) {
                return new MessageListBean[size];
            }
        };

        public int getAnonymityFlag() {
            return anonymityFlag;
        }

        public String getAnonymityName() {
            return anonymityName;
        }

        public String getFromDoctorId() {
            return fromDoctorId;
        }

        public String getFromDoctorName() {
            return fromDoctorName;
        }

        public int getFromDoctorType() {
            return fromDoctorType;
        }

        public String getFromHeadImageUrl() {
            return fromHeadImageUrl;
        }

        public int getHeadMessageRedisId() {
            return headMessageRedisId;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public int getMessageType() {
            return messageType;
        }

        public int getMsgRedisId() {
            return msgRedisId;
        }

        public int getRepliedMessageRedisId() {
            return repliedMessageRedisId;
        }

        public long getSendMsgTime() {
            return sendMsgTime;
        }

        public String getToDoctorId() {
            return toDoctorId;
        }

        public String getToDoctorName() {
            return toDoctorName;
        }

        public String getToHeadImageUrl() {
            return toHeadImageUrl;
        }

        public int getToDoctorType() {
            return toDoctorType;
        }

        public int getType() {
            return type;
        }

        public void setAnonymityFlag(int anonymityFlag) {
            this.anonymityFlag = anonymityFlag;
        }

        public void setAnonymityName(String anonymityName) {
            this.anonymityName = anonymityName;
        }

        public void setFromDoctorId(String fromDoctorId) {
            this.fromDoctorId = fromDoctorId;
        }

        public void setFromDoctorName(String fromDoctorName) {
            this.fromDoctorName = fromDoctorName;
        }

        public void setFromDoctorType(int fromDoctorType) {
            this.fromDoctorType = fromDoctorType;
        }

        public void setFromHeadImageUrl(String fromHeadImageUrl) {
            this.fromHeadImageUrl = fromHeadImageUrl;
        }

        public void setHeadMessageRedisId(int headMessageRedisId) {
            this.headMessageRedisId = headMessageRedisId;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public void setMessageType(int messageType) {
            this.messageType = messageType;
        }

        public void setMsgRedisId(int msgRedisId) {
            this.msgRedisId = msgRedisId;
        }

        public void setRepliedMessageRedisId(int repliedMessageRedisId) {
            this.repliedMessageRedisId = repliedMessageRedisId;
        }

        public void setSendMsgTime(long sendMsgTime) {
            this.sendMsgTime = sendMsgTime;
        }

        public void setToDoctorId(String toDoctorId) {
            this.toDoctorId = toDoctorId;
        }

        public void setToDoctorName(String toDoctorName) {
            this.toDoctorName = toDoctorName;
        }

        public void setToDoctorType(int toDoctorType) {
            this.toDoctorType = toDoctorType;
        }

        public void setToHeadImageUrl(String toHeadImageUrl) {
            this.toHeadImageUrl = toHeadImageUrl;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getAnonymityToFlag() {
            return anonymityToFlag;
        }

        public String getAnonymityToName() {
            return anonymityToName;
        }

        public void setAnonymityToFlag(int anonymityToFlag) {
            this.anonymityToFlag = anonymityToFlag;
        }

        public void setAnonymityToName(String anonymityToName) {
            this.anonymityToName = anonymityToName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the constructor field for field: int to int, string to string, long to long. A
         * new field needs a write here and a read there at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(anonymityName);
            dest.writeString(fromDoctorId);
            dest.writeString(toHeadImageUrl);
            dest.writeInt(toDoctorType);
            dest.writeInt(headMessageRedisId);
            dest.writeString(toDoctorId);
            dest.writeInt(fromDoctorType);
            dest.writeInt(msgRedisId);
            dest.writeInt(anonymityFlag);
            dest.writeString(msgContent);
            dest.writeInt(repliedMessageRedisId);
            dest.writeInt(messageType);
            dest.writeString(toDoctorName);
            dest.writeString(fromHeadImageUrl);
            dest.writeString(fromDoctorName);
            dest.writeLong(sendMsgTime);
            dest.writeInt(anonymityToFlag);
            dest.writeString(anonymityToName);
            dest.writeInt(type);
        }
    }
}
