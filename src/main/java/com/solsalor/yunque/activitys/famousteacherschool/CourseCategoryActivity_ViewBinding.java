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
 * Binds the views of CourseCategoryActivity by id into its fields; each lookup needs the view to
 * exist with the given type.
 */
public class CourseCategoryActivity_ViewBinding implements Unbinder {

    @UiThread
    public CourseCategoryActivity_ViewBinding(CourseCategoryActivity target, View source) {
        // findRequiredViewAsType throws if the id is missing from the layout or has another view
        // type, and the quoted field name appears in that message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_course_list, "field 'mRecyclerView'", RecyclerView.class);
        target.layoutCenterParent = Utils.findRequiredViewAsType(source, R.id.layout_center_parent, "field 'layoutCenterParent'", LinearLayout.class);
        target.mCoordinatorlayout = Utils.findRequiredViewAsType(source, R.id.coordinatorlayout, "field 'mCoordinatorlayout'", CoordinatorLayout.class);
        target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
        target.mRecycleTop = Utils.findRequiredViewAsType(source, R.id.rv_course_category_top, "field 'mRecycleTop'", RecyclerView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        // The title comes from the R class of the video record module, while the other ids use the
        // common module R, so both must resolve to this layout.
        target.mTitle = Utils.findRequiredViewAsType(source, com.tencent.liteav.demo.videorecord.R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mTvSearche = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearche'", TextView.class);
        target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        target.mMenuRecycler = Utils.findRequiredViewAsType(source, R.id.menu_recycler, "field 'mMenuRecycler'", RecyclerView.class);
        target.mTagFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_tag, "field 'mTagFlowLayout'", TagFlowLayout.class);
        target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_course, "field 'mTvCourseTitle'", TextView.class);
        target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubTitle'", TextView.class);
        target.mTvLearningCount = Utils.findRequiredViewAsType(source, R.id.tv_learning_count, "field 'mTvLearningCount'", TextView.class);
        target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'mBtnSearch'", LinearLayout.class);
        // The floating button is bound as an ImageView, so its view in the layout must be an
        // ImageView or a subclass.
        target.mFab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'mFab'", ImageView.class);
        target.mTvFilte = Utils.findRequiredViewAsType(source, R.id.tv_filte, "field 'mTvFilte'", TextView.class);
    }

    /**
     * Field references on the target are not cleared, so they stay set after unbind.
     */
    @Override
    public void unbind() {
        // No references are held by this binding.
    }

}
