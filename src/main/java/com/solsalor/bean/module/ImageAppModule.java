/*
 * Describes one image entry inside an advertisement list: a content id, a sequence number, an
 * image address that may be stored under either of two field names, and an attached
 * AppModuleInfoBean. The same values feed analytics through IBuriedPointData.
 */
package com.solsalor.bean.module;

import android.text.TextUtils;

import com.solsalor.autobi.IBuriedPointData;
import com.solsalor.common.bean.AppModuleInfoBean;

public class ImageAppModule implements IBuriedPointData {

    private int contentId;
    private int seqNo;
    private String imageUrl;
    /**
     * An alternative source for the image address, read only when imageUrl is empty.
     */
    private String imgUrl;

    private AppModuleInfoBean appModuleModel;

    public AppModuleInfoBean getAppModuleModel() {
        return appModuleModel;
    }

    public void setAppModuleModel(AppModuleInfoBean appModuleModel) {
        this.appModuleModel = appModuleModel;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getContentId() {
        return contentId;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public String getImageUrl() {
        // imageUrl wins unless it is null or "". For example, imageUrl "" with imgUrl "a.png"
        // returns "a.png"; if both are empty, imgUrl is returned as it is, possibly null.
        return TextUtils.isEmpty(imageUrl) ? imgUrl : imageUrl;
    }

    /**
     * The sequence number doubles as the analytics position.
     */
    @Override public int getBuriedPosition() {
        return seqNo;
    }

    @Override public String getBuriedTitle() {
        // Converts the numeric id to text, e.g. 42 becomes "42".
        return String.valueOf(contentId);
    }

    @Override public String getBuriedActionCode() {
        // Every image entry reports this same fixed action code.
        return "081001";
    }
}
