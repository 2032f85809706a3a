/*
 * Caches a course as an ORMLite row of table cache_course keyed by course_id, with its lectures
 * held in a foreign collection of cacheLectureEntity rows. The parcel carries creat_time,
 * course_id, course_name and course_url in that order. lectureList is not parcelled and is null in
 * a copy rebuilt from a parcel.
 */
package com.solsalor.yunque.dbentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;

/**
 * 课程数据类
 */

@DatabaseTable(tableName = "cache_course")
public class cacheCourseEntity implements Entity, Parcelable {

    /**
     * Primary key taken from the data, not generated, so two objects with the same id refer to one
     * row.
     */
    @DatabaseField(canBeNull = false,id=true)
    private int course_id;

    @DatabaseField
    public String course_name;

    @DatabaseField
    public long creat_time;

    @DatabaseField
    public String course_url;

    /**
     * ORMLite fills this from cacheLectureEntity rows that reference this course; it is never
     * written to the parcel.
     */
    @ForeignCollectionField
    private Collection<cacheLectureEntity> lectureList;

    /**
     * ORMLite uses this no-argument constructor when it builds rows from query results.
     */
    public cacheCourseEntity() {
    }

    /**
     * The read order starts with creat_time, not course_id, to match writeToParcel; reorder both
     * or neither.
     */
    protected cacheCourseEntity(Parcel in) {
        creat_time = in.readLong();
        course_id = in.readInt();
        course_name = in.readString();
        course_url = in.readString();
    }

    public static final Creator<cacheCourseEntity> CREATOR = new Creator<cacheCourseEntity>() {
        @Override
        public cacheCourseEntity createFromParcel(Parcel in) {
            return new cacheCourseEntity(in);
        }

        @Override
        public cacheCourseEntity[] newArray(int size) {
            return new cacheCourseEntity[size];
        }
    };

    public int getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_url() {
        return course_url;
    }

    public long getCreat_time() {
        return creat_time;
    }

    public Collection<cacheLectureEntity> getLectureList() {
        return lectureList;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCourse_url(String course_url) {
        this.course_url = course_url;
    }

    public void setCreat_time(long creat_time) {
        this.creat_time = creat_time;
    }

    public void setLectureList(Collection<cacheLectureEntity> lectureList) {
        this.lectureList = lectureList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(creat_time);
        dest.writeInt(course_id);
        dest.writeString(course_name);
        dest.writeString(course_url);
    }
}
