/*
 * Carries one resource entry (ids, a name, a URL, and lecture and chapter sequence numbers) that
 * Android can pass between components through a Parcel. writeToParcel writes the seven fields in a
 * fixed order, and the Parcel constructor reads them back in that same order. CREATOR builds
 * single instances and arrays for the framework.
 */
package com.solsalor.yunque.entity.transcode.yunquegetsrcinfo;

import android.os.Parcel;
import android.os.Parcelable;

public class DocumentBody implements Parcelable{

    private int resourceId;
    private String resourceName;
    private int lectureId;
    private String resourceUrl;
    private int lectureSeq;
    private int chapterSeq;
    private int chapterId;

    /**
     * Reads must match writeToParcel field for field, int or String, in the same order. Reading
     * resourceName before resourceId, for example, would pull the wrong type and shift every later
     * value.
     */
    protected DocumentBody(Parcel in) {
        resourceId = in.readInt();
        resourceName = in.readString();
        lectureId = in.readInt();
        resourceUrl = in.readString();
        lectureSeq = in.readInt();
        chapterSeq = in.readInt();
        chapterId = in.readInt();
    }

    /**
     * Parcelable requires a public static CREATOR; without it the framework cannot rebuild a
     * DocumentBody from a Parcel.
     */
    public static final Creator<DocumentBody> CREATOR = new Creator<DocumentBody>() {
        @Override
        public DocumentBody createFromParcel(Parcel in) {
            return new DocumentBody(in);
        }

        @Override
        public DocumentBody[] newArray(int size) {
            return new DocumentBody[size];
        }
    };

    public int getChapterId() {
        return chapterId;
    }

    public int getChapterSeq() {
        return chapterSeq;
    }

    public int getLectureId() {
        return lectureId;
    }

    public int getLectureSeq() {
        return lectureSeq;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }


    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterSeq(int chapterSeq) {
        this.chapterSeq = chapterSeq;
    }

    public void setLectureId(int lectureId) {
        this.lectureId = lectureId;
    }

    public void setLectureSeq(int lectureSeq) {
        this.lectureSeq = lectureSeq;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added to the class must be written here and read at the same position in the
        // Parcel constructor.
        dest.writeInt(resourceId);
        dest.writeString(resourceName);
        dest.writeInt(lectureId);
        dest.writeString(resourceUrl);
        dest.writeInt(lectureSeq);
        dest.writeInt(chapterSeq);
        dest.writeInt(chapterId);
    }
}
