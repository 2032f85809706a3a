/*
 * Contract for banners that keep analytics data alongside their page views.
 */
package com.solsalor.autobi;

import android.view.View;

import java.util.List;

public interface BannerExtended<T extends IBuriedPointData> {
    List<T> getData();
    List<View> getViews();
    void setData(List<T> data);
}
