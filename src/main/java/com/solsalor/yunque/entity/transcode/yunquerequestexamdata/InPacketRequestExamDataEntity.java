/*
 * Turns an exam-settings response into an Android Parcel and back. The outer object writes code
 * and message as strings and then its nested DataBean. DataBean in turn writes nineteen scalar
 * fields followed by a typed list of LibsBean. Each class rebuilds itself through its CREATOR,
 * which calls a constructor that reads the Parcel in exactly the order writeToParcel wrote it, so
 * both sides must change together.
 */
package com.solsalor.yunque.entity.transcode.yunquerequestexamdata;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsalor.yunque.entity.transcode.yunquehubeitest.LibsBean;

import java.util.List;

/**
 * Parcelable exam-settings response. Code, message and data are all written to the parcel, so
 * data survives a round trip.
 */
public class InPacketRequestExamDataEntity implements Parcelable {

    /**
     * Code and message are strings and may be null; writeString and readString carry a null
     * through unchanged.
     */
    private String code;
    private String message;
    private DataBean data;

    /**
     * Must read in the same order writeToParcel writes: code, then message, then data.
     */
    protected InPacketRequestExamDataEntity(Parcel in) {
        code = in.readString();
        message = in.readString();
        // readParcelable uses DataBean's class loader to find DataBean.CREATOR; if data was null
        // when written, this reads back null.
        data = in.readParcelable(DataBean.class.getClassLoader());
    }

    /**
     * Android requires a public static CREATOR on every Parcelable; readParcelable and similar
     * Parcel calls use it to build instances and arrays.
     */
    public static final Creator<InPacketRequestExamDataEntity> CREATOR = new Creator<InPacketRequestExamDataEntity>() {
        @Override
        public InPacketRequestExamDataEntity createFromParcel(Parcel in) {
            return new InPacketRequestExamDataEntity(in);
        }

        @Override
        public InPacketRequestExamDataEntity[] newArray(int size) {
            // Returns an array of the given size filled with nulls.
            return new InPacketRequestExamDataEntity[size];
        }
    };

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // data is written last; the constructor reads it back in the same place.
        dest.writeString(code);
        dest.writeString(message);
        // writeParcelable records the class name before the contents and passes flags on to
        // DataBean.writeToParcel.
        dest.writeParcelable(data, flags);
    }

    /**
     * Static so CREATOR can build it without an outer instance; its only constructor reads a
     * Parcel, so outside this package and its subclasses, instances come from CREATOR.
     */
    public  static class DataBean implements Parcelable {

        private int id;
        private String name;
        private String code;
        private int time;
        private int questionNo;
        private int againTimes;
        private String startDate;
        private String endDate;
        private String modifiedTime;
        private int passNo;
        private int examStatus;
        private String settingTime;
        private String examTitle;
        private String examCode;
        /**
         * These String fields sit beside int fields such as time, questionNo, passNo and
         * againTimes; nothing here converts between them, so setting one leaves the other
         * unchanged.
         */
        private String examTime;
        private String examDuration;
        private String examQuestionNo;
        private String examPassNo;
        private String examAgainTimes;
        private List<LibsBean> libraryList;

        /**
         * Reads twenty values in the same order as writeToParcel: six ints, thirteen strings and
         * the list, interleaved. The order matters more than the types. Swapping time and
         * questionNo here would still parse but exchange their values, while moving a string into
         * an int slot would misread every value after it.
         */
        protected DataBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
            code = in.readString();
            time = in.readInt();
            questionNo = in.readInt();
            againTimes = in.readInt();
            startDate = in.readString();
            endDate = in.readString();
            modifiedTime = in.readString();
            passNo = in.readInt();
            examStatus = in.readInt();
            settingTime = in.readString();
            examTitle = in.readString();
            examCode = in.readString();
            examTime = in.readString();
            examDuration = in.readString();
            examQuestionNo = in.readString();
            examPassNo = in.readString();
            examAgainTimes = in.readString();
            // createTypedArrayList builds each element with LibsBean.CREATOR; a null list written
            // by writeTypedList comes back as null, and an empty one comes back as an empty list.
            libraryList = in.createTypedArrayList(LibsBean.CREATOR);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public int getAgainTimes() {
            return againTimes;
        }

        public String getCode() {
            return code;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getExamAgainTimes() {
            return examAgainTimes;
        }

        public String getExamCode() {
            return examCode;
        }

        public String getExamDuration() {
            return examDuration;
        }

        public String getExamPassNo() {
            return examPassNo;
        }

        public String getExamQuestionNo() {
            return examQuestionNo;
        }

        public int getExamStatus() {
            return examStatus;
        }

        public String getExamTime() {
            return examTime;
        }

        public String getExamTitle() {
            return examTitle;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the stored list itself, so changes made by the caller change this bean.
         */
        public List<LibsBean> getLibraryList() {
            return libraryList;
        }

        public String getModifiedTime() {
            return modifiedTime;
        }

        public String getName() {
            return name;
        }

        public int getPassNo() {
            return passNo;
        }

        public int getQuestionNo() {
            return questionNo;
        }

        public String getSettingTime() {
            return settingTime;
        }

        public String getStartDate() {
            return startDate;
        }

        public int getTime() {
            return time;
        }

        public void setAgainTimes(int againTimes) {
            this.againTimes = againTimes;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setExamAgainTimes(String examAgainTimes) {
            this.examAgainTimes = examAgainTimes;
        }

        public void setExamCode(String examCode) {
            this.examCode = examCode;
        }

        public void setExamDuration(String examDuration) {
            this.examDuration = examDuration;
        }

        public void setExamPassNo(String examPassNo) {
            this.examPassNo = examPassNo;
        }

        public void setExamQuestionNo(String examQuestionNo) {
            this.examQuestionNo = examQuestionNo;
        }

        public void setExamStatus(int examStatus) {
            this.examStatus = examStatus;
        }

        public void setExamTime(String examTime) {
            this.examTime = examTime;
        }

        public void setExamTitle(String examTitle) {
            this.examTitle = examTitle;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Stores the caller's list by reference; its elements are written one by one only when
         * writeToParcel runs.
         */
        public void setLibraryList(List<LibsBean> libraryList) {
            this.libraryList = libraryList;
        }

        public void setModifiedTime(String modifiedTime) {
            this.modifiedTime = modifiedTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPassNo(int passNo) {
            this.passNo = passNo;
        }

        public void setQuestionNo(int questionNo) {
            this.questionNo = questionNo;
        }

        public void setSettingTime(String settingTime) {
            this.settingTime = settingTime;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setTime(int time) {
            this.time = time;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order here is the wire format read back by the Parcel constructor; add any
            // new field at the same position in both.
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(code);
            dest.writeInt(time);
            dest.writeInt(questionNo);
            dest.writeInt(againTimes);
            dest.writeString(startDate);
            dest.writeString(endDate);
            dest.writeString(modifiedTime);
            dest.writeInt(passNo);
            dest.writeInt(examStatus);
            dest.writeString(settingTime);
            dest.writeString(examTitle);
            dest.writeString(examCode);
            dest.writeString(examTime);
            dest.writeString(examDuration);
            dest.writeString(examQuestionNo);
            dest.writeString(examPassNo);
            dest.writeString(examAgainTimes);
            // writeTypedList writes the element count, or -1 for a null list, then each LibsBean
            // through its own writeToParcel.
            dest.writeTypedList(libraryList);
        }
    }
}
