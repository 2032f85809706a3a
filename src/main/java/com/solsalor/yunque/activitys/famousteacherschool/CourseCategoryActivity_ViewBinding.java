/*
 * Binds 18 views from CourseCategoryActivity's layout onto the activity's fields by resource id,
 * each cast to the field's view type. Every lookup goes through ButterKnife's required-view
 * helper, so a missing view or a wrong type fails at bind time. The quoted field name is used in
 * that failure message. unbind releases nothing.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.solsalor.common.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implemented as an Unbinder so a caller can keep the binding and call unbind later. The
 * activity's fields still point to their views after unbind.
 */
public class CourseCategoryActivity_ViewBinding implements Unbinder {

    @UiThread
    public CourseCategoryActivity_ViewBinding(CourseCategoryActivity target, View source) {
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.layoutCenterParent = Utils.findRequiredViewAsType(source, R.id.layoutCenterParent, "field 'layoutCenterParent'", LinearLayout.class);
        target.mCoordinatorlayout = Utils.findRequiredViewAsType(source, R.id.mCoordinatorlayout, "field 'mCoordinatorlayout'", CoordinatorLayout.class);
        target.mAppbar = Utils.findRequiredViewAsType(source, R.id.mAppbar, "field 'mAppbar'", AppBarLayout.class);
        target.mRecycleTop = Utils.findRequiredViewAsType(source, R.id.mRecycleTop, "field 'mRecycleTop'", RecyclerView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", Toolbar.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
        target.mTvSearche = Utils.findRequiredViewAsType(source, R.id.mTvSearche, "field 'mTvSearche'", TextView.class);
        target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.mIvSearch, "field 'mIvSearch'", ImageView.class);
        target.mMenuRecycler = Utils.findRequiredViewAsType(source, R.id.mMenuRecycler, "field 'mMenuRecycler'", RecyclerView.class);
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.mTagFlowLayout, "field 'mTagFlowLayout'", TagFlowLayout.class);
        target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.mTvCourseTitle, "field 'mTvCourseTitle'", TextView.class);
        target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.mTvSubTitle, "field 'mTvSubTitle'", TextView.class);
        target.mTvLearningCount = Utils.findRequiredViewAsType(source, R.id.mTvLearningCount, "field 'mTvLearningCount'", TextView.class);
        target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.mBtnSearch, "field 'mBtnSearch'", LinearLayout.class);
        target.mFab = Utils.findRequiredViewAsType(source, R.id.mFab, "field 'mFab'", ImageView.class);
        target.mTvFilte = Utils.findRequiredViewAsType(source, R.id.mTvFilte, "field 'mTvFilte'", TextView.class);
    }

    @Override
    public void unbind() {
        // No references are held by this binding.
    }

}
