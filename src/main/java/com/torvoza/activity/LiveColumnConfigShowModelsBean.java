/*
 * Serializable introduction block that is also a multi-item entity of the
 * BaseRecyclerViewAdapterHelper library, so an adapter reads its row type straight from it.
 */
package com.torvoza.activity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A block of a live column's introduction: type 1 is a picture (content1 is its URL), other types are texts.
 */
public class LiveColumnConfigShowModelsBean implements Serializable, MultiItemEntity {

    /**
     * getItemType returns this value unchanged, so one int drives both the block's meaning and its
     * layout.
     */
    private int type;
    private String content1;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    /** The block's type picks its row layout in the introduction adapters. */
    @Override
    public int getItemType() {
        return type;
    }
}
