/*
 * Holds five values, coursrID, charpterId, score, period and scoreFlag, and moves them through an
 * Android Parcel using CREATOR, the Parcel constructor and writeToParcel. An instance can also be
 * built by copying the matching values out of an OutlineChapterBody.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcourseinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsalor.yunque.entity.transcode.yunquegetoutline.OutlineChapterBody;

public class coruseTestInfo implements Parcelable {
	private int coursrID;
	private int charpterId;
	private float period;
    private int scoreFlag;
	private float score;


	public static final Parcelable.Creator<coruseTestInfo> CREATOR = new Parcelable.Creator<coruseTestInfo>() {

		@Override
		public coruseTestInfo createFromParcel(Parcel source) {
			return new coruseTestInfo(source);
		}

		@Override
		public coruseTestInfo[] newArray(int size) {
			return new coruseTestInfo[size];
		}
	};




	public int getCharpterId() {
		return charpterId;
	}

	public int getCoursrID() {
		return coursrID;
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

	public void setCharpterId(int charpterId) {
		this.charpterId = charpterId;
	}

	public void setCoursrID(int coursrID) {
		this.coursrID = coursrID;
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

    @Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads score before period, which matches writeToParcel rather than the declaration order.
	 * Because both values are floats, getting this order out of step on one side would not fail;
	 * it would silently swap the two values.
	 */
	public coruseTestInfo(Parcel p) {
		coursrID = p.readInt();
		charpterId = p.readInt();
		score = p.readFloat();
		period = p.readFloat();
        scoreFlag = p.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(coursrID);
		dest.writeInt(charpterId);
		dest.writeFloat(score);
		dest.writeFloat(period);
        dest.writeInt(scoreFlag);
	}

	public coruseTestInfo() {
	}

	/**
	 * Copies five values from the given body, casting score and period to float to fit the fields.
	 * A null argument throws NullPointerException at the first getter call.
	 */
	public coruseTestInfo(OutlineChapterBody chapterBody) {
		charpterId = chapterBody.getChapterId();
		coursrID = chapterBody.getCourseId();
		score = (float) chapterBody.getScore();
		period = (float) chapterBody.getPeriod();
		scoreFlag = chapterBody.getScoreFlag();
	}
}
