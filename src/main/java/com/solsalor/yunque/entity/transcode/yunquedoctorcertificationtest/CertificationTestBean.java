/*
 * Carries a certification exam's status, status message, question count, test time, test URL,
 * message and test status as a Parcelable. writeToParcel and the protected Parcel constructor
 * handle the same seven fields in the same order, and CREATOR uses that constructor to rebuild
 * instances. Changing the field list requires editing both methods in step.
 */
package com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest;

import android.os.Parcel;
import android.os.Parcelable;

public class CertificationTestBean implements Parcelable {
    private int status;
    private String statusMessage;
    /**
     * Both ints default to 0 until a setter or the Parcel constructor assigns them.
     */
    private int titleAmount,testTime;
    private String testUrl,message;
    private int testStatus; //    考试状态 0可进行找考试
    //    1已报名但不能进行考试
    //    未决定是否报名不能考试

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

    public String getTestUrl() {
        return testUrl;
    }

    public void setTestUrl(String testUrl) {
        this.testUrl = testUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * testStatus is an int, so an object that was never filled returns 0, the value the field
     * comment lists first.
     */
    public int getTestStatus() {
        return testStatus;
    }

    public void setTestStatus(int testStatus) {
        this.testStatus = testStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is int, string, int, int, string, string, int, and the Parcel constructor
     * must read with exactly the same sequence of types. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.status);
        dest.writeString(this.statusMessage);
        dest.writeInt(this.titleAmount);
        dest.writeInt(this.testTime);
        dest.writeString(this.testUrl);
        dest.writeString(this.message);
        dest.writeInt(this.testStatus);
    }

    /**
     * Leaves every field at its default (0 or null), for filling through the setters.
     */
    public CertificationTestBean() {
    }

    /**
     * Reads by position in the order writeToParcel wrote, so moving one line here without the
     * matching write shifts every later value.
     */
    protected CertificationTestBean(Parcel in) {
        this.status = in.readInt();
        this.statusMessage = in.readString();
        this.titleAmount = in.readInt();
        this.testTime = in.readInt();
        this.testUrl = in.readString();
        this.message = in.readString();
        this.testStatus = in.readInt();
    }

    /**
     * Android locates this static CREATOR field by name when it unparcels the bean, and newArray
     * returns an array of nulls.
     */
    public static final Parcelable.Creator<CertificationTestBean> CREATOR = new Parcelable.Creator<CertificationTestBean>() {
        @Override
        public CertificationTestBean createFromParcel(Parcel source) {
            return new CertificationTestBean(source);
        }

        @Override
        public CertificationTestBean[] newArray(int size) {
            return new CertificationTestBean[size];
        }
    };
}
