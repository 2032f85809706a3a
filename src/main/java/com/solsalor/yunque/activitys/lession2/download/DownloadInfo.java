/*
 * Persistent record of one lecture download, stored by xUtils in the download table and passed
 * between Android components as a Parcelable. A bean constructor copies course, chapter and
 * lecture fields from either the outline beans or the cache-list beans; state, progress, file
 * length and path are then updated through setters as the download proceeds. Identity is the
 * lecture id: equals compares only it, and the table's unique index on lecture_id allows one row
 * per lecture. Fields without a Column annotation travel in parcels but are not saved to the
 * database.
 */
package com.solsalor.yunque.activitys.lession2.download;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsalor.yunque.entity.transcode.yunquegetcachelist.chapterBody;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.courseBody;
import com.solsalor.yunque.entity.transcode.yunquegetcachelist.lectureBody;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.DirectoryBean;
import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesBean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The onCreated statement adds the unique index when the table is created, so inserting a second
 * row with the same lecture id fails at the database.
 */
@Table(name = "download", onCreated = "CREATE UNIQUE INDEX index_name ON download(lecture_id)")
public class DownloadInfo implements Parcelable {
    /**
     * Primary key column; both bean constructors leave it at zero.
     */
    @Column(name = "id", isId = true)
    private int downloadId;
    /**
     * Has no Column annotation, so it lives only in memory and in parcels; a record loaded from
     * the table has it null.
     */
    private String shortcut;
    @Column(name = "course_id")
    private int courseId;
    @Column(name = "course_name")
    private String courseName;
    @Column(name = "course_type")
    private int courseType;
    @Column(name = "chapter_id")
    private int chapterId;
    @Column(name = "chapter_seq")
    private int chapterSeq;
    @Column(name = "chapter_name")
    private String chapterName;
    @Column(name = "lecture_id")
    private int lectureId;
    @Column(name = "lecture_seq")
    private int lectureSeq;
    @Column(name = "lecture_name")
    private String lectureName;
    @Column(name = "course_img")
    private String courseImageUrl;
    @Column(name = "hdurl")
    private String hdUrl;
    /**
     * Local save path; the bean constructors leave it null until setFilePath is called.
     */
    @Column(name = "fileSavePath")
    private String filePath;
    /**
     * Percentage from 0 to 100, computed by DownloadTaskCallback.onLoading; both bean constructors
     * reset it to 0.
     */
    @Column(name = "progress")
    private int progress;
    /**
     * Byte total reported by the downloader, kept apart from fileSize, which is copied from the
     * lecture bean.
     */
    @Column(name = "fileLength")
    private long fileLength;
    /**
     * Defaults to PRESET so a fresh record has a state before any download event;
     * DownloadTaskCallback compares states by their value().
     */
    @Column(name = "state")
    private DownloadState state = DownloadState.PRESET;
    @Column(name = "autoResume")
    private boolean autoResume;
    @Column(name = "autoRename")
    private boolean autoRename;
    /**
     * Read status is separate from download progress: it changes only through setters, and both
     * bean constructors set it to false.
     */
    @Column(name = "read_status")
    private boolean readStatus;
    @Column(name = "read_progress")
    private double readProgress;
    /**
     * Set only through setCreatTime; the bean constructors leave it at 0.
     */
    @Column(name = "creat_time")
    private long creatTime;
    @Column(name = "lecture_type")
    private int lectureType;
    @Column(name = "fileSize")
    private long fileSize;
    @Column(name = "totalTime")
    private int totalTime;
    /**
     * These three fields have no Column annotation, so like shortcut they survive parcelling but
     * not a round trip through the database.
     */
    private int filePage;
    private int lastPage;
    private int resourceId;

    public void setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
    }

    public void setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setReadProgress(double readProgress) {
        this.readProgress = readProgress;
    }

    public void setReadStatus(boolean readStatus) {
        this.readStatus = readStatus;
    }

    public void setState(DownloadState state) {
        this.state = state;
    }

    public int getChapterId() {
        return this.chapterId;
    }

    public String getChapterName() {
        return this.chapterName;
    }

    public int getChapterSeq() {
        return this.chapterSeq;
    }

    public int getCourseId() {
        return this.courseId;
    }

    public String getCourseImageUrl() {
        return this.courseImageUrl;
    }

    /**
     * Two records are equal whenever their lecture ids match, whatever their state, path or
     * progress; DownloadTaskCallback uses this to tell whether a bound callback still refers to
     * the same lecture.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadInfo)) {
            return false;
        }
        return this.lectureId == ((DownloadInfo) o).lectureId;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public long getCreatTime() {
        return this.creatTime;
    }

    public long getFileLength() {
        return this.fileLength;
    }

    public int hashCode() {
        int j = this.lectureId;
        return j ^ (j >>> 32);
    }

    public String getFilePath() {
        return this.filePath;
    }

    public long getFileSize() {
        return this.fileSize;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getLectureId() {
        return this.lectureId;
    }

    public String getLectureName() {
        return this.lectureName;
    }

    public int getLectureSeq() {
        return this.lectureSeq;
    }

    public int getLectureType() {
        return this.lectureType;
    }

    public String getHdUrl() {
        return this.hdUrl;
    }

    public int getProgress() {
        return this.progress;
    }

    public double getReadProgress() {
        return this.readProgress;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getShortcut() {
        return this.shortcut;
    }

    public DownloadState getState() {
        return this.state;
    }

    public int getFilePage() {
        return filePage;
    }

    public int getTotalTime() {
        return totalTime;
    }

    /**
     * No file descriptors are written, so the contents flag is zero.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 28 fields, including the ones without a column. The order here must stay
     * identical to the Parcel constructor, or every later field is read shifted.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.downloadId);
        parcel.writeString(this.shortcut);
        parcel.writeInt(this.courseId);
        parcel.writeString(this.courseName);
        parcel.writeInt(this.courseType);
        parcel.writeInt(this.chapterId);
        parcel.writeInt(this.chapterSeq);
        parcel.writeString(this.chapterName);
        parcel.writeInt(this.lectureId);
        parcel.writeInt(this.lectureSeq);
        parcel.writeString(this.lectureName);
        parcel.writeString(this.courseImageUrl);
        parcel.writeString(this.hdUrl);
        parcel.writeString(this.filePath);
        parcel.writeInt(this.progress);
        parcel.writeLong(this.fileLength);
        // The state is written as a Serializable object and cast back to DownloadState on read.
        parcel.writeSerializable(this.state);
        // Each boolean goes as one byte, 1 or 0, and any non-zero byte reads back as true.
        parcel.writeByte(this.autoResume ? (byte) 1 : 0);
        parcel.writeByte(this.autoRename ? (byte) 1 : 0);
        parcel.writeByte(this.readStatus ? (byte) 1 : 0);
        parcel.writeDouble(this.readProgress);
        parcel.writeLong(this.creatTime);
        parcel.writeInt(this.lectureType);
        parcel.writeLong(this.fileSize);
        parcel.writeInt(this.totalTime);
        parcel.writeInt(filePage);
        parcel.writeInt(this.lastPage);
        parcel.writeInt(this.resourceId);
    }

    public boolean isAutoRename() {
        return this.autoRename;
    }

    public boolean isAutoResume() {
        return this.autoResume;
    }

    public boolean isReadStatus() {
        return this.readStatus;
    }

    /**
     * Leaves every field at its default, including the PRESET state, for callers that fill the
     * record afterwards from a database row or through setters.
     */
    public DownloadInfo() {
    }


    /**
     * Builds a record from the course outline beans, copying identity, names, sequence numbers,
     * image, remote URL, size, type, duration and page data. Progress and read status start at 0
     * and false; id, path, file length, creation time and the auto flags keep their defaults, and
     * state stays PRESET.
     */
    public DownloadInfo(DirectoryBean.DataBean.CourseBean courseInfo, DirectoryBean.DataBean.ChaptersBean chapterBean, LecturesBean lectureBean){

        this.shortcut       = courseInfo.getShortcut();
        this.courseId       = courseInfo.getCourseId();
        this.courseName     = courseInfo.getCourseName();
        this.courseType     = courseInfo.getType();
        this.chapterId      = chapterBean.getChapterId();
        this.chapterSeq     = chapterBean.getSeqNo();
        this.chapterName    = chapterBean.getName();
        this.lectureId      = lectureBean.getLectureId();
        this.lectureSeq     = lectureBean.getSeqNo();
        this.lectureName    = lectureBean.getName();
        this.courseImageUrl = courseInfo.getImageUrl();
        this.hdUrl          = lectureBean.getPathUrl();
        this.fileSize       = lectureBean.getSize();
        this.progress       = 0;
        this.readStatus     = false;
        this.lectureType    = lectureBean.getFileType();
        this.totalTime      = lectureBean.getTime();
        this.filePage       = lectureBean.getFilePage();
        this.lastPage       = lectureBean.getLastPage();
        this.resourceId     = lectureBean.getResourceId();
    }

    /**
     * Uses the same mapping as the outline constructor, but takes it from the cache-list beans,
     * whose getters have other names (getChapterSeq, getLectureName, getFileSize, getTotalTime); a
     * field added to one constructor has to be added to the other.
     */
    public DownloadInfo(courseBody courseInfo, chapterBody chapterBean, lectureBody lectureBean) {

        this.shortcut       = courseInfo.getShortcut();
        this.courseId       = courseInfo.getCourseId();
        this.courseName     = courseInfo.getCourseName();
        this.courseType     = courseInfo.getType();
        this.chapterId      = chapterBean.getChapterId();
        this.chapterSeq     = chapterBean.getChapterSeq();
        this.chapterName    = chapterBean.getChapterName();
        this.lectureId      = lectureBean.getLectureId();
        this.lectureSeq     = lectureBean.getLectureSeq();
        this.lectureName    = lectureBean.getLectureName();
        this.courseImageUrl = courseInfo.getImageUrl();
        this.hdUrl          = lectureBean.getPathUrl();
        this.fileSize       = lectureBean.getFileSize();
        this.progress       = 0;
        this.readStatus     = false;
        this.lectureType    = lectureBean.getFileType();
        this.totalTime      = lectureBean.getTotalTime();
        this.filePage       = lectureBean.getFilePage();
        this.lastPage       = lectureBean.getLastPage();
        this.resourceId     = lectureBean.getResourceId();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them.
     */
    protected DownloadInfo(Parcel in) {
        downloadId      = in.readInt();
        shortcut        = in.readString();
        courseId        = in.readInt();
        courseName      = in.readString();
        courseType      = in.readInt();
        chapterId       = in.readInt();
        chapterSeq      = in.readInt();
        chapterName     = in.readString();
        lectureId       = in.readInt();
        lectureSeq      = in.readInt();
        lectureName     = in.readString();
        courseImageUrl  = in.readString();
        hdUrl           = in.readString();
        filePath        = in.readString();
        progress        = in.readInt();
        fileLength      = in.readLong();
        state           = (DownloadState) in.readSerializable();
        autoResume      = in.readByte() != 0;
        autoRename      = in.readByte() != 0;
        readStatus      = in.readByte() != 0;
        readProgress    = in.readDouble();
        creatTime       = in.readLong();
        lectureType     = in.readInt();
        fileSize        = in.readLong();
        totalTime       = in.readInt();
        filePage        = in.readInt();
        lastPage        = in.readInt();
        resourceId      = in.readInt();
    }

    /**
     * Required by Parcelable; newArray returns an array of nulls of the requested size.
     */
    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel in) {
            return new DownloadInfo(in);
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };
}
