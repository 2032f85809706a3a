/*
 * Holds the start-page data returned for an exam, and can be written to and read back from an
 * Android Parcel. writeToParcel and the Parcel constructor handle the same eighteen fields in one
 * fixed order, which differs from the order in which the fields are declared. A parcel reads back
 * correctly only if both methods keep that order. CREATOR rebuilds instances through the protected
 * constructor. The remaining members are plain accessors, and the two setSingleLimitTime overloads
 * set two different fields.
 */
package com.torvoza.examStartPage;

import android.os.Parcel;
import android.os.Parcelable;

public class StartPageBean implements Parcelable{

    private String strNotice;
    private String strStatusTip;
    private int paperId;
    private String mapAnswers;
    private int limitTime;
    private int commitType;
    private int usedTime;
    private String code;
    private int titleIndex;
    /**
     * Two fields share a stem: this boolean flag, set by setSingleLimitTime(boolean), and the int
     * singleLimitTime, set by setSingleLimitTime(int).
     */
    private boolean isSingleLimitTime;
    private long startTime;
    private int status;
    private int singleLimitTime;
    private String onlineExamName;
    private long endTime;
    private int id;
    private int onlineExamUserResultId;
    private long createdTime;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: string, string, int, int,
     * int, byte, int, string, int, int, int, string, string, long, int, long, long, int. Reading
     * one value out of turn, such as a long where an int was written, shifts every later field. A
     * new field must therefore go at the same position in both methods.
     */
    protected StartPageBean(Parcel in) {
        strNotice = in.readString();
        strStatusTip = in.readString();
        paperId = in.readInt();
        singleLimitTime = in.readInt();
        limitTime = in.readInt();
        // The flag travels as a byte; any nonzero byte reads back as true, which matches the 1 or
        // 0 that writeToParcel writes.
        isSingleLimitTime = in.readByte() != 0;
        onlineExamUserResultId = in.readInt();
        mapAnswers = in.readString();
        commitType = in.readInt();
        titleIndex = in.readInt();
        id = in.readInt();
        onlineExamName = in.readString();
        code = in.readString();
        createdTime = in.readLong();
        usedTime = in.readInt();
        startTime = in.readLong();
        endTime = in.readLong();
        status = in.readInt();
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a parcel.
     */
    public static final Creator<StartPageBean> CREATOR = new Creator<StartPageBean>() {
        @Override
        public StartPageBean createFromParcel(Parcel in) {
            return new StartPageBean(in);
        }

        @Override
        public StartPageBean[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new StartPageBean[size];
        }
    };

    public boolean isSingleLimitTime() {
        return isSingleLimitTime;
    }

    /**
     * Sets the boolean flag; an int argument selects the other overload and sets singleLimitTime
     * instead.
     */
    public void setSingleLimitTime(boolean singleLimitTime) {
        isSingleLimitTime = singleLimitTime;
    }

    public String getCode() {
        return code;
    }

    public int getCommitType() {
        return commitType;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public int getLimitTime() {
        return limitTime;
    }

    public String getMapAnswers() {
        return mapAnswers;
    }

    public String getOnlineExamName() {
        return onlineExamName;
    }

    public int getOnlineExamUserResultId() {
        return onlineExamUserResultId;
    }

    public int getPaperId() {
        return paperId;
    }

    public int getSingleLimitTime() {
        return singleLimitTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStrNotice() {
        return strNotice;
    }

    public String getStrStatusTip() {
        return strStatusTip;
    }

    public int getTitleIndex() {
        return titleIndex;
    }

    public int getUsedTime() {
        return usedTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommitType(int commitType) {
        this.commitType = commitType;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLimitTime(int limitTime) {
        this.limitTime = limitTime;
    }

    public void setMapAnswers(String mapAnswers) {
        this.mapAnswers = mapAnswers;
    }

    public void setOnlineExamName(String onlineExamName) {
        this.onlineExamName = onlineExamName;
    }

    public void setOnlineExamUserResultId(int onlineExamUserResultId) {
        this.onlineExamUserResultId = onlineExamUserResultId;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public void setSingleLimitTime(int singleLimitTime) {
        this.singleLimitTime = singleLimitTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStrNotice(String strNotice) {
        this.strNotice = strNotice;
    }

    public void setStrStatusTip(String strStatusTip) {
        this.strStatusTip = strStatusTip;
    }

    public void setTitleIndex(int titleIndex) {
        this.titleIndex = titleIndex;
    }

    public void setUsedTime(int usedTime) {
        this.usedTime = usedTime;
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is ignored. Each field is written in the order the constructor reads
     * it, and strings may be null because writeString and readString carry null through.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(strNotice);
        parcel.writeString(strStatusTip);
        parcel.writeInt(paperId);
        parcel.writeInt(singleLimitTime);
        parcel.writeInt(limitTime);
        parcel.writeByte((byte)(isSingleLimitTime?1:0));
        parcel.writeInt(onlineExamUserResultId);
        parcel.writeString(mapAnswers);
        parcel.writeInt(commitType);
        parcel.writeInt(titleIndex);
        parcel.writeInt(id);
        parcel.writeString(onlineExamName);
        parcel.writeString(code);
        parcel.writeLong(createdTime);
        parcel.writeInt(usedTime);
        parcel.writeLong(startTime);
        parcel.writeLong(endTime);
        parcel.writeInt(status);
    }
}
