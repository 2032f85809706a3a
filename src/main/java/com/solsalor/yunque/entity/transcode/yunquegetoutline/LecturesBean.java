/*
 * One lecture in a course outline: its ids, name, sequence, length, size, progress, file and exam
 * details and playback flags. An instance is made in one of three ways: empty and then filled by
 * setters, copied from a DownloadInfo record, or rebuilt from a Parcel. writeToParcel and the
 * Parcel constructor walk the same 29 values in one fixed order. ChaptersBean carries lists of
 * these objects, using CREATOR.
 */
package com.solsalor.yunque.entity.transcode.yunquegetoutline;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;

public class LecturesBean implements Parcelable {

    /**
     * Leaves every field at its Java default, except status, which starts at 1 from its
     * initializer.
     */
    public LecturesBean() {

    }

    /**
     * Copies only the ids, sequence, name, file path, progress, size and total time from the
     * download record. All other fields keep their defaults, and status stays 1. pathUrl here
     * holds the local file path that DownloadInfo reports.
     */
    public LecturesBean(DownloadInfo info) {

        courseId = info.getCourseId();
        chapterId = info.getChapterId();
        lectureId = info.getLectureId();

        lectureSeq = info.getLectureSeq();
        lectureName = info.getLectureName();
        pathUrl = info.getFilePath();

        progress = info.getProgress();
        // B -> M
        fileSize = (int)info.getFileLength() / 1024 / 1024;
        totalTime = info.getTotalTime();
    }

    /**
     * Reads 29 values in the exact order writeToParcel writes them. Adding a field means inserting
     * its read and its write at the same position in both methods.
     */
    protected LecturesBean(Parcel in) {

        allowDownload = in.readInt();
        lectureId = in.readInt();
        chapterId = in.readInt();
        lectureName = in.readString();
        lectureSeq = in.readInt();
        totalTime = in.readInt();
        fileSize = in.readInt();
        progress = in.readFloat();

        fileType = in.readInt();
        pathUrl = in.readString();
        examType = in.readInt();
        examNo = in.readInt();
        questionNo = in.readInt();
        courseId = in.readInt();
        lastTime = in.readInt();
        // Booleans travel as one byte each; any non-zero byte reads as true.
        isLastPlayer = in.readByte() != 0;
        hasCache = in.readByte() != 0;
        lessType = in.readInt();
        againTimes = in.readInt();
        passFlag = in.readInt();
        mustLearnIds = in.readString();
        isPlaying = in.readByte() != 0;
        filePage = in.readInt();
        downloadStatus = in.readInt();

        answerResultId = in.readInt();
        timeStamp = in.readLong();
        lastPage = in.readInt();
        resourceId = in.readInt();
        // status is read last and replaces the initializer's default of 1 with the parceled value.
        status = in.readInt();
    }

    /**
     * ChaptersBean's Parcel constructor uses this creator to rebuild its lecture list. Android
     * also looks for it by the name CREATOR.
     */
    public static final Creator<LecturesBean> CREATOR = new Creator<LecturesBean>() {
        @Override
        public LecturesBean createFromParcel(Parcel in) {
            return new LecturesBean(in);
        }

        @Override
        public LecturesBean[] newArray(int size) {
            return new LecturesBean[size];
        }
    };

    public int getAgainTimes() {
        return againTimes;
    }

    public int getAllowDownload() {
        return allowDownload;
    }

    public int getAnswerResultId() {
        return answerResultId;
    }

    public int getChapterId() {
        return chapterId;
    }
    public double getCompletion() {
        return completion;
    }

    public int getCourseId() {
        return courseId;
    }
    public int getExamNo() {
        return examNo;
    }
    public int getExamType() {
        return examType;
    }
    public int getFilePage() {
        return filePage;
    }
    public int getFileType() {
        return fileType;
    }
    public int getLastPage() {
        return lastPage;
    }
    public int getLastTime() {
        return lastTime;
    }
    public int getLectureId() {
        return lectureId;
    }
    public int getLessType() {
        return lessType;
    }
    public String getMustLearnIds() {
        return mustLearnIds;
    }

    /**
     * The accessors getName, getSeqNo, getSize and getTime map to lectureName, lectureSeq,
     * fileSize and totalTime.
     */
    public String getName() {
        return lectureName;
    }

    public int getPassFlag() {
        return passFlag;
    }

    public String getPathUrl() {
        return pathUrl;
    }
    public float getProgress() {
        return progress;
    }

    public int getQuestionNo() {
        return questionNo;
    }
    public int getResourceId() {
        return resourceId;
    }

    public int getSeqNo() {
        return lectureSeq;
    }

    /**
     * When the object was built from a DownloadInfo, this value is whole megabytes.
     */
    public int getSize() {
        return fileSize;
    }
    public int getStatus() {
        return status;
    }

    public int getTime() {
        return totalTime;
    }
    public long getTimeStamp() {
        return timeStamp;
    }
    /**
     * courseRequire, completion and isLocked are left out of writeToParcel. A copy rebuilt from a
     * Parcel therefore has false, 0.0 and false for them.
     */
    public boolean isCourseRequire() {
        return courseRequire;
    }
    public boolean isHasCache() {
        return hasCache;
    }
    public boolean isLastPlayer() {
        return isLastPlayer;
    }

    public boolean isLocked() {
        return isLocked;
    }
    public boolean isPlaying() {
        return isPlaying;
    }
    public void setAgainTimes(int againTimes) {
        this.againTimes = againTimes;
    }
    public void setAllowDownload(int allowDownload) {
        this.allowDownload = allowDownload;
    }
    public void setAnswerResultId(int answerResultId) {
        this.answerResultId = answerResultId;
    }
    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setCompletion(double completion) {
        this.completion = completion;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseRequire(boolean courseRequire) {
        this.courseRequire = courseRequire;
    }
    public void setExamNo(int examNo) {
        this.examNo = examNo;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public void setFilePage(int filePage) {
        this.filePage = filePage;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setHasCache(boolean hasCache) {
        this.hasCache = hasCache;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    /**
     * The parameter is called lastPlayer, but it sets the isLastPlayer field; setLocked and
     * setPlaying follow the same pattern.
     */
    public void setLastPlayer(boolean lastPlayer) {
        isLastPlayer = lastPlayer;
    }

    public void setLastTime(int lastTime) {
        this.lastTime = lastTime;
    }

    public void setLectureId(int lectureId) {
        this.lectureId = lectureId;
    }

    public void setLessType(int lessType) {
        this.lessType = lessType;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public void setMustLearnIds(String mustLearnIds) {
        this.mustLearnIds = mustLearnIds;
    }

    public void setName(String lectureName) {
        this.lectureName = lectureName;
    }

    public void setPassFlag(int passFlag) {
        this.passFlag = passFlag;
    }

    public void setPathUrl(String pathUrl) {
        this.pathUrl = pathUrl;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setQuestionNo(int questionNo) {
        this.questionNo = questionNo;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setSeqNo(int seqNo) {
        this.lectureSeq = seqNo;
    }

    public void setSize(int size) {
        this.fileSize = size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(int time) {
        this.totalTime = time;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This order is the contract the Parcel constructor follows. Reordering, adding or
        // removing a line here without the same change there makes every later field read the
        // wrong bytes.
        dest.writeInt(allowDownload);
        dest.writeInt(lectureId);
        dest.writeInt(chapterId);
        dest.writeString(lectureName);
        dest.writeInt(lectureSeq);
        dest.writeInt(totalTime);
        dest.writeInt(fileSize);
        dest.writeFloat(progress);

        dest.writeInt(fileType);
        dest.writeString(pathUrl);
        dest.writeInt(examType);
        dest.writeInt(examNo);
        dest.writeInt(questionNo);
        dest.writeInt(courseId);
        dest.writeInt(lastTime);
        // Booleans are written as a byte of 1 or 0 because the constructor reads them back with
        // readByte.
        dest.writeByte((byte) (isLastPlayer ? 1 : 0));
        dest.writeByte((byte) (hasCache ? 1 : 0));

        dest.writeInt(lessType);
        dest.writeInt(againTimes);
        dest.writeInt(passFlag);
        dest.writeString(mustLearnIds);

        dest.writeByte((byte) (isPlaying ? 1 : 0));
        dest.writeInt(filePage);
        // downloadStatus has no getter or setter in this class; the parcel is the only path that
        // sets it and carries it.
        dest.writeInt(downloadStatus);

        dest.writeInt(answerResultId);
        dest.writeLong(timeStamp);
        dest.writeInt(lastPage);
        dest.writeInt(resourceId);
        dest.writeInt(status); // 最后一个
    }

    private int examType;

    private int examNo;
    private int questionNo;
    private boolean isLastPlayer;
    private boolean hasCache;
    private int lessType;

    private boolean isPlaying;
    private int filePage;
    /**
     * This field and completion and isLocked below are never written to the Parcel, so they do not
     * survive a round trip.
     */
    private boolean courseRequire;
    private int downloadStatus;
    private double completion;

    private int answerResultId;
    private long timeStamp;
    private int lastPage;
    private int resourceId;
    /**
     * The initializer gives status 1 for objects built by either non-Parcel constructor; the
     * Parcel constructor overwrites it.
     */
    private int status = 1;
    private boolean isLocked;

    private int passFlag;
    private String mustLearnIds;
    private int againTimes;

    private int allowDownload;
    private int lectureId;
    private int chapterId;
    private String lectureName;
    private int lectureSeq;
    private int totalTime;
    private int fileSize;
    private float progress;
    private int fileType;
    private String pathUrl;
    private int courseId;

    private int lastTime;
}
