/*
 * Holds one course record from the my-course reply and lets it pass between Android components as
 * a Parcelable. Eight fields have plain getters and setters. writeToParcel writes them in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * courseProgress is a float and the other numbers are int.
 */
package com.solsalor.yunque.entity.transcode.yunquegetmycourse;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的课程_返回数据包中当前body类
 */
public class myCourseBody implements Parcelable {
    private int courseId;
    private String courseName;
    private String courseImageUrl;
    private String courseIntro;
    private int chapterSum;
    private float courseProgress;
    private String doctorName;
    private int type;

    public int getChapterSum() {
        return chapterSum;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseImageUrl() {
        return courseImageUrl;
    }

    public String getCourseIntro() {
        return courseIntro;
    }

    public String getCourseName() {
        return courseName;
    }

    public float getCourseProgress() {
        return courseProgress;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public int getType() {
        return type;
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

    public void setCourseIntro(String courseIntro) {
        this.courseIntro = courseIntro;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseProgress(float courseProgress) {
        this.courseProgress = courseProgress;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * Reads in exactly the order writeToParcel wrote: int, three strings, int, float, int, string.
     * Parcel values carry no names, so if the orders drift apart, for example by swapping type and
     * doctorName in only one method, a string slot is read as an int and every later field gets
     * wrong values.
     */
    protected myCourseBody(Parcel in) {
        courseId = in.readInt();
        courseName = in.readString();
        courseImageUrl = in.readString();
        courseIntro = in.readString();
        chapterSum = in.readInt();
        courseProgress = in.readFloat();
        type = in.readInt();
        doctorName = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild objects. createFromParcel delegates to
     * the protected constructor, and newArray only allocates an array of nulls of the given size.
     */
    public static final Creator<myCourseBody> CREATOR = new Creator<myCourseBody>() {
        @Override
        public myCourseBody createFromParcel(Parcel in) {
            return new myCourseBody(in);
        }

        @Override
        public myCourseBody[] newArray(int size) {
            return new myCourseBody[size];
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
    public void writeToParcel(Parcel parcel,int i){
        parcel.writeInt(courseId);
        parcel.writeString(courseName);
        parcel.writeString(courseImageUrl);
        parcel.writeString(courseIntro);
        parcel.writeInt(chapterSum);
        parcel.writeFloat(courseProgress);
        parcel.writeInt(type);
        parcel.writeString(doctorName);
    }


}
