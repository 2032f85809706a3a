/*
 * Carries one eagle-eye test result (right and wrong counts, question category, answer record id,
 * pass flag and course id) and implements Android's Parcelable so it can be passed through a
 * Parcel. writeToParcel writes the six ints in a fixed order and the Parcel constructor reads them
 * back in that same order. The platform rebuilds instances through the static CREATOR, which calls
 * that constructor.
 */
package com.solsalor.yunque.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 鹰眼榜测试体
 */
public class EagleTestBody implements Parcelable {

    /**
     *   正确题数
     */
    private int  rightNum;
    /**
     *   错误题数
     */
    private int wrongNum;
    /**
     * 鹰眼考试题目类型
     */
    private int categoryType;
    /**
     * 鹰眼考试记录id
     */
    private int answerResultId;
    /**
     * 通过标志
     */
    private int passFlag;
    /**
     * 鹰眼课程id
     */
    private int trainingId;

    public EagleTestBody() {

    }

    public int getAnswerResultId() {
        return answerResultId;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public int getPassFlag() {
        return passFlag;
    }

    public int getRightNum() {
        return rightNum;
    }

    public int getTrainingId() {
        return trainingId;
    }

    public int getWrongNum() {
        return wrongNum;
    }

    public void setAnswerResultId(int answerResultId) {
        this.answerResultId = answerResultId;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setPassFlag(int passFlag) {
        this.passFlag = passFlag;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public void setTrainingId(int trainingId) {
        this.trainingId = trainingId;
    }

    public void setWrongNum(int wrongNum) {
        this.wrongNum = wrongNum;
    }

    /**
     * Returns 0 because the object holds only ints and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel data is positional with no field names: trainingId, categoryType, rightNum, wrongNum,
     * passFlag, answerResultId must stay in exactly the order the Parcel constructor reads them,
     * or every later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.trainingId);
        parcel.writeInt(this.categoryType);
        parcel.writeInt(this.rightNum);
        parcel.writeInt(this.wrongNum);
        parcel.writeInt(this.passFlag);
        parcel.writeInt(this.answerResultId);
    }

    /**
     * Reads the six ints in the order writeToParcel wrote them; adding a field means adding it at
     * the same position on both sides.
     */
    protected EagleTestBody(Parcel in) {
        this.trainingId = in.readInt();
        this.categoryType = in.readInt();
        this.rightNum = in.readInt();
        this.wrongNum = in.readInt();
        this.passFlag = in.readInt();
        this.answerResultId = in.readInt();
    }

    /**
     * Android looks this field up by the name CREATOR, so it must stay public, static and final;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<EagleTestBody> CREATOR = new Creator<EagleTestBody>() {
        @Override
        public EagleTestBody createFromParcel(Parcel source) {
            return new EagleTestBody(source);
        }

        @Override
        public EagleTestBody[] newArray(int size) {
            return new EagleTestBody[size];
        }
    };
}
