/*
 * Parcelable record of one follow-up task, holding task type, time, plan id and name, patient
 * name, appointed and not-appointed counts, a begin and end date, and two times ids. Plain setters
 * fill it, and the date getters trim their values as they read them. writeToParcel and the Parcel
 * constructor copy all eleven fields in one fixed order, so the record can be written to a Parcel
 * and rebuilt through CREATOR.
 */
package com.torvoza.workstation;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowUpData  implements Parcelable {

    /**
     * taskType : 0
     * time : 2018-01-01 00:00:00
     * planId : 1
     * planName : 康复计划
     * patientName : 张三2
     * notAppointedCount : 0
     * appointedCount : 0
     * dateBegin : 12-20 00:00:00
     * dateEnd : 06-26 00:00:00
     */

    private int taskType;
    private String time;

    private long planId;
    private String planName;
    private String patientName;
    private int notAppointedCount;

    private int appointedCount;
    private String dateBegin;
    private String dateEnd;

    private int planPatientTimesId;
    private int planTimesId;

    public int getPlanPatientTimesId() {
        return planPatientTimesId;
    }

    public int getPlanTimesId() {
        return planTimesId;
    }

    public int getAppointedCount() {
        return appointedCount;
    }

    /**
     * Cuts the stored value to its first 10 characters and writes the cut value back to the field.
     * A 19-character yyyy-MM-dd HH:mm:ss value therefore becomes its yyyy-MM-dd part from then on,
     * including in writeToParcel. Null values and values of 10 characters or fewer are returned
     * unchanged.
     */
    public String getDateBegin() {
        if (null != dateBegin && dateBegin.length() > 10) {
            dateBegin = dateBegin.substring(0, 10);
        }
        return dateBegin;
    }

    /**
     * Same trimming as getDateBegin, applied to dateEnd and stored back into it.
     */
    public String getDateEnd() {
        if (null != dateEnd && dateEnd.length() > 10) {
            dateEnd = dateEnd.substring(0, 10);
        }
        return dateEnd;
    }

    public int getNotAppointedCount() {
        return notAppointedCount;
    }

    public String getPatientName() {
        return patientName;
    }

    public long getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getTime() {
        return time;
    }

    public void setAppointedCount(int appointedCount) {
        this.appointedCount = appointedCount;
    }

    public void setDateBegin(String dateBegin) {
        this.dateBegin = dateBegin;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setNotAppointedCount(int notAppointedCount) {
        this.notAppointedCount = notAppointedCount;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPlanId(long planId) {
        this.planId = planId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanPatientTimesId(int planPatientTimesId) {
        this.planPatientTimesId = planPatientTimesId;
    }

    public void setPlanTimesId(int planTimesId) {
        this.planTimesId = planTimesId;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the written fields are only primitives and strings, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order and types here must match the Parcel constructor exactly. planTimesId goes before
        // planPatientTimesId, and since both are ints, swapping them on one side only would
        // exchange their values without any error.
        dest.writeInt(this.taskType);
        dest.writeString(this.time);
        dest.writeLong(this.planId);
        dest.writeString(this.planName);
        dest.writeString(this.patientName);
        dest.writeInt(this.notAppointedCount);
        dest.writeInt(this.appointedCount);
        dest.writeString(this.dateBegin);
        dest.writeString(this.dateEnd);
        dest.writeInt(this.planTimesId);
        dest.writeInt(this.planPatientTimesId);
    }

    /**
     * No-argument constructor for building the record field by field through the setters.
     */
    public FollowUpData() {
    }

    protected FollowUpData(Parcel in) {
        this.taskType = in.readInt();
        this.time = in.readString();
        this.planId = in.readLong();
        this.planName = in.readString();
        this.patientName = in.readString();
        this.notAppointedCount = in.readInt();
        this.appointedCount = in.readInt();
        this.dateBegin = in.readString();
        this.dateEnd = in.readString();
        this.planTimesId = in.readInt();
        this.planPatientTimesId = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR; newArray returns an array of nulls for the
     * framework to fill.
     */
    public static final Parcelable.Creator<FollowUpData> CREATOR = new Parcelable.Creator<FollowUpData>() {
        @Override
        public FollowUpData createFromParcel(Parcel source) {
            return new FollowUpData(source);
        }

        @Override
        public FollowUpData[] newArray(int size) {
            return new FollowUpData[size];
        }
    };
}
