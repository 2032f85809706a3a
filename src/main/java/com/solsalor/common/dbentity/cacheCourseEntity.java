/*
 * Describes a cached course in the cache_course table, keyed by course_id. Lectures link to it
 * through their less_id column, and ORMLite presents them as lectureList. This class has no Gson
 * annotations, so JSON keys would have to match the field names. Only the four scalar fields are
 * parceled.
 */
package com.solsalor.common.dbentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;

@DatabaseTable(tableName = "cache_course")
public class cacheCourseEntity implements Parcelable,Entity{

    @DatabaseField
    public String course_name;
    /**
     * Primary key that cache_lecture rows store in less_id to point at this course.
     */
    @DatabaseField(id = true,canBeNull = false)
    private int course_id;
    @DatabaseField
    public String course_url;
    @DatabaseField
    public long creat_time;
    /**
     * Filled by ORMLite from the cache_lecture rows whose less_id matches course_id. It is null on
     * objects built by hand or from a Parcel.
     */
    @ForeignCollectionField
    private Collection<cacheLectureEntity> lectureList;
    public cacheCourseEntity() {
    }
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
    /**
     * lectureList is left out, so a parceled course comes back without lectures. Because each
     * lecture parcels its course, this also stops the write from looping between course and
     * lecture.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order creat_time, course_id, course_name, course_url, and the constructor below reads
        // them back in that order.
        dest.writeLong(this.creat_time);
        dest.writeInt(this.course_id);
        dest.writeString(this.course_name);
        dest.writeString(this.course_url);
    }
    protected cacheCourseEntity(Parcel in) {
        this.creat_time = in.readLong();
        this.course_id = in.readInt();
        this.course_name = in.readString();
        this.course_url = in.readString();
    }
    public static final Parcelable.Creator<cacheCourseEntity> CREATOR = new Parcelable.Creator<cacheCourseEntity>() {
        @Override
        public cacheCourseEntity createFromParcel(Parcel source) {
            return new cacheCourseEntity(source);
        }
        @Override
        public cacheCourseEntity[] newArray(int size) {
            return new cacheCourseEntity[size];
        }
    };
}
