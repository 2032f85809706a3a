/*
 * Holds one video's name, file path, introduction, share URL and thumbnail path, and implements
 * Parcelable so it can travel in an intent extra. Plain setters fill it. writeToParcel and the
 * Parcel constructor must write and read the same five strings in the same order.
 */
package com.solsalor.yunque.activitys.playvideo;

import android.os.Parcel;
import android.os.Parcelable;

//视频实体
public class videoBody implements Parcelable {
    public videoBody() {

    }

    public String getPicturePath() {
        return picturePath;
    }

    //缩略图
    private String picturePath;

    public String getShareUrl() {
        return shareUrl;
    }

    //分享网址
    private String shareUrl;

    public String getIntroduction() {
        return introduction;
    }

    //描述
    private String introduction;

    public String getName() {
        return name;
    }

    //视频名称
    private String name;

    public String getFilePath() {
        return filePath;
    }

    //视频路径
    private String filePath;

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }


    @Override
    public int describeContents() {
        // No file descriptors are among the contents, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order name, filePath, introduction, shareUrl, picturePath is the parcel format, and
        // the constructor below reads it back in this same order. Adding or moving a field means
        // changing both.
        dest.writeString(this.name);
        dest.writeString(this.filePath);
        dest.writeString(this.introduction);
        dest.writeString(this.shareUrl);
        dest.writeString(this.picturePath);
    }

    protected videoBody(Parcel in) {
        this.name = in.readString();
        this.filePath = in.readString();
        this.introduction = in.readString();
        this.shareUrl = in.readString();
        this.picturePath = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances, for example through
     * getParcelableExtra; newArray only allocates the array.
     */
    public static final Parcelable.Creator<videoBody> CREATOR = new Parcelable.Creator<videoBody>() {
        @Override
        public videoBody createFromParcel(Parcel source) {
            return new videoBody(source);
        }

        @Override
        public videoBody[] newArray(int size) {
            return new videoBody[size];
        }
    };
}
