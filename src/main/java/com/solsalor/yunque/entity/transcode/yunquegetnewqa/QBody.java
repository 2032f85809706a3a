/*
 * Carries one Q record with the same thirteen fields and parcel layout as ABody, plus a list of
 * ABodyNew entries and an expand flag that live only in memory. writeToParcel and the Parcel
 * constructor must keep the same field order, and that order also matches ABody, so the two
 * classes stay parallel. The constructor from ABodyNew lets a record be rebuilt as a QBody, and
 * QBodyNew adds two ints on top.
 */
package com.solsalor.yunque.entity.transcode.yunquegetnewqa;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QBody implements Parcelable {

    /**
     * Neither aList nor isExpandAll is written to or read from the parcel, so after unparceling
     * aList is null and isExpandAll is false.
     */
    private List<ABodyNew> aList;
    private boolean isExpandAll;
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
     * Reads in the order writeToParcel writes: qaId, lectureId, message, docName, then chapterId,
     * postId, qaType, countA, then five strings ending with title.
     */
    protected QBody(Parcel in) {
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
     * Used by Parcel to rebuild QBody instances; QBodyNew shadows it with its own CREATOR.
     */
    public static final Creator<QBody> CREATOR = new Creator<QBody>() {
        @Override
        public QBody createFromParcel(Parcel in) {
            return new QBody(in);
        }

        @Override
        public QBody[] newArray(int size) {
            return new QBody[size];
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

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object's list; it
     * is null unless setaList was called.
     */
    public List<ABodyNew> getaList() {
        return aList;
    }

    public boolean isExpandAll() {
        return isExpandAll;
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

    public void setExpandAll(boolean expandAll) {
        isExpandAll = expandAll;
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
     * Stores the given list reference as is, without copying it.
     */
    public void setaList(List<ABodyNew> aList) {
        this.aList = aList;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the thirteen base fields only, in the order the Parcel constructor reads them;
     * QBodyNew writes its two ints after calling this.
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
     * Copies the thirteen shared fields from the ABodyNew; its userType and qaSourceType are
     * picked up only by QBodyNew, while aList here stays null and isExpandAll false.
     */
    public QBody(ABodyNew body) {
        this.qaId = body.getQaId();
        this.lectureId = body.getLectureId();
        this.message = body.getMessage();
        this.docName = body.getDocName();
        this.chapterId = body.getChapterId();
        this.postId = body.getPostId();
        this.qaType = body.getQaType();
        this.countA = body.getCountA();
        this.createTime = body.getCreateTime();
        this.imageUrl = body.getImageUrl();
        this.chapterName = body.getChapterName();
        this.chapterSeq = body.getChapterSeq();
        this.title = body.getTitle();
    }
}
