/*
 * Lecture entry of a course outline, holding ids, sequence numbers, names, media URLs and sizes,
 * plus cache and playback state. It is filled in one of two ways: through setters after the
 * no-argument constructor, or from a download record through the DownloadInfo constructor. That
 * constructor copies course, chapter and lecture identity, image and video URLs, file path and
 * progress, and turns the file length into whole megabytes. Fields it does not touch, such as
 * status, times, per-quality sizes and the cache flag, keep their defaults of 0, false or null.
 * PlayLectureBody takes its chapter and lecture ids from an instance of this class.
 */
package com.solsalor.yunque.entity.transcode.yunquegetoutline;

import com.solsalor.yunque.activitys.lession2.download.DownloadInfo;

public class OutlineLessBody {


	private int chapterId;
	private String chapterName;
	private int chapterSeq;
	private int courseId;
	private String courseName;
	private String courseInfoUrl;
	private int courseSeq;
	private int filePage;
	private String filePath;
	private int fileSize;
	private int fileType;
	private boolean hasCache;
	private int hdSize;
	private String hdUrl;
	/**
	 * Read by isLastPlayer and written by setLastPlayer, whose names drop the field's is prefix.
	 */
	private boolean isLastPlayer;
	private int lastTime;
	private int lectureId;
	private String lectureImageUrl;
	private String lectureName;
	private double lectureProgress;
	private int lectureSeq;
	private int materialFlag;
	private int resourceId;
	private int resourceNum;
	private int sdSize;
	private String sdUrl;
	private int spentTime;
	private int status;
	private int totalTime;

	/**
	 * Leaves every field at its default so that setters can fill the instance.
	 */
	public OutlineLessBody() {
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

	public String getCourseInfoUrl() {
		return this.courseInfoUrl;
	}

	public String getCourseName() {
		return this.courseName;
	}

	public int getCourseSeq() {
		return this.courseSeq;
	}


	public int getFilePage() {
		return this.filePage;
	}

	public String getFilePath() {
		return this.filePath;
	}

	public int getFileSize() {
		return this.fileSize;
	}


	public int getFileType() {
		return this.fileType;
	}


	public int getHdSize() {
		return this.hdSize;
	}

	public String getHdUrl() {
		return this.hdUrl;
	}

	public int getLastTime() {
		return this.lastTime;
	}

	public int getLectureId() {
		return this.lectureId;
	}

	public String getLectureImageUrl() {
		return this.lectureImageUrl;
	}

	public String getLectureName() {
		return this.lectureName;
	}

	public double getLectureProgress() {
		return this.lectureProgress;
	}

	public int getLectureSeq() {
		return this.lectureSeq;
	}

	public int getMaterialFlag() {
		return this.materialFlag;
	}


	public int getResourceId() {
		return this.resourceId;
	}

	public int getResourceNum() {
		return this.resourceNum;
	}


	public int getSdSize() {
		return this.sdSize;
	}

	public String getSdUrl() {
		return this.sdUrl;
	}


	public int getSpentTime() {
		return this.spentTime;
	}

	public int getStatus() {
		return this.status;
	}

	public int getTotalTime() {
		return this.totalTime;
	}

	public boolean isHasCache() {
		return this.hasCache;
	}

	public boolean isLastPlayer() {
		return this.isLastPlayer;
	}
	public void setChapterId(int chapterId) {
		this.chapterId = chapterId;
	}
	public void setChapterName(String chapterName) {
		this.chapterName = chapterName;
	}

	public void setChapterSeq(int chapterSeq) {
		this.chapterSeq = chapterSeq;
	}


	public void setCourseId(int courseId) {
		this.courseId = courseId;
	}

	public void setCourseInfoUrl(String courseInfoUrl) {
		this.courseInfoUrl = courseInfoUrl;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public void setCourseSeq(int courseSeq) {
		this.courseSeq = courseSeq;
	}

	public void setFilePage(int filePage) {
		this.filePage = filePage;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}

	public void setFileType(int fileType) {
		this.fileType = fileType;
	}

	public void setHasCache(boolean hasCache) {
		this.hasCache = hasCache;
	}

	public void setHdSize(int hdSize) {
		this.hdSize = hdSize;
	}

	public void setHdUrl(String hdUrl) {
		this.hdUrl = hdUrl;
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

	public void setLectureImageUrl(String lectureImageUrl) {
		this.lectureImageUrl = lectureImageUrl;
	}

	public void setLectureName(String lectureName) {
		this.lectureName = lectureName;
	}

	public void setLectureProgress(double lectureProgress) {
		this.lectureProgress = lectureProgress;
	}

	public void setLectureSeq(int lectureSeq) {
		this.lectureSeq = lectureSeq;
	}

	public void setMaterialFlag(int materialFlag) {
		this.materialFlag = materialFlag;
	}

	public void setResourceId(int resourceId) {
		this.resourceId = resourceId;
	}

	public void setResourceNum(int resourceNum) {
		this.resourceNum = resourceNum;
	}

	public void setSdSize(int sdSize) {
		this.sdSize = sdSize;
	}

	public void setSdUrl(String sdUrl) {
		this.sdUrl = sdUrl;
	}

	public void setSpentTime(int spentTime) {
		this.spentTime = spentTime;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTotalTime(int totalTime) {
		this.totalTime = totalTime;
	}

	/**
	 * Builds an entry from a download record; a null downloadInfo throws NullPointerException at
	 * its first getter call. The int cast applies to the file length before both divisions, and
	 * integer division truncates. So 5,242,880 bytes gives 5120 and then 5, 1,500,000 gives 1464
	 * and then 1, and anything under 1,048,576 bytes gives 0. Fields with no counterpart in the
	 * record keep their defaults.
	 */
	public OutlineLessBody(DownloadInfo downloadInfo) {
		this.courseId = (downloadInfo.getCourseId());
		this.courseName = (downloadInfo.getCourseName());
		this.chapterId = (downloadInfo.getChapterId());
		this.chapterSeq = (downloadInfo.getChapterSeq());
		this.chapterName = downloadInfo.getChapterName();
		this. lectureId = (downloadInfo.getLectureId());
		this.lectureSeq = downloadInfo.getLectureSeq();
		this.lectureName = downloadInfo.getLectureName();
		// Both image fields take the download's course image URL.
		this.lectureImageUrl = downloadInfo.getCourseImageUrl();
		this.courseInfoUrl = downloadInfo.getCourseImageUrl();
		// Both video URL fields take the download's HD URL, so getSdUrl and getHdUrl return the
		// same address.
		this.sdUrl = downloadInfo.getHdUrl();
		this.hdUrl =  downloadInfo.getHdUrl();
		this.filePath = downloadInfo.getFilePath();
		this.lectureProgress = downloadInfo.getProgress();
		// bytes to megabytes
		this.fileSize = (int) downloadInfo.getFileLength()/1024/1024;
	}
}
