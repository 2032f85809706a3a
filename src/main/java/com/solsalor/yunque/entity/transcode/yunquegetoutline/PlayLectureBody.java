/*
 * Parcelable pair of chapter and lecture ids, taken from an OutlineLessBody so that a lecture can
 * be handed between Android components. writeToParcel writes lectureId before chapterId, and the
 * Parcel constructor reads them in that same order.
 */
package com.solsalor.yunque.entity.transcode.yunquegetoutline;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayLectureBody implements Parcelable {
	private int chapterId;
	private int lectureId;
	
	/**
	 * A null bean leaves both ids at 0 instead of throwing.
	 */
	public PlayLectureBody(OutlineLessBody bean){
		if(bean != null){
			this.chapterId = bean.getChapterId();
			this.lectureId = bean.getLectureId();
		}
	}

	public int getChapterId() {
		return this.chapterId;
	}

	public int getLectureId() {
		return this.lectureId;
	}

	public void setChapterId(int chapterId) {
		this.chapterId = chapterId;
	}

	public void setLectureId(int lectureId) {
		this.lectureId = lectureId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.lectureId);
		dest.writeInt(this.chapterId);
	}

	public static final Parcelable.Creator<PlayLectureBody> CREATOR = new Parcelable.Creator<PlayLectureBody>() {
		public PlayLectureBody createFromParcel(Parcel in) {
			return new PlayLectureBody(in);
		}

		public PlayLectureBody[] newArray(int size) {
			return new PlayLectureBody[size];
		}
	};

	/**
	 * Must read in the order writeToParcel writes. Both values are ints, so swapping the two reads
	 * would exchange the ids with no error.
	 */
	protected PlayLectureBody(Parcel in) {
		this.lectureId = in.readInt();
		this.chapterId = in.readInt();
	}
}
