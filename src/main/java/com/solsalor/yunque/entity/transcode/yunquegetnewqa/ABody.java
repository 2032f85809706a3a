/*
 * Carries one A record as a Parcelable so it can move between Android components, and can be built
 * from a QBody by copying the thirteen shared fields one by one. Serialization is positional:
 * writeToParcel writes the fields in a fixed order and the Parcel constructor reads them back in
 * that same order, so both lists must change together. ABodyNew extends this layout by appending
 * two ints after the base fields.
 */
package com.solsalor.yunque.entity.transcode.yunquegetnewqa;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 问答——Ａ需要的数据包
 */
public class ABody implements Parcelable {

    private int qaId;
    private int lectureId;
    private String message;
    private String docName;
    private String createTime;
    private String imageUrl;
    private int chapterId;
    private int postId;
    private int qaType;
    private int countA;  //A个数
    private String chapterName;
    private String chapterSeq;
    private String title;


    /**
     * Rebuilds an instance from a Parcel; the read order is not the declaration order but must
     * mirror writeToParcel exactly, for example createTime is read only after the four ints
     * chapterId, postId, qaType and countA, so moving any single read shifts every later field.
     */
    protected ABody(Parcel in) {
        qaId = in.readInt();
        lectureId = in.readInt();
        message = in.readString();
        docName = in.readString();
        chapterId = in.readInt();
        postId = in.readInt();
        qaType = in.readInt();
        countA = in.readInt();
        createTime = in.readString();
        imageUrl = in.readString();
        chapterName = in.readString();
        chapterSeq = in.readString();
        title = in.readString();
    }

    /**
     * Lets Android recreate ABody objects from a Parcel; ABodyNew declares its own CREATOR so that
     * its two extra ints are read as well.
     */
    public static final Creator<ABody> CREATOR = new Creator<ABody>() {
        @Override
        public ABody createFromParcel(Parcel in) {
            return new ABody(in);
        }

        @Override
        public ABody[] newArray(int size) {
            return new ABody[size];
        }
    };

    public int getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getChapterSeq() {
        return chapterSeq;
    }

    public int getCountA() {
        return countA;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDocName() {
        return docName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getLectureId() {
        return lectureId;
    }

    public String getMessage() {
        return message;
    }

    public int getPostId() {
        return postId;
    }

    public int getQaId() {
        return qaId;
    }

    public int getQaType() {
        return qaType;
    }

    public String getTitle() {
        return title;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setChapterSeq(String chapterSeq) {
        this.chapterSeq = chapterSeq;
    }

    public void setCountA(int countA) {
        this.countA = countA;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLectureId(int lectureId) {
        this.lectureId = lectureId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public void setQaId(int qaId) {
        this.qaId = qaId;
    }

    public void setQaType(int qaType) {
        this.qaType = qaType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes six ints and seven strings in exactly the order the Parcel constructor reads them; a
     * null string is written as null and Parcel reads it back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(qaId);
        parcel.writeInt(lectureId);
        parcel.writeString(message);
        parcel.writeString(docName);
        parcel.writeInt(chapterId);
        parcel.writeInt(postId);
        parcel.writeInt(qaType);
        parcel.writeInt(countA);
        parcel.writeString(createTime);
        parcel.writeString(imageUrl);
        parcel.writeString(chapterName);
        parcel.writeString(chapterSeq);
        parcel.writeString(title);
    }

    /**
     * Copies every shared field from the QBody; the QBody's aList and expand flag are not carried
     * over because ABody has no such fields.
     */
    public ABody(QBody questionBody) {
        this.qaId = questionBody.getQaId();
        this.lectureId = questionBody.getLectureId();
        this.message = questionBody.getMessage();
        this.docName = questionBody.getDocName();
        this.chapterId = questionBody.getChapterId();
        this.postId = questionBody.getPostId();
        this.qaType = questionBody.getQaType();
        this.countA = questionBody.getCountA();
        this.createTime = questionBody.getCreateTime();
        this.imageUrl = questionBody.getImageUrl();
        this.chapterName = questionBody.getChapterName();
        this.chapterSeq = questionBody.getChapterSeq();
        this.title = questionBody.getTitle();
    }
}
