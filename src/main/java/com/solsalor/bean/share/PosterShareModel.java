/*
 * Serializable holder of one poster's url, whether it is selected and a count; only the selection
 * and the count can change after construction.
 */
package com.solsalor.bean.share;

import java.io.Serializable;

/**
 * Data of a poster to share.
 */
public class PosterShareModel implements Serializable {
    private String url;
    private boolean isSelected;
    /**
     * Not set by the constructor, so it reads 0 until setNum is called.
     */
    private int num;

    public PosterShareModel(String url, boolean isSelected) {
        this.url = url;
        this.isSelected = isSelected;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
