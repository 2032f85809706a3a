/*
 * Describes one cached lecture in the cache_lecture table, keyed by lecture_id. It links to its
 * course through the less_id foreign column. Besides the descriptive fields, it keeps a file path,
 * status codes, two size counters and a lastModify time, all as plain columns. The whole record,
 * including a copy of its course without lectures, can be sent as a Parcelable.
 */
package com.solsalor.common.dbentity;

import android.os.Parcel;
import android.os.Parcelable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "cache_lecture")
public class cacheLectureEntity implements Parcelable,Entity{
    @DatabaseField
    public int chapter_id;
    /**
     * Stores the course's course_id. When the lecture is queried, ORMLite loads the full
     * cacheCourseEntity into this field.
     */
    @DatabaseField(columnName = "less_id",foreign = true, foreignAutoRefresh = true,foreignAutoCreate = true)
    private cacheCourseEntity course;
    @DatabaseField
    public String lecture_name;
    /**
     * lecture_type, read_status and cache_status are bare ints whose values are given no meaning
     * in this class.
     */
    @DatabaseField
    public int lecture_type;
    /**
     * lecture_size and cached_size are separate long columns. Nothing here relates them, so
     * callers keep both up to date.
     */
    @DatabaseField
    public long lecture_size;
    @DatabaseField
    public long creat_time;
    /**
     * Primary key, distinct from chapter_id, which is an ordinary unindexed column.
     */
    @DatabaseField(id = true,canBeNull = false)
    private int lecture_id;
    @DatabaseField
    public int read_status;
    @DatabaseField
    public String path;
    @DatabaseField
    public int cache_status;
    /**
     * Stored as a raw long. Nothing in this class sets it or fixes its unit.
     */
    @DatabaseField
    public long lastModify;
    @DatabaseField
    public long cached_size;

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

    public cacheLectureEntity() {
    }
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Writes eleven scalar fields, then the course. Longs and ints alternate, so the reader must
     * use the matching read call at each step, for example readLong first for creat_time.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.creat_time);
        dest.writeInt(this.lecture_id);
        dest.writeInt(this.chapter_id);
        dest.writeString(this.lecture_name);
        dest.writeLong(this.lecture_size);
        dest.writeInt(this.read_status);
        dest.writeInt(this.lecture_type);
        dest.writeString(this.path);
        dest.writeInt(this.cache_status);
        dest.writeLong(this.cached_size);
        dest.writeLong(this.lastModify);
        // Appended last so the scalar layout stays fixed. A null course is written as a null
        // marker and read back as null.
        dest.writeParcelable(this.course, flags);
    }
    /**
     * Mirrors writeToParcel field by field. Swapping readInt and readLong anywhere would misalign
     * the remaining reads.
     */
    protected cacheLectureEntity(Parcel in) {
        this.creat_time = in.readLong();
        this.lecture_id = in.readInt();
        this.chapter_id = in.readInt();
        this.lecture_name = in.readString();
        this.lecture_size = in.readLong();
        this.read_status = in.readInt();
        this.lecture_type = in.readInt();
        this.path = in.readString();
        this.cache_status = in.readInt();
        this.cached_size = in.readLong();
        this.lastModify = in.readLong();
        // The course class's loader is passed so Android can find cacheCourseEntity.CREATOR when
        // rebuilding the nested course.
        this.course = in.readParcelable(cacheCourseEntity.class.getClassLoader());
    }
    /**
     * Creator needs no Parcelable prefix because the class inherits that nested type by
     * implementing Parcelable.
     */
    public static final Creator<cacheLectureEntity> CREATOR = new Creator<cacheLectureEntity>() {
        @Override
        public cacheLectureEntity createFromParcel(Parcel source) {
            return new cacheLectureEntity(source);
        }
        @Override
        public cacheLectureEntity[] newArray(int size) {
            return new cacheLectureEntity[size];
        }
    };
}
