/*
 * Binds the views of AppointManageActivity's layout onto that activity's fields and sends clicks
 * from five of them to its onClick method. The constructor looks up each view by id in the given
 * source view and casts it to the field's type. For each clickable view it also keeps the view in
 * a field of this class, so unbind can later detach its listener. unbind may be called at most
 * once, after the constructor; it nulls every activity field set here and removes the five
 * listeners.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solsalor.yunque.R;
import com.solsalor.yunque.view.NoScrollViewPager;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class AppointManageActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the bindings as already cleared.
     */
    private AppointManageActivity target;
    /**
     * Views kept only so unbind can clear their click listeners.
     */
    private View viewRlTime;
    private View viewEtSearch;
    private View viewIvClose;
    private View viewTvCancelSearch;
    private View viewTvSendAppoint;

    @UiThread
    public AppointManageActivity_ViewBinding(final AppointManageActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at once if the id is missing from the layout or the view has
        // another type, so layout ids and field types must stay in step.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
        // Clickable views are fetched untyped first, so the same reference can be cast into the
        // field and also stored for unbind.
        view = Utils.findRequiredView(source, R.id.rl_time, "field 'mRlTime' and method 'onClick'");
        target.mRlTime = Utils.castView(view, R.id.rl_time, "field 'mRlTime'", RelativeLayout.class);
        viewRlTime = view;
        // Clicks pass through the library's debouncing listener, which drops a click that follows
        // too closely on another. They then reach the activity's single onClick, which must tell
        // the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mIvTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'mIvTime'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'onClick'");
        target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
        viewEtSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This id and the cancel id below come from other modules' resource classes, so the layout
        // must use those modules' ids for the lookup to succeed.
        view = Utils.findRequiredView(source, com.tencent.liteav.demo.beauty.R.id.iv_close, "field 'mIvClose' and method 'onClick'");
        target.mIvClose = Utils.castView(view, com.tencent.liteav.demo.beauty.R.id.iv_close, "field 'mIvClose'", ImageView.class);
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.tv_cancel, "field 'mTvCancelSearch' and method 'onClick'");
        target.mTvCancelSearch = Utils.castView(view, com.netease.nim.uikit.R.id.tv_cancel, "field 'mTvCancelSearch'", TextView.class);
        viewTvCancelSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_appoint, "field 'mTvSendAppoint' and method 'onClick'");
        target.mTvSendAppoint = Utils.castView(view, R.id.tv_send_appoint, "field 'mTvSendAppoint'", TextView.class);
        viewTvSendAppoint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mAblTop = Utils.findRequiredViewAsType(source, R.id.abl_top, "field 'mAblTop'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        AppointManageActivity target = this.target;
        // A second unbind throws rather than running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the view tree.
        target.mViewPager = null;
        target.mTabLayout = null;
        target.mTitleBar = null;
        target.mRlTime = null;
        target.mTvTime = null;
        target.mIvTime = null;
        target.mEtSearch = null;
        target.mIvClose = null;
        target.mTvCancelSearch = null;
        target.mTvSendAppoint = null;
        target.mAblTop = null;

        // Listeners are removed so the views no longer hold callbacks that reference the activity.
        viewRlTime.setOnClickListener(null);
        viewRlTime = null;
        viewEtSearch.setOnClickListener(null);
        viewEtSearch = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewTvCancelSearch.setOnClickListener(null);
        viewTvCancelSearch = null;
        viewTvSendAppoint.setOnClickListener(null);
        viewTvSendAppoint = null;
    }
}
