/*
 * Describes one question of a test paper, along with the user's answer and whether it was judged
 * wrong. It implements Parcelable so instances can travel in an Android Parcel. writeToParcel
 * writes every field in a fixed order, and the Parcel constructor reads them back in exactly that
 * order. CREATOR is what the framework and TestBodyBean use to rebuild instances.
 */
package com.torvoza.getTest;

import android.os.Parcel;
import android.os.Parcelable;

public class TestBody implements Parcelable {
    /**
     * 题号
     */
    private int num;
    /**
     * 题目id
     */
    private int id;
    /**
     * 题目类型
     */
    private int typeId;
    /**
     * 题目
     */
    private String question;
    /**
     * 选项配置
     */
    private String config;
    /**
     * 分数
     */
    private float score;
    /**
     * 答案
     */
    private String answer;
    /**
     * 用户选择的答案
     */
    private String myAnswer;
    /**
     * 是否答错了
     */
    private boolean isWrong;
    /**
     * 是否有图片
     */
    private boolean hasPic;
    /**
     * Stored and parcelled as a plain int; it is the last value written and the last one read.
     */
    private int questionStreamType;

    /**
     * No-argument constructor: ints and score stay 0, strings stay null and both flags stay false
     * until the setters run.
     */
    public TestBody() {
    }

    public String getAnswer() {
        return answer;
    }

    public String getConfig() {
        return config;
    }

    public int getId() {
        return id;
    }

    public String getMyAnswer() {
        return myAnswer;
    }

    public int getNum() {
        return num;
    }

    public String getQuestion() {
        return question;
    }

    public int getQuestionStreamType() {
        return questionStreamType;
    }

    public float getScore() {
        return score;
    }

    public int getTypeId() {
        return typeId;
    }

    public boolean isHasPic() {
        return hasPic;
    }

    public boolean isWrong() {
        return isWrong;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setHasPic(boolean hasPic) {
        this.hasPic = hasPic;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionStreamType(int questionStreamType) {
        this.questionStreamType = questionStreamType;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * The setter takes wrong and writes the isWrong field, whose getter is isWrong().
     */
    public void setWrong(boolean wrong) {
        isWrong = wrong;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly, so a new field has to go
        // in at the same position in both methods.
        dest.writeInt(this.num);
        dest.writeInt(this.id);
        dest.writeInt(this.typeId);
        dest.writeString(this.question);
        dest.writeString(this.config);
        dest.writeFloat(this.score);
        dest.writeString(this.answer);
        dest.writeString(this.myAnswer);
        // Each flag is stored as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isWrong ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasPic ? (byte) 1 : (byte) 0);
        dest.writeInt(this.questionStreamType);
    }

    /**
     * Rebuilds a question by reading in the order writeToParcel wrote; a mismatch would shift
     * every later value into the wrong field.
     */
    protected TestBody(Parcel in) {
        this.num = in.readInt();
        this.id = in.readInt();
        this.typeId = in.readInt();
        this.question = in.readString();
        this.config = in.readString();
        this.score = in.readFloat();
        this.answer = in.readString();
        this.myAnswer = in.readString();
        this.isWrong = in.readByte() != 0;
        this.hasPic = in.readByte() != 0;
        this.questionStreamType = in.readInt();
    }

    /**
     * Required by Parcelable; TestBodyBean passes it to createTypedArrayList to rebuild its
     * question list.
     */
    public static final Parcelable.Creator<TestBody> CREATOR = new Parcelable.Creator<TestBody>() {
        @Override
        public TestBody createFromParcel(Parcel source) {
            return new TestBody(source);
        }

        @Override
        public TestBody[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcelable array contract
            // needs.
            return new TestBody[size];
        }
    };
}
