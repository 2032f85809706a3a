/*
 * Chapter record of a course outline that Android can pass between components as a Parcelable.
 * writeToParcel and the Parcel constructor move fifteen int, double and string fields in one fixed
 * order. CREATOR hands that constructor to the framework. The list of OutlineLessBody lectures is
 * reachable only through its getter and setter and is not written to the parcel, so an instance
 * rebuilt from a parcel has a null list.
 */
package com.solsalor.yunque.entity.transcode.yunquegetoutline;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OutlineChapterBody implements Parcelable {

	/**
	 * Factory the Parcelable framework calls to rebuild instances. createFromParcel delegates to
	 * the protected Parcel constructor, and newArray returns an array of nulls of the requested
	 * size.
	 */
	public static final Creator<OutlineChapterBody> CREATOR
			= new Creator<OutlineChapterBody>() {
		@Override
		public OutlineChapterBody createFromParcel(Parcel parcel) {
			return new OutlineChapterBody(parcel);
		}

		@Override
		public OutlineChapterBody[] newArray(int i) {
			return new OutlineChapterBody[i];
		}
	};

	private int chapterId;
	private String chapterName;
	private int chapterSeq;
	private int chapterType;
	private int courseId;
	private String courseName;
	private int courseSeq;
	private int finishNum;
	private String intro;
	/**
	 * Not carried through the parcel, so it must be set again after a parcel round trip if the
	 * lectures are needed.
	 */
	private List<OutlineLessBody> lectureList;
	private int lectureNum;
	private double period;
	private int reviewFlag;
	private double score;
	private int scoreFlag;
	private int testType;

	/**
	 * Reads the values in exactly the order writeToParcel writes them: course fields, then chapter
	 * fields, then counters and flags. A Parcel holds no field names, so adding or moving a field
	 * on only one side shifts every later read; for example, an int would be read where a double
	 * was written. lectureList is not read and keeps its default of null.
	 */
	protected OutlineChapterBody(Parcel in) {
		courseId = in.readInt();
		courseName = in.readString();
		courseSeq = in.readInt();
		chapterId = in.readInt();
		chapterName = in.readString();
		chapterSeq = in.readInt();
		intro = in.readString();
		chapterType = in.readInt();
		testType = in.readInt();
		lectureNum = in.readInt();
		score = in.readDouble();
		period = in.readDouble();
		scoreFlag = in.readInt();
		reviewFlag = in.readInt();
		finishNum = in.readInt();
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

	public int getChapterType() {
		return this.chapterType;
	}

	public int getCourseId() {
		return this.courseId;
	}

	public String getCourseName() {
		return this.courseName;
	}

	public int getCourseSeq() {
		return this.courseSeq;
	}

	public int getFinishNum() {
		return this.finishNum;
	}

	public String getIntro() {
		return this.intro;
	}

	public List<OutlineLessBody> getLectureList() {
		return this.lectureList;
	}

	public int getLectureNum() {
		return this.lectureNum;
	}

	public double getPeriod() {
		return this.period;
	}

	public int getReviewFlag() {
		return this.reviewFlag;
	}

	public double getScore() {
		return this.score;
	}

	public int getScoreFlag() {
		return this.scoreFlag;
	}

	public int getTestType() {
		return this.testType;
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

	public void setChapterType(int chapterType) {
		this.chapterType = chapterType;
	}

	public void setCourseId(int courseId) {
		this.courseId = courseId;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public void setCourseSeq(int courseSeq) {
		this.courseSeq = courseSeq;
	}

	public void setFinishNum(int finishNum) {
		this.finishNum = finishNum;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public void setLectureList(List<OutlineLessBody> lectureList) {
		this.lectureList = lectureList;
	}

	public void setLectureNum(int lectureNum) {
		this.lectureNum = lectureNum;
	}

	public void setPeriod(double period) {
		this.period = period;
	}

	public void setReviewFlag(int reviewFlag) {
		this.reviewFlag = reviewFlag;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public void setScoreFlag(int scoreFlag) {
		this.scoreFlag = scoreFlag;
	}

	public void setTestType(int testType) {
		this.testType = testType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(courseId);
		dest.writeString(courseName);
		dest.writeInt(courseSeq);
		dest.writeInt(chapterId);
		dest.writeString(chapterName);
		dest.writeInt(chapterSeq);
		dest.writeString(intro);
		dest.writeInt(chapterType);
		dest.writeInt(testType);
		dest.writeInt(lectureNum);
		dest.writeDouble(score);
		dest.writeDouble(period);
		dest.writeInt(scoreFlag);
		dest.writeInt(reviewFlag);
		dest.writeInt(finishNum);

	}
}
