/*
 * Gathers everything a live column's configuration page needs into one serializable bean: the
 * header fields (image, title, intro text) and two lists, the ordered introduction blocks and the
 * banner entries. Both lists are stored and returned as the same reference, so a caller that
 * changes a returned list changes the bean too.
 */
package com.torvoza.activity;

import java.io.Serializable;
import java.util.List;

/**
 * Configuration of a live column: cover, title, intro text, introduction blocks and banners.
 */
public class LiveColumnConfigModelBean implements Serializable {

    private String imgUrl;
    private String title;
    private String content1;
    /**
     * Introduction blocks in display order; each one's type also serves as its item type, so this
     * list can feed a multi-type adapter directly.
     */
    private List<LiveColumnConfigShowModelsBean> liveColumnConfigShowModels;
    /**
     * Banner entries, each carrying its own picture, name and module info.
     */
    private List<ColumnInformationModelsBean> columnInformationModels;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public List<LiveColumnConfigShowModelsBean> getLiveColumnConfigShowModels() {
        return liveColumnConfigShowModels;
    }

    public void setLiveColumnConfigShowModels(List<LiveColumnConfigShowModelsBean> liveColumnConfigShowModels) {
        this.liveColumnConfigShowModels = liveColumnConfigShowModels;
    }

    public List<ColumnInformationModelsBean> getColumnInformationModels() {
        return columnInformationModels;
    }

    public void setColumnInformationModels(List<ColumnInformationModelsBean> columnInformationModels) {
        this.columnInformationModels = columnInformationModels;
    }
}
