/*
 * One appointment row: follow-up plan ids, the patient's identity and contact fields, timing
 * strings and status, plus two UI flags, checked and isSelecting, and a highlighted nickname. Most
 * data fields are public and also have getters and setters, so both access paths touch the same
 * storage. It implements Parcelable: writeToParcel writes every field in a fixed order, and the
 * Parcel constructor, which CREATOR calls, reads them back in that same order. GetAppointListBody
 * holds these items in its list, and both appointment-list services return them.
 */
package com.torvoza.getAppointList;

import android.os.Parcel;
import android.os.Parcelable;

public class AppointmentBean implements Parcelable {

    // 是否选中
    private boolean checked;
    /**
     * Selection state for the list UI, kept separate from checked; both flags are private and both
     * are written to the parcel as single bytes.
     */
    private boolean isSelecting;
    /**
     * Public fields from here on can be assigned directly, bypassing the setters, which do nothing
     * more than assign.
     */
    public int fuPlanPatientTimesId;
    public int appointId;
    public int fuPlanId;
    public int fuPlanTimesId;
    public int patientId;
    public String nickname;
    public String idNo;
    public String name;
    public int fuPlanType;
    public String timeRange;
    public int status;
    public String mobilePhone;
    public String fuPlanInfo;
    public String fuPlanTime;
    public String appointmentTime;
    public String fuPlanExecuteTime;
    public String appointDate;

    public String getAppointDate() {
        return appointDate;
    }

    public int getAppointId() {
        return appointId;
    }

    public String getAppointRange() {
        return appointRange;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getFuPlanExecuteTime() {
        return fuPlanExecuteTime;
    }

    public int getFuPlanId() {
        return fuPlanId;
    }

    public String getFuPlanInfo() {
        return fuPlanInfo;
    }

    public int getFuPlanPatientTimesId() {
        return fuPlanPatientTimesId;
    }

    public String getFuPlanTime() {
        return fuPlanTime;
    }

    public int getFuPlanTimesId() {
        return fuPlanTimesId;
    }

    public int getFuPlanType() {
        return fuPlanType;
    }

    public String getHightLightNickname() {
        return hightLightNickname;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPatientId() {
        return patientId;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public int getStatus() {
        return status;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public boolean isSelecting() {
        return isSelecting;
    }

    public void setAppointDate(String appointDate) {
        this.appointDate = appointDate;
    }

    public void setAppointId(int appointId) {
        this.appointId = appointId;
    }

    public void setAppointRange(String appointRange) {
        this.appointRange = appointRange;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setFuPlanExecuteTime(String fuPlanExecuteTime) {
        this.fuPlanExecuteTime = fuPlanExecuteTime;
    }

    public void setFuPlanId(int fuPlanId) {
        this.fuPlanId = fuPlanId;
    }

    public void setFuPlanInfo(String fuPlanInfo) {
        this.fuPlanInfo = fuPlanInfo;
    }

    public void setFuPlanPatientTimesId(int fuPlanPatientTimesId) {
        this.fuPlanPatientTimesId = fuPlanPatientTimesId;
    }

    public void setFuPlanTime(String fuPlanTime) {
        this.fuPlanTime = fuPlanTime;
    }

    public void setFuPlanTimesId(int fuPlanTimesId) {
        this.fuPlanTimesId = fuPlanTimesId;
    }

    public void setFuPlanType(int fuPlanType) {
        this.fuPlanType = fuPlanType;
    }

    public void setHightLightNickname(String hightLightNickname) {
        this.hightLightNickname = hightLightNickname;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public void setSelecting(boolean selecting) {
        isSelecting = selecting;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    /**
     * appointRange and seqNo are declared after the setters that use them; field order in Java
     * does not affect access, but both fields keep their fixed place in the parcel sequence.
     */
    public String appointRange;
    public int seqNo;

    /**
     * Unlike the other text fields, this one is private and is reached only through its getter and
     * setter or through the parcel.
     */
    private String hightLightNickname;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getFollowUpWay() {
        return followUpWay;
    }

    public void setFollowUpWay(String followUpWay) {
        this.followUpWay = followUpWay;
    }

    /**
     * followUpWay is the last value written to and read from the parcel.
     */
    private String followUpWay;

    /**
     * Leaves every int at 0, every boolean false and every String null.
     */
    public AppointmentBean() {

    }

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 23 values in a fixed sequence: ints with writeInt, Strings with writeString, and the
     * two booleans as one byte each. The Parcel stores no field names, so this sequence is the
     * whole format; adding, removing or reordering a line here without the same change in the
     * Parcel constructor shifts every later read onto the wrong field.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.fuPlanPatientTimesId);
        dest.writeInt(this.appointId);
        dest.writeInt(this.fuPlanId);
        dest.writeInt(this.fuPlanTimesId);
        dest.writeInt(this.patientId);
        dest.writeString(this.nickname);
        dest.writeString(this.idNo);
        dest.writeString(this.name);
        dest.writeInt(this.fuPlanType);
        dest.writeString(this.timeRange);
        dest.writeInt(this.status);
        dest.writeString(this.mobilePhone);
        dest.writeString(this.fuPlanInfo);
        dest.writeString(this.fuPlanTime);
        dest.writeString(this.appointmentTime);
        dest.writeString(this.fuPlanExecuteTime);
        dest.writeString(this.appointDate);
        dest.writeString(this.appointRange);
        dest.writeInt(this.seqNo);
        // Example: checked true and isSelecting false write byte 1 and then byte 0; the
        // constructor maps any non-zero byte back to true.
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelecting ? (byte) 1 : (byte) 0);
        dest.writeString(this.hightLightNickname);
        dest.writeString(this.followUpWay);
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them, and a String written as null
     * comes back as null.
     */
    protected AppointmentBean(Parcel in) {
        this.fuPlanPatientTimesId = in.readInt();
        this.appointId = in.readInt();
        this.fuPlanId = in.readInt();
        this.fuPlanTimesId = in.readInt();
        this.patientId = in.readInt();
        this.nickname = in.readString();
        this.idNo = in.readString();
        this.name = in.readString();
        this.fuPlanType = in.readInt();
        this.timeRange = in.readString();
        this.status = in.readInt();
        this.mobilePhone = in.readString();
        this.fuPlanInfo = in.readString();
        this.fuPlanTime = in.readString();
        this.appointmentTime = in.readString();
        this.fuPlanExecuteTime = in.readString();
        this.appointDate = in.readString();
        this.appointRange = in.readString();
        this.seqNo = in.readInt();
        this.checked = in.readByte() != 0;
        this.isSelecting = in.readByte() != 0;
        this.hightLightNickname = in.readString();
        this.followUpWay = in.readString();
    }

    /**
     * Android's Parcelable machinery looks up this static CREATOR to rebuild beans;
     * createFromParcel delegates to the protected constructor, and newArray returns arrays filled
     * with nulls.
     */
    public static final Creator<AppointmentBean> CREATOR = new Creator<AppointmentBean>() {
        @Override
        public AppointmentBean createFromParcel(Parcel source) {
            return new AppointmentBean(source);
        }

        @Override
        public AppointmentBean[] newArray(int size) {
            return new AppointmentBean[size];
        }
    };
}
