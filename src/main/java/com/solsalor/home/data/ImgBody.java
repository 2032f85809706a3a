/*
 * Holds one popup item's data, either an image or a video depending on sourceType, with its
 * display rule (popType), expiry time and locally kept state such as cache paths and shown/opened
 * flags. isValid combines the display rule with the expiry time, and isCache checks that the
 * cached file for the item's type exists on disk. Instances match by id alone, and
 * synchronizeLocalData copies local state from another instance onto this one. The object passes
 * between Android components as a Parcelable, so writeToParcel and the Parcel constructor must
 * keep the same field order.
 */
package com.solsalor.home.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solsalor.common.bean.AppModuleInfoBean;

import java.io.File;

public class ImgBody implements Parcelable {

    private int id;
    private String imgUrl;
    private AppModuleInfoBean appModuleModel;
    private int popType;
    /**
     * Compared with System.currentTimeMillis() in isValid, so it is an epoch time in milliseconds;
     * the default 0 makes every item expired.
     */
    private long endTime;
    /**
     * Read by isValid for popType 1: once set, that item no longer counts as valid.
     */
    private boolean isShow;
    /**
     * For popType 10, setting this makes isValid return false.
     */
    private boolean isOpenTarget; // 是否已跳转

    /**
     * 是否是assets本地的
     */
    private boolean isAssets;

    /**
     * 广告图片的缓存路径
     */
    private String cachePath;

    /**
     * Checked by isCache whenever sourceType is not "1".
     */
    private String cacheVideoPath;

    /**
     * Starts with a fixed URL; setVideoUrl or a parcel restore replaces it.
     */
    private String videoUrl = "https://test1-videos.example/video/mp4/common/20220419160449471.mp4";

    /**
     * 资源类型 1->图片;2->视频
     */
    private String sourceType;

    public ImgBody() {
    }

    /**
     * Only id is compared, so two instances with different URLs, flags or paths are still equal,
     * and list lookups such as indexOf match on id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImgBody)) return false;
        ImgBody imgBody = (ImgBody) o;
        return id == imgBody.id;
    }

    /**
     * 同步缓存相关数据
     *
     * @param imgBody
     */
    public void synchronizeLocalData(ImgBody imgBody) {
        // Copies only cachePath, isShow and isOpenTarget; cacheVideoPath and isAssets keep this
        // instance's values. The argument must not be null.
        this.cachePath = imgBody.cachePath;
        this.isShow = imgBody.isShow;
        this.isOpenTarget = imgBody.isOpenTarget();
    }

    public boolean isVideoType() {
        return "2".equals(sourceType);
    }

    /**
     * 按弹出类型判断是否仍需展示，且未过期
     */
    public boolean isValid() {
        boolean isValid;
        // Example: popType 1 with isShow false, popType 5 in any state, or popType 10 with
        // isOpenTarget false passes this step; any other popType, such as 0, fails.
        switch (popType) {
            case 1: {
                isValid = !isShow;
                break;
            }
            case 5: {
                isValid = true;
                break;
            }
            case 10: {
                isValid = !isOpenTarget;
                break;
            }
            default:
                isValid = false;
        }
        // Even when the display rule passes, the item is invalid once endTime is not strictly
        // after the current time.
        return isValid && (endTime > System.currentTimeMillis());
    }

    public boolean isCache() {
        // "1" checks the image cache; any other sourceType, null included, checks the video cache.
        // A non-empty path whose file has been deleted returns false.
        if ("1".equals(sourceType)) {
            return !TextUtils.isEmpty(cachePath) && new File(cachePath).exists();
        } else {
            return !TextUtils.isEmpty(cacheVideoPath) && new File(cacheVideoPath).exists();
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public AppModuleInfoBean getAppModuleModel() {
        return appModuleModel;
    }

    public void setAppModuleModel(AppModuleInfoBean appModuleModel) {
        this.appModuleModel = appModuleModel;
    }

    public int getPopType() {
        return popType;
    }

    public void setPopType(int popType) {
        this.popType = popType;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isOpenTarget() {
        return isOpenTarget;
    }

    public void setOpenTarget(boolean openTarget) {
        isOpenTarget = openTarget;
    }

    public boolean isAssets() {
        return isAssets;
    }

    public void setAssets(boolean assets) {
        isAssets = assets;
    }

    public String getCachePath() {
        return cachePath;
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    public String getCacheVideoPath() {
        return cacheVideoPath;
    }

    public void setCacheVideoPath(String cacheVideoPath) {
        this.cacheVideoPath = cacheVideoPath;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.imgUrl);
        dest.writeParcelable(this.appModuleModel, flags);
        dest.writeInt(this.popType);
        dest.writeLong(this.endTime);
        // Booleans are written as a byte 1 or 0 and read back as "not zero".
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOpenTarget ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAssets ? (byte) 1 : (byte) 0);
        dest.writeString(this.cachePath);
        dest.writeString(this.cacheVideoPath);
        dest.writeString(this.videoUrl);
        dest.writeString(this.sourceType);
    }

    protected ImgBody(Parcel in) {
        this.id = in.readInt();
        this.imgUrl = in.readString();
        // The bean's own class loader is passed so the nested Parcelable can be rebuilt.
        this.appModuleModel = in.readParcelable(AppModuleInfoBean.class.getClassLoader());
        this.popType = in.readInt();
        this.endTime = in.readLong();
        this.isShow = in.readByte() != 0;
        this.isOpenTarget = in.readByte() != 0;
        this.isAssets = in.readByte() != 0;
        this.cachePath = in.readString();
        this.cacheVideoPath = in.readString();
        this.videoUrl = in.readString();
        this.sourceType = in.readString();
    }

    /**
     * Lets Android rebuild ImgBody objects and arrays from a Parcel through the protected
     * constructor.
     */
    public static final Creator<ImgBody> CREATOR = new Creator<ImgBody>() {
        @Override
        public ImgBody createFromParcel(Parcel source) {
            return new ImgBody(source);
        }

        @Override
        public ImgBody[] newArray(int size) {
            return new ImgBody[size];
        }
    };
}
