/*
 * Holder implementing BannerExtended: data stays null until setData, while views starts as an
 * empty mutable list that callers change directly through getViews.
 */
package com.solsalor.autobi;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BannerImpl implements BannerExtended<IBuriedPointData> {

    private List<IBuriedPointData> data;
    private List<View> views = new ArrayList<>();

    @Override
    public List<IBuriedPointData> getData() {
        return this.data;
    }

    @Override
    public List<View> getViews() {
        return this.views;
    }

    @Override
    public void setData(List<IBuriedPointData> data) {
        this.data = data;
    }
}
