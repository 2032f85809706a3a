/*
 * View binding for EnteringManageActivity based on ButterKnife. The constructor looks up each
 * required view in the source layout, casts it and stores it in the activity's fields. For the
 * search box, close icon, cancel button and time row, it also keeps the view and attaches a
 * debouncing click listener that forwards to the activity's onClick. unbind undoes both steps and
 * may run only once.
 */
package com.solsalor.yunque.activitys.followup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.solsalor.yunque.R;
import com.solsalor.yunque.view.titlebar.TitleBar;

public class EnteringManageActivity_ViewBinding implements Unbinder {

    private EnteringManageActivity target;

    @UiThread
    public EnteringManageActivity_ViewBinding(final EnteringManageActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);

        View searchView = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'onClick'");
        target.mEtSearch = Utils.castView(searchView, R.id.et_search, "field 'mEtSearch'", EditText.class);
        // Kept so that unbind can remove the click listener after the activity's fields are
        // cleared.
        etSearchView = searchView;
        // The debouncing wrapper is used for each of the four clickable views, so they all share
        // one handler on the activity.
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        View closeView = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
        target.mIvClose = Utils.castView(closeView, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        ivCloseView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        View cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancelSearch' and method 'onClick'");
        target.mTvCancelSearch = Utils.castView(cancelView, R.id.tv_cancel, "field 'mTvCancelSearch'", TextView.class);
        tvCancelView = cancelView;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The time row's click opens or shows the filter popup in the activity's onClick.
        View timeView = Utils.findRequiredView(source, R.id.rl_time, "field 'mRlTime' and method 'onClick'");
        target.mRlTime = Utils.castView(timeView, R.id.rl_time, "field 'mRlTime'", RelativeLayout.class);
        rlTimeView = timeView;
        timeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mIvTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'mIvTime'", ImageView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    }

    private View etSearchView;
    private View ivCloseView;
    private View tvCancelView;
    private View rlTimeView;

    @Override
    @CallSuper
    public void unbind() {
        EnteringManageActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field that the constructor set, so the activity no longer holds these
        // views.
        target.mTitleBar = null;
        target.mEtSearch = null;
        target.mIvClose = null;
        target.mTvCancelSearch = null;
        target.mRlTime = null;
        target.mTvTime = null;
        target.mIvTime = null;
        target.mViewPager = null;
        target.mTabLayout = null;

        // Each listener is detached before its view reference is dropped; the views are not null
        // here, because the constructor always sets them.
        etSearchView.setOnClickListener(null);
        etSearchView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        rlTimeView.setOnClickListener(null);
        rlTimeView = null;
    }
}
