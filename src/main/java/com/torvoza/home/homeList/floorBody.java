/*
 * One element of the homeList in homeBody, able to travel between Android components as a
 * Parcelable. writeToParcel writes eight fields, the Parcel constructor reads them back in the
 * same order, and CREATOR lets the platform rebuild instances. A round trip keeps index,
 * needFresh, code, templateCode, imgUrl, isShow, linkUrl and content.
 */
package com.torvoza.home.homeList;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;
import com.torvoza.home.homeColumn.moduleInfo;

public class floorBody implements Parcelable {
    private int index;
    private boolean needFresh;
    private String code;
    private String templateCode;
    private String imgUrl;
    private int isShow;
    private String linkUrl;
    private moduleInfo appModuleInfo;
    private String content;
    /**
     * An instance rebuilt by CREATOR keeps this null, as it does appModuleInfo, so code reading a
     * rebuilt instance must handle null.
     */
    private JSONObject data;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up a public static final field with exactly this name to rebuild objects from
     * a Parcel, so the name and modifiers must stay.
     */
    public static final Parcelable.Creator<floorBody> CREATOR = new Parcelable.Creator<floorBody>() {

        @Override
        public floorBody createFromParcel(Parcel parcel) {
            return new floorBody(parcel);
        }

        @Override
        public floorBody[] newArray(int size) {
            return new floorBody[size];
        }
    };

    public floorBody() {
    }

    // appModuleInfo and data are not parcelled
    protected floorBody(Parcel parcel) {
        // Reads must follow the order in writeToParcel exactly: reordering, or adding a field on
        // one side only, shifts every later value.
        this.index = parcel.readInt();
        // Any non-zero byte reads as true, so the 1 written for true returns true and 0 returns
        // false.
        this.needFresh = parcel.readByte() != 0;
        this.code = parcel.readString();
        this.templateCode = parcel.readString();
        this.imgUrl = parcel.readString();
        this.isShow = parcel.readInt();
        this.linkUrl = parcel.readString();
        this.content = parcel.readString();
    }

    public moduleInfo getAppModuleInfo() {
        return appModuleInfo;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public JSONObject getData() {
        return data;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIndex() {
        return index;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public boolean isNeedFresh() {
        return needFresh;
    }

    public void setAppModuleInfo(moduleInfo appModuleInfo) {
        this.appModuleInfo = appModuleInfo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setNeedFresh(boolean needFresh) {
        this.needFresh = needFresh;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(index);
        // Writes 1 for true and 0 for false, matching the non-zero test in the Parcel constructor.
        parcel.writeByte((byte) (needFresh ? 1 : 0));
        parcel.writeString(code);
        parcel.writeString(templateCode);
        parcel.writeString(imgUrl);
        parcel.writeInt(isShow);
        parcel.writeString(linkUrl);
        parcel.writeString(content);
    }
}
