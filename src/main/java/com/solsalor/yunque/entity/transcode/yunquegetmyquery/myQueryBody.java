/*
 * Holds one course record from the my-question reply and lets it pass between Android components
 * as a Parcelable. Ten fields have plain getters and setters. writeToParcel writes nine of them in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.solsalor.yunque.entity.transcode.yunquegetmyquery;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 我的问题_返回数据包中当前body类
 */

public class myQueryBody implements Parcelable {

    private int certificateTestFlag;
    private int chapterSum;
    private int courseId;
    private String courseImageUrl;
    private String courseName;
    private float courseProgress;
    private int tudiedChapterSum;
    private int type;
    private String docName;
    /**
     * The only field outside the Parcel round trip: neither writeToParcel nor the Parcel
     * constructor touches it, so an object rebuilt from a Parcel has it null whatever the sender
     * held.
     */
    private List<docBody> doctorInfoList;


    public int getCertificateTestFlag() {
        return certificateTestFlag;
    }

    public int getChapterSum() {
        return chapterSum;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseImageUrl() {
        return courseImageUrl;
    }

    public String getCourseName() {
        return courseName;
    }

    public float getCourseProgress() {
        return courseProgress;
    }

    public int getTudiedChapterSum() {
        return tudiedChapterSum;
    }

    public int getType() {
        return type;
    }

    public String getDocName() {
        return docName;
    }

    public List<docBody> getDoctorInfoList() {
        return doctorInfoList;
    }

    public void setCertificateTestFlag(int certificateTestFlag) {
        this.certificateTestFlag = certificateTestFlag;
    }

    public void setChapterSum(int chapterSum) {
        this.chapterSum = chapterSum;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseImageUrl(String courseImageUrl) {
        this.courseImageUrl = courseImageUrl;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseProgress(float courseProgress) {
        this.courseProgress = courseProgress;
    }

    public void setTudiedChapterSum(int tudiedChapterSum) {
        this.tudiedChapterSum = tudiedChapterSum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setDoctorInfoList(List<docBody> doctorInfoList) {
        this.doctorInfoList = doctorInfoList;
    }


    /**
     * Reads in exactly the order writeToParcel wrote: int, three strings, two ints, float, two
     * ints. Values carry no names, so moving one read, such as docName after chapterSum, would
     * take an int slot as a string and shift every later field.
     */
    protected myQueryBody(Parcel in) {
        courseId = in.readInt();
        courseName = in.readString();
        courseImageUrl = in.readString();
        docName = in.readString();
        chapterSum = in.readInt();
        tudiedChapterSum = in.readInt();
        courseProgress = in.readFloat();
        type = in.readInt();
        certificateTestFlag = in.readInt();
    }

    /**
     * Android finds this static field by name. createFromParcel delegates to the protected
     * constructor, and newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<myQueryBody> CREATOR = new Creator<myQueryBody>() {
        @Override
        public myQueryBody createFromParcel(Parcel in) {
            return new myQueryBody(in);
        }

        @Override
        public myQueryBody[] newArray(int size) {
            return new myQueryBody[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(courseId);
        parcel.writeString(courseName);
        parcel.writeString(courseImageUrl);
        parcel.writeString(docName);
        parcel.writeInt(chapterSum);
        parcel.writeInt(tudiedChapterSum);
        parcel.writeFloat(courseProgress);
        parcel.writeInt(type);
        parcel.writeInt(certificateTestFlag);
    }
}
