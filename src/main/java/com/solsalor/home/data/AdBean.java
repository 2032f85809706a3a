/*
 * Models one entry in a multi-type list. It supplies a list view type through getItemType and
 * tracking values through getBuriedPosition and getBuriedTitle; otherwise it only stores what its
 * setters receive. The type field drives both the view type and the tracking title, and contentId
 * doubles as the tracking position. Nothing is validated, so unset strings stay null and unset
 * numbers stay zero.
 */
package com.solsalor.home.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solsalor.autobi.IBuriedPointData;
import com.solsalor.common.bean.AppModuleInfoBean;

public class AdBean implements MultiItemEntity, IBuriedPointData {
    public static final int TYPE_TITLE = -1;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_CONTENT = 2;
    private AppModuleInfoBean appModuleModel;
    private String category;
    private int contentId;
    private String imageUrl;
    private String name;
    private int seqNo;
    private String studyNum;
    private long time;
    private String timeStr;
    private String title;
    /**
     * Raw type value. The no-arg constructor leaves it at 0, which getItemType reports as
     * TYPE_CONTENT.
     */
    private int type;

    public AdBean() {
    }

    public AdBean(int type) {
        this.type = type;
    }

    public AppModuleInfoBean getAppModuleModel() {
        return this.appModuleModel;
    }

    /**
     * The content id doubles as the tracking position.
     */
    public int getBuriedPosition() {
        return this.contentId;
    }

    /**
     * Joins the title as returned by getSubString, a '#' and the raw type, not the mapped item
     * type. For example, a type of 7 ends the string with '#7' even though getItemType gives 2.
     */
    public String getBuriedTitle() {
        return getSubString(this.title) + "#" + this.type;
    }

    public String getCategory() {
        return this.category;
    }

    public int getContentId() {
        return this.contentId;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Only TYPE_TITLE (-1) and TYPE_IMAGE (1) pass through unchanged. Every other value falls back
     * to TYPE_CONTENT, so 0 and 5 both yield 2.
     */
    public int getItemType() {
        int type = this.type;
        return (type == TYPE_TITLE || type == TYPE_IMAGE) ? type : TYPE_CONTENT;
    }

    public String getName() {
        return this.name;
    }

    public int getSeqNo() {
        return this.seqNo;
    }

    public String getStudyNum() {
        return this.studyNum;
    }

    public long getTime() {
        return this.time;
    }

    public String getTimeStr() {
        return this.timeStr;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public void setAppModuleModel(AppModuleInfoBean appModuleInfoBean) {
        this.appModuleModel = appModuleInfoBean;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public void setStudyNum(String studyNum) {
        this.studyNum = studyNum;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
