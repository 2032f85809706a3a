/*
 * Carries one PDF document between Android components as a Parcelable: its title, download URL,
 * share URL, share image URL, resource id and read flag. The Parcel constructor and writeToParcel
 * must read and write the six fields in the same order. The LecturesBean constructor builds an
 * instance from a lecture record.
 */
package com.solsalor.yunque.activitys.scanpdf;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesBean;

public class pdfBody implements Parcelable {

    private String fileTitle;
    private String fileUrl;//pdf url
    private String fileShareUrl;
    private String shareImgUrl;//分享的图片url
    private int resourceId;
    private boolean readStatus;//是否已标记为已读

    public pdfBody() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: three strings, the int id,
     * one byte for readStatus where any nonzero value means true, then shareImgUrl last.
     * Reordering either side shifts every later field.
     */
    public pdfBody(Parcel in) {
        fileTitle = in.readString();
        fileUrl = in.readString();
        fileShareUrl = in.readString();
        resourceId = in.readInt();
        readStatus = in.readByte() != 0;
        shareImgUrl = in.readString();
    }

    public static final Creator<pdfBody> CREATOR = new Creator<pdfBody>() {
        @Override
        public pdfBody createFromParcel(Parcel in) {
            return new pdfBody(in);
        }

        @Override
        public pdfBody[] newArray(int size) {
            return new pdfBody[size];
        }
    };

    public String getFileShareUrl() {
        return fileShareUrl;
    }

    public String getFileTitle() {
        return fileTitle;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public boolean isReadStatus() {
        return readStatus;
    }

    public void setFileShareUrl(String fileShareUrl) {
        this.fileShareUrl = fileShareUrl;
    }

    public void setFileTitle(String fileTitle) {
        this.fileTitle = fileTitle;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setReadStatus(boolean readStatus) {
        this.readStatus = readStatus;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileTitle);
        dest.writeString(fileUrl);
        dest.writeString(fileShareUrl);
        dest.writeInt(resourceId);
        // The boolean is stored as one byte, 1 for true and 0 for false, which matches the nonzero
        // test in the Parcel constructor.
        dest.writeByte((byte) (readStatus ? 1 : 0));
        dest.writeString(shareImgUrl);
    }

    /**
     * A null bean leaves every field at its default. Otherwise readStatus is forced to true and
     * fileShareUrl to an empty string, while shareImgUrl stays null because the bean supplies
     * none.
     */
    public pdfBody(LecturesBean bean) {
        if (bean != null) {
            this.fileTitle = bean.getName();
            this.fileUrl = bean.getPathUrl();
            this.readStatus = true;
            this.resourceId = bean.getLectureId();
            this.fileShareUrl = "";
        }
    }
}
