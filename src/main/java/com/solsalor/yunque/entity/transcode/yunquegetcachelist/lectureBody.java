/*
 * Represents one lecture in a chapter: its ids, name and order, its media details, its exam and
 * pass state, its playback position and its download progress. It implements Android Parcelable,
 * so the parcel constructor and writeToParcel must handle every field in the same order. Instances
 * start empty and are filled through setters, or are restored from a parcel through CREATOR, or
 * are seeded from a DownloadInfo record that fills only the course, chapter, lecture, path,
 * progress, size and time values.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcachelist;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;

public class lectureBody implements Parcelable {
    private int lectureId;
    private int chapterId;
    private String lectureName;
    private int lectureSeq;
    private int totalTime;
    /**
     * When built from a DownloadInfo this holds whole megabytes, with any remainder dropped by
     * integer division.
     */
    private int fileSize;
    private float progress;
    private int fileType;
    private String pathUrl;
    private int examType;
    private int examNo;
    private int questionNo;
    private int courseId;
    private int lastTime;
    /**
     * The accessors are isLastPlayer and setLastPlayer, and this setter drops the is prefix.
     */
    private boolean isLastPlayer;
    private boolean hasCache;               //是否下载过
    private int lessType;                      //课程类型
    private int againTimes;                   //考试重考次数
    private int passFlag;                      //测试通过状态
    private String mustLearnIds;                                //必修课程
    private boolean isPlaying;                   //是否正在播放
    private int filePage;                   //总页数
    private int downloadStatus;
    private int answerResultId;
    /**
     * This is the only 64-bit field, so it goes into the parcel with writeLong and comes back with
     * readLong.
     */
    private long timeStamp;
    private int lastPage;
    private int resourceId;


    public int getAgainTimes() {
        return againTimes;
    }

    public int getAnswerResultId() {
        return answerResultId;
    }

    public int getChapterId() {
        return chapterId;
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

    public int getFileSize() {
        return fileSize;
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

    public String getLectureName() {
        return lectureName;
    }

    public int getLectureSeq() {
        return lectureSeq;
    }

    public int getLessType() {
        return lessType;
    }

    public String getMustLearnIds() {
        return mustLearnIds;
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

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public boolean isHasCache() {
        return hasCache;
    }

    public boolean isLastPlayer() {
        return isLastPlayer;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setAgainTimes(int againTimes) {
        this.againTimes = againTimes;
    }

    public void setAnswerResultId(int answerResultId) {
        this.answerResultId = answerResultId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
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

    public void setMustLearnIds(String mustLearnIds) {
        this.mustLearnIds = mustLearnIds;
    }

    /**
     * Writes lectureName, since no setter here carries the field's own name.
     */
    public void setName(String name) {
        this.lectureName = name;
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

    /**
     * Writes lectureSeq under a different name than the field and its getter.
     */
    public void setSeqNo(int seqNo) {
        this.lectureSeq = seqNo;
    }

    /**
     * Writes fileSize directly, with no megabyte conversion, unlike the DownloadInfo constructor.
     */
    public void setSize(int size) {
        this.fileSize = size;
    }

    /**
     * Writes totalTime, which getTotalTime reads back.
     */
    public void setTime(int time) {
        this.totalTime = time;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. If the two orders differ,
     * every later value is read from the wrong bytes, so a new field must be added at the same
     * position in both methods.
     */
    protected lectureBody(Parcel in) {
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
        // Each boolean travels as one byte, and any nonzero byte reads back as true.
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
    }

    /**
     * Writes every field, including downloadStatus, in the order the parcel constructor reads
     * them, and the flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // A true value is written as 1 and a false value as 0, matching the nonzero test on read.
        dest.writeByte((byte) (isLastPlayer ? 1 : 0));
        dest.writeByte((byte) (hasCache ? 1 : 0));
        dest.writeInt(lessType);
        dest.writeInt(againTimes);
        dest.writeInt(passFlag);
        dest.writeString(mustLearnIds);
        dest.writeByte((byte) (isPlaying ? 1 : 0));
        dest.writeInt(filePage);
        dest.writeInt(downloadStatus);
        dest.writeInt(answerResultId);
        dest.writeLong(timeStamp);
        dest.writeInt(lastPage);
        dest.writeInt(resourceId);
    }

    /**
     * None of the fields is a file descriptor, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field to rebuild objects. createFromParcel delegates to
     * the protected parcel constructor, and newArray returns an array whose entries are all null.
     */
    public static final Creator<lectureBody> CREATOR = new Creator<lectureBody>() {
        @Override
        public lectureBody createFromParcel(Parcel in) {
            return new lectureBody(in);
        }

        @Override
        public lectureBody[] newArray(int size) {
            return new lectureBody[size];
        }
    };

    /**
     * Leaves every field at its default: 0, false, 0.0 or null.
     */
    public lectureBody() {}

    /**
     * Copies only nine values from the DownloadInfo record. Flags such as hasCache and isPlaying
     * stay false, and the exam and pass fields stay 0.
     */
    public lectureBody(DownloadInfo downloadInfo) {
        courseId = downloadInfo.getCourseId();
        chapterId = downloadInfo.getChapterId();
        lectureId = downloadInfo.getLectureId();
        lectureSeq = downloadInfo.getLectureSeq();
        lectureName = downloadInfo.getLectureName();
        pathUrl = downloadInfo.getFilePath();
        progress = downloadInfo.getProgress();
        // For example, a file length of 5,242,880 becomes 5,242,880 / 1024 / 1024 = 5, and any
        // length under 1,048,576 becomes 0.
        fileSize = (int)downloadInfo.getFileLength()/1024/1024;
        totalTime = downloadInfo.getTotalTime();
    }
}
