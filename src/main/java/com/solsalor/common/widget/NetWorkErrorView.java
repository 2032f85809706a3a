/*
 * Wraps a view in an inflated error layout so that a network-error panel can be shown over it. The
 * constructor swaps the target out of its parent and puts the layout's frame in its place.
 * showError inflates the stub on its first call, and tapping reload hides the panel and then calls
 * the listener.
 */
package com.solsalor.common.widget;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.solsalor.common.R;
import com.solsalor.common.ui.base.BaseApplication;

/**
 * 网络错误提示View
 * <p>
 * 只要将目标View在构建时传递即可
 */
@Deprecated
public class NetWorkErrorView {
    private OnReloadListener onReloadListener;
    private ViewStub mStub;
    private View mNetworkErrorParent;

    public NetWorkErrorView(View errView) {

        ViewParent parent = errView.getParent();
        // Wrapping happens only when errView already has a parent. Otherwise mStub stays null, and
        // showError depends on it being set.
        if (parent != null) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(errView);

            View inflate = View.inflate(BaseApplication.getInstance(), R.layout.network_error_view, null);
            mStub = inflate.findViewById(R.id.error_stub);

            FrameLayout errParent = inflate.findViewById(R.id.error_parent);
            // Index 0 places the target first in error_parent, so later children such as the error
            // panel draw over it.
            errParent.addView(errView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // The frame is appended at the end of the old parent with match-parent size, not at
            // errView's former index or with its former params.
            viewGroup.addView(errParent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void onReloadClicked(View v) {
        load();
    }

    private void load() {
        // The panel is hidden before the listener runs, so a listener that calls showError again
        // leaves it visible.
        mNetworkErrorParent.setVisibility(View.GONE);
        if (onReloadListener != null) {
            onReloadListener.onReload();
        }
    }

    public NetWorkErrorView setOnReloadListener(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
        return this;
    }

    public void showError() {
        // A ViewStub inflates only once, so later calls just show the cached panel again.
        if (mNetworkErrorParent == null) {
            View inflate = mStub.inflate();
            mNetworkErrorParent = inflate.findViewById(R.id.network_error);
            inflate.findViewById(R.id.error_reload_tv).setOnClickListener(this::onReloadClicked);
        }
        mNetworkErrorParent.setVisibility(View.VISIBLE);
    }

    public interface OnReloadListener {
        void onReload();
    }
}
