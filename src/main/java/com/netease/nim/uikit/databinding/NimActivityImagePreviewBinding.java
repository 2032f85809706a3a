/*
 * Binds the image preview layout: a RelativeLayout root with a bottom bar, an OK button, a
 * SuperCheckBox, a RecyclerView, a ViewPagerFixed and an included top bar bound through
 * NimIncludeTopBarSelectBinding. inflate creates the view tree and delegates to bind. bind looks
 * up the six child ids in order, wraps the include in its nested binding, and builds the object
 * only when every lookup succeeds. Otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.media.imagepicker.view.SuperCheckBox;
import com.netease.nim.uikit.common.media.imagepicker.view.ViewPagerFixed;

/**
 * 图片预览页面Binding类
 */
public final class NimActivityImagePreviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final SuperCheckBox cbOrigin;

    @NonNull
    public final RecyclerView chooseList;

    /**
     * Same object as the root view; bind assigns it from the root rather than from an id lookup.
     */
    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final NimIncludeTopBarSelectBinding topBar;

    @NonNull
    public final ViewPagerFixed viewpager;

    private NimActivityImagePreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bottomBar, @NonNull TextView btnOk,
            @NonNull SuperCheckBox cbOrigin, @NonNull RecyclerView chooseList,
            @NonNull RelativeLayout content, @NonNull NimIncludeTopBarSelectBinding topBar,
            @NonNull ViewPagerFixed viewpager) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.btnOk = btnOk;
        this.cbOrigin = cbOrigin;
        this.chooseList = chooseList;
        this.content = content;
        this.topBar = topBar;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating detached, with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The view is attached by hand after
        // inflation, which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.nim_activity_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimActivityImagePreviewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Lookups run in field order, so when several views are missing the exception names the
        // earliest one. For example, with both cb_origin and viewpager absent it reports
        // cb_origin.
        missingId: {
            id = R.id.bottom_bar;
            RelativeLayout bottomBar = rootView.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            TextView btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.cb_origin;
            SuperCheckBox cbOrigin = rootView.findViewById(id);
            if (cbOrigin == null) {
                break missingId;
            }

            id = R.id.choose_list;
            RecyclerView chooseList = rootView.findViewById(id);
            if (chooseList == null) {
                break missingId;
            }

            RelativeLayout content = (RelativeLayout) rootView;

            id = R.id.top_bar;
            View topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            // Only the presence of the top_bar view is checked here; its inner children are
            // resolved by NimIncludeTopBarSelectBinding.bind.
            NimIncludeTopBarSelectBinding topBarBinding = NimIncludeTopBarSelectBinding.bind(topBar);

            id = R.id.viewpager;
            ViewPagerFixed viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            // The root is cast once for content and again here, so a root that is not a
            // RelativeLayout already fails with a ClassCastException at the content line before
            // reaching this point.
            return new NimActivityImagePreviewBinding((RelativeLayout) rootView, bottomBar, btnOk,
                    cbOrigin, chooseList, content, topBarBinding, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
