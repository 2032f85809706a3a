// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): default load-more footer, built in code.
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class SimpleLoadMoreView extends LoadMoreView {
    private static final int LOADING = View.generateViewId(), FAIL = View.generateViewId(), END = View.generateViewId();

    /**
     * Returns 0 in this stub, and createView builds the footer in code instead; the library's
     * SimpleLoadMoreView returns its own layout resource for the adapter to inflate.
     */
    @Override
    public int getLayoutId() { return 0; }

    @Override
    public View createView(ViewGroup parent) {
        Context c = parent.getContext();
        int h = (int) (40 * c.getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(c);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        LinearLayout loading = new LinearLayout(c);
        loading.setId(LOADING);
        loading.setGravity(Gravity.CENTER);
        loading.addView(new ProgressBar(c), new LinearLayout.LayoutParams(h / 2, h / 2));
        TextView t = new TextView(c);
        t.setText("正在加载中...");
        loading.addView(t);
        root.addView(loading, new FrameLayout.LayoutParams(-1, -1));
        root.addView(text(c, FAIL, "加载失败，请点我重试"), new FrameLayout.LayoutParams(-1, -1));
        root.addView(text(c, END, "没有更多数据"), new FrameLayout.LayoutParams(-1, -1));
        return root;
    }

    private static TextView text(Context c, int id, String s) {
        TextView t = new TextView(c);
        t.setId(id);
        t.setGravity(Gravity.CENTER);
        t.setText(s);
        return t;
    }

    @Override
    protected int getLoadingViewId() { return LOADING; }

    @Override
    protected int getLoadFailViewId() { return FAIL; }

    @Override
    protected int getLoadEndViewId() { return END; }
}
