/*
 * Binds the image grid layout: a LinearLayout root containing an OK TextView, a RelativeLayout
 * footer, a RecyclerView and an included top bar that gets its own NimIncludeTopBarCancelBinding.
 * Callers create it through inflate or bind. bind resolves children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

/**
 * 图片选择页面Binding类
 */
public final class NimActivityImageGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final RelativeLayout footerBar;

    @NonNull
    public final RecyclerView gridview;

    /**
     * Holds the nested binding of the included top bar layout rather than the raw view, so the top
     * bar's children are reached through this object.
     */
    @NonNull
    public final NimIncludeTopBarCancelBinding topBar;

    private NimActivityImageGridBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnOk, @NonNull LinearLayout content, @NonNull RelativeLayout footerBar,
            @NonNull RecyclerView gridview, @NonNull NimIncludeTopBarCancelBinding topBar) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.content = content;
        this.footerBar = footerBar;
        this.gridview = gridview;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimActivityImageGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimActivityImageGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here and adding happens below, so passing true
        // for attachToParent with a null parent is not a valid call.
        View root = inflater.inflate(R.layout.nim_activity_image_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimActivityImageGridBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.btn_ok;
            TextView btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            // content is the root view itself under another name, so it needs no lookup and cannot
            // be missing; both fields point to the same LinearLayout.
            LinearLayout content = (LinearLayout) rootView;

            id = R.id.footer_bar;
            RelativeLayout footerBar = rootView.findViewById(id);
            if (footerBar == null) {
                break missingId;
            }

            id = R.id.gridview;
            RecyclerView gridview = rootView.findViewById(id);
            if (gridview == null) {
                break missingId;
            }

            id = R.id.top_bar;
            View topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            // Lookups inside the included layout are left to NimIncludeTopBarCancelBinding.bind;
            // this method only checks that the top_bar view itself exists.
            NimIncludeTopBarCancelBinding topBarBinding = NimIncludeTopBarCancelBinding.bind(topBar);

            return new NimActivityImageGridBinding((LinearLayout) rootView, btnOk, content,
                    footerBar, gridview, topBarBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
