/*
 * Strategy for finding views with the same id: it names a view's id, counts the views sharing that
 * id near a clicked view, and highlights or restores their backgrounds.
 */
package com.solsalor.autobi;

import android.view.View;

/**
 * 埋点控件同层相同
 */
public interface IViewIdFilter {

    String TAG = "IViewIdFilter";

    /**
     * 获取控件 Id
     */
    String getViewId(View view);

    /**
     * 获取同层级相同控件个数
     */
    int getSameViewCount(View clickView, String viewId);

    /**
     * 重置控件背景颜色
     */
    default void resetBackGround(View view) { ViewIdFilterDefaults.resetBackGround(this, view); }

    /**
     * 设置控件背景颜色
     */
    default void setBackGroundHighlight(View view) { ViewIdFilterDefaults.setBackGroundHighlight(this, view); }
}
