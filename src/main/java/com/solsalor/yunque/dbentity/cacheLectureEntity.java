/*
 * Maps one cached lecture to a row of the ORMLite table cache_lecture and lets the same object
 * pass between Android components as a Parcelable. ORMLite fills the fields through the
 * no-argument constructor. The Parcel constructor and writeToParcel copy every field in one fixed
 * order, ending with the owning course. The course lives in its own table and is linked through
 * column less_id, so storing or loading a lecture also touches the course row.
 */
package com.solsalor.yunque.dbentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "cache_lecture")
public class cacheLectureEntity implements Entity, Parcelable {

    @DatabaseField
    public long creat_time;// 创建时间
    /**
     * lecture_id is the table's primary key and may not be null, so two objects with the same id
     * stand for the same row.
     */
    @DatabaseField(id = true, canBeNull = false)
    private int lecture_id;// 话id
    @DatabaseField
    public int chapter_id;// 章id
    @DatabaseField
    public String lecture_name;// 话名称
    @DatabaseField
    public long lecture_size;// 话大小
    @DatabaseField
    public int read_status;// 阅读状态
    @DatabaseField
    public int lecture_type;// 话类别
    @DatabaseField
    public String path;// 话路径
    @DatabaseField
    public int cache_status;// 缓存状态
    @DatabaseField
    public long cached_size;// 已缓存大小
    @DatabaseField
    public long lastModify;// 对数据最后的操作的时间戳
    /**
     * Only the course's id is stored in column less_id. foreignAutoRefresh loads the rest of the
     * course whenever a lecture is read, and foreignAutoCreate lets saving a lecture also insert a
     * course that has no id yet.
     */
    @DatabaseField(foreign = true, columnName = "less_id", foreignAutoCreate = true, foreignAutoRefresh = true)
    private cacheCourseEntity course;// 所属课程

    /**
     * ORMLite builds objects from query rows through this no-argument constructor and then sets
     * the fields, so it has to stay.
     */
    public cacheLectureEntity() {
    }

    /**
     * Reads the values in exactly the order writeToParcel writes them. A field added, removed or
     * moved in one method must change in the other, or every later value is read from the wrong
     * place.
     */
    protected cacheLectureEntity(Parcel in) {
        creat_time = in.readLong();
        lecture_id = in.readInt();
        chapter_id = in.readInt();
        lecture_name = in.readString();
        lecture_size = in.readLong();
        read_status = in.readInt();
        lecture_type = in.readInt();
        path = in.readString();
        cache_status = in.readInt();
        cached_size = in.readLong();
        lastModify = in.readLong();
        // The course class's own loader is passed so that its CREATOR can be found. A course
        // written as null comes back as null.
        course = in.readParcelable(cacheCourseEntity.class.getClassLoader());
    }

    public int getCache_status() {
        return cache_status;
    }

    public long getCached_size() {
        return cached_size;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public cacheCourseEntity getCourse() {
        return course;
    }

    public long getCreat_time() {
        return creat_time;
    }

    public long getLastModify() {
        return lastModify;
    }

    public int getLecture_id() {
        return lecture_id;
    }

    public String getLecture_name() {
        return lecture_name;
    }

    public long getLecture_size() {
        return lecture_size;
    }

    public int getLecture_type() {
        return lecture_type;
    }

    public String getPath() {
        return path;
    }

    public int getRead_status() {
        return read_status;
    }

    public void setCache_status(int cache_status) {
        this.cache_status = cache_status;
    }

    public void setCached_size(long cached_size) {
        this.cached_size = cached_size;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setCourse(cacheCourseEntity course) {
        this.course = course;
    }

    public void setCreat_time(long creat_time) {
        this.creat_time = creat_time;
    }

    public void setLastModify(long lastModify) {
        this.lastModify = lastModify;
    }

    public void setLecture_id(int lecture_id) {
        this.lecture_id = lecture_id;
    }

    public void setLecture_name(String lecture_name) {
        this.lecture_name = lecture_name;
    }

    public void setLecture_size(long lecture_size) {
        this.lecture_size = lecture_size;
    }

    public void setLecture_type(int lecture_type) {
        this.lecture_type = lecture_type;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setRead_status(int read_status) {
        this.read_status = read_status;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(creat_time);
        parcel.writeInt(lecture_id);
        parcel.writeInt(chapter_id);
        parcel.writeString(lecture_name);
        parcel.writeLong(lecture_size);
        parcel.writeInt(read_status);
        parcel.writeInt(lecture_type);
        parcel.writeString(path);
        parcel.writeInt(cache_status);
        parcel.writeLong(cached_size);
        parcel.writeLong(lastModify);
        parcel.writeParcelable(course, i);
    }

    /**
     * Android uses CREATOR to rebuild lectures, and arrays of them, from a Parcel. It only
     * forwards to the Parcel constructor.
     */
    public static final Creator<cacheLectureEntity> CREATOR = new Creator<cacheLectureEntity>() {
        @Override
        public cacheLectureEntity createFromParcel(Parcel in) {
            return new cacheLectureEntity(in);
        }

        @Override
        public cacheLectureEntity[] newArray(int size) {
            return new cacheLectureEntity[size];
        }
    };
}
