/*
 * A plain holder for one chapter, exposed through getters and setters. It keeps the name, id,
 * sequence, type, intro, test type, counts, period, score, score flag and a list of coruseLession
 * entries. Unlike the lesson and test types in this package, it does not implement Parcelable, so
 * it cannot be written into a Parcel directly.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcourseinfo;

import java.util.List;

public class courseChapter {
	private float period;
	private String chapterName;
	private int chapterId;
	private int testType;

	private int chapterSeq;
	private String intro;
	private int chapterType;
	/**
	 * lectureNum and finishNum are stored independently. Nothing here keeps lectureNum equal to
	 * the size of lectureList.
	 */
	private int lectureNum;
	private float score;
    private int scoreFlag;

	private int finishNum;
	private List<coruseLession> lectureList;


	public int getChapterId() {
		return chapterId;
	}

	public String getChapterName() {
		return chapterName;
	}

	public int getChapterSeq() {
		return chapterSeq;
	}

	public int getChapterType() {
		return chapterType;
	}

	public int getFinishNum() {
		return finishNum;
	}

	public String getIntro() {
		return intro;
	}

	/**
	 * Returns the stored list itself, not a copy, and returns null until setLectureList is called.
	 * Changes made through the returned list are seen by everything holding this chapter.
	 */
	public List<coruseLession> getLectureList() {
		return lectureList;
	}

	public int getLectureNum() {
		return lectureNum;
	}

	public float getPeriod() {
		return period;
	}

	public float getScore() {
		return score;
	}
    public int getScoreFlag() {
        return scoreFlag;
    }

	public int getTestType() {
		return testType;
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

	public void setFinishNum(int finishNum) {
		this.finishNum = finishNum;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public void setLectureList(List<coruseLession> lectureList) {
		this.lectureList = lectureList;
	}

	public void setLectureNum(int lectureNum) {
		this.lectureNum = lectureNum;
	}

	public void setPeriod(float period) {
		this.period = period;
	}

	public void setScore(float score) {
		this.score = score;
	}

    public void setScoreFlag(int scoreFlag) {
        this.scoreFlag = scoreFlag;
    }

	public void setTestType(int testType) {
		this.testType = testType;
	}
}
