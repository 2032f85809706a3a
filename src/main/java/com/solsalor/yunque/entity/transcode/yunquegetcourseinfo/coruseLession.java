/*
 * Carries the data of one lecture entry as plain fields with getters and setters, and flattens it
 * into an Android Parcel. writeToParcel and the Parcel constructor are a matched pair. The
 * constructor reads the fourteen values in exactly the order they are written, and that order
 * differs from the order the fields are declared in. CREATOR is the entry point the framework
 * calls to rebuild single instances or arrays from a Parcel.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcourseinfo;

import android.os.Parcel;
import android.os.Parcelable;

public class coruseLession implements Parcelable {
    private int chapterId;
    private int chapterSeq;
    private int chapterType;
    private int lastTime;
    private int lectureId;
    private String lectureName;

    private int lectureSeq;
    private int lectureType;
    /**
     * lecture_progress is the only float field, so it is carried with writeFloat and readFloat at
     * the eighth position, between totalTime and lastTime.
     */
    private float lecture_progress;
    private int resourceId;
    private int resourceNum;
    private String timeMark;
    private int totalTime;
    private String videoUrl;

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel
     * and to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<coruseLession> CREATOR = new Creator<coruseLession>() {
        @Override
        public coruseLession createFromParcel(Parcel source) {
            return new coruseLession(source);
        }

        @Override
        public coruseLession[] newArray(int size) {
            return new coruseLession[size];
        }
    };

    /**
     * The reads follow the write sequence: int, string, three ints, string, int, float, four ints,
     * string, int. A Parcel stores no field names, so every read must match the write at the same
     * position. Adding, removing or moving one field on only one side shifts every later value,
     * for example a readString landing where an int was written.
     */
    protected coruseLession(Parcel source) {
        lectureId = source.readInt();
        lectureName = source.readString();
        lectureSeq = source.readInt();
        chapterId = source.readInt();
        chapterSeq = source.readInt();
        videoUrl = source.readString();
        totalTime = source.readInt();
        lecture_progress = source.readFloat();
        lastTime = source.readInt();
        lectureType = source.readInt();
        resourceId = source.readInt();
        resourceNum = source.readInt();
        timeMark = source.readString();
        chapterType = source.readInt();
    }
    public int getChapterId() {
        return chapterId;
    }

    public int getChapterSeq() {
        return chapterSeq;
    }

    public int getChapterType() {
        return chapterType;
    }

    public int getLastTime() {
        return lastTime;
    }

    public int getLectureId() {
        return lectureId;
    }

    public String getLectureName() {
        return lectureName;
    }

    public int getLectureSeq() {
        return lectureSeq;
    }


    public int getLectureType() {
        return lectureType;
    }

    public float getLecture_progress() {
        return lecture_progress;
    }


    public int getResourceId() {
        return resourceId;
    }

    public int getResourceNum() {
        return resourceNum;
    }

    public String getTimeMark() {
        return timeMark;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterSeq(int chapterSeq) {
        this.chapterSeq = chapterSeq;
    }

    public void setChapterType(int chapterType) {
        this.chapterType = chapterType;
    }

    public void setLastTime(int lastTime) {
        this.lastTime = lastTime;
    }

    public void setLectureId(int lectureId) {
        this.lectureId = lectureId;
    }

    public void setLectureName(String lectureName) {
        this.lectureName = lectureName;
    }

    public void setLectureSeq(int lectureSeq) {
        this.lectureSeq = lectureSeq;
    }

    public void setLectureType(int lectureType) {
        this.lectureType = lectureType;
    }

    public void setLecture_progress(float lecture_progress) {
        this.lecture_progress = lecture_progress;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceNum(int resourceNum) {
        this.resourceNum = resourceNum;
    }

    public void setTimeMark(String timeMark) {
        this.timeMark = timeMark;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Returns 0 because nothing written by writeToParcel is a file descriptor or other special
     * object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. All fourteen fields are written, and strings that are null
     * pass through writeString and come back as null from readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(lectureId);
        dest.writeString(lectureName);
        dest.writeInt(lectureSeq);
        dest.writeInt(chapterId);
        dest.writeInt(chapterSeq);
        dest.writeString(videoUrl);
        dest.writeInt(totalTime);
        dest.writeFloat(lecture_progress);
        dest.writeInt(lastTime);
        dest.writeInt(lectureType);
        dest.writeInt(resourceId);
        dest.writeInt(resourceNum);
        dest.writeString(timeMark);
        dest.writeInt(chapterType);

    }


    /**
     * Leaves every int at 0, lecture_progress at 0.0f and the three strings null until the setters
     * run.
     */
    public coruseLession() {
    }

}
