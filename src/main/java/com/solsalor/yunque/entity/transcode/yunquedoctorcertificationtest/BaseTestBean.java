/*
 * Carries one exam's base results (status, question counts, test time, result messages, URLs and a
 * pass flag) between Android components as a Parcelable. writeToParcel flattens the fields into a
 * Parcel, and CREATOR rebuilds an object through the protected Parcel constructor, which reads
 * them back. Reads must follow the exact order of the writes, because a Parcel stores values by
 * position and not by name.
 */
package com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseTestBean implements Parcelable {
    private int status;
    private String statusMessage;
    private int titleAmount;//总题数
    private int testTime;//考试时间
    private int correctTitleAmount;//正确题数

    public int getCorrectTitleAmount() {
        return correctTitleAmount;
    }

    public void setCorrectTitleAmount(int correctTitleAmount) {
        this.correctTitleAmount = correctTitleAmount;
    }

    /**
     * The field is an int, so an object whose flag was never set reads 0, the same value the field
     * comment gives for a failed exam.
     */
    public int getResultFlag() {
        return resultFlag;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

    private int wrongTitleAmount;//错误题数
    private String resultMessage1;//考试结果消息1
    private String resultMessage2;//考试结果消息2
    private String resultUrl;//考试结果url
    private int resultFlag;//考试结果0失败，1通过，-1未开放

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    private String testUrl;//考试url

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public int getTitleAmount() {
        return titleAmount;
    }

    public void setTitleAmount(int titleAmount) {
        this.titleAmount = titleAmount;
    }

    public int getTestTime() {
        return testTime;
    }

    public void setTestTime(int testTime) {
        this.testTime = testTime;
    }

    public int getWrongTitleAmount() {
        return wrongTitleAmount;
    }

    public void setWrongTitleAmount(int wrongTitleAmount) {
        this.wrongTitleAmount = wrongTitleAmount;
    }

    public String getResultMessage1() {
        return resultMessage1;
    }

    public void setResultMessage1(String resultMessage1) {
        this.resultMessage1 = resultMessage1;
    }

    public String getResultMessage2() {
        return resultMessage2;
    }

    public void setResultMessage2(String resultMessage2) {
        this.resultMessage2 = resultMessage2;
    }


    public String getTestUrl() {
        return testUrl;
    }

    public void setTestUrl(String testUrl) {
        this.testUrl = testUrl;
    }


    /**
     * Returning 0 tells the Parcel framework that no special objects such as file descriptors are
     * inside.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all eleven fields in a fixed order of ints and strings, and the flags argument is
     * ignored. Any field added, removed or moved here needs the same change in the Parcel
     * constructor, or later values land in the wrong fields or the reads fail on a type mismatch.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        // Parcel.writeString accepts null and readString returns it again, so null strings survive
        // the round trip unchanged.
        dest.writeString(this.statusMessage);
        dest.writeInt(this.titleAmount);
        dest.writeInt(this.testTime);
        dest.writeInt(this.correctTitleAmount);
        dest.writeInt(this.wrongTitleAmount);
        dest.writeString(this.resultMessage1);
        dest.writeString(this.resultMessage2);
        dest.writeString(this.resultUrl);
        dest.writeInt(this.resultFlag);
        dest.writeString(this.testUrl);
    }

    /**
     * Leaves ints at 0 and strings null so the object can be filled through the setters.
     */
    public BaseTestBean() {
    }

    /**
     * Protected so subclasses can reuse it, and it reads the fields in exactly the order
     * writeToParcel wrote them.
     */
    protected BaseTestBean(Parcel in) {
        this.status = in.readInt();
        this.statusMessage = in.readString();
        this.titleAmount = in.readInt();
        this.testTime = in.readInt();
        this.correctTitleAmount = in.readInt();
        this.wrongTitleAmount = in.readInt();
        this.resultMessage1 = in.readString();
        this.resultMessage2 = in.readString();
        this.resultUrl = in.readString();
        this.resultFlag = in.readInt();
        this.testUrl = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel instances, and newArray only
     * allocates an array of nulls.
     */
    public static final Parcelable.Creator<BaseTestBean> CREATOR = new Parcelable.Creator<BaseTestBean>() {
        @Override
        public BaseTestBean createFromParcel(Parcel source) {
            return new BaseTestBean(source);
        }

        @Override
        public BaseTestBean[] newArray(int size) {
            return new BaseTestBean[size];
        }
    };
}
