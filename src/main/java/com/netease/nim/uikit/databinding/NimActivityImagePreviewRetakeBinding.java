/*
 * Binds the preview-with-retake layout: a RelativeLayout root holding two ImageViews for OK and
 * retake, a ViewPagerFixed, and an included top bar using the same NimIncludeTopBarSelectBinding
 * as the plain preview screen. inflate builds the tree and defers to bind. bind resolves the ids
 * and throws a NullPointerException naming the first id that is absent.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.media.imagepicker.view.ViewPagerFixed;

/**
 * 图片编辑预览页面（带重拍功能）Binding类
 */
public final class NimActivityImagePreviewRetakeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * An ImageView here, unlike the TextView btnOk of NimActivityImagePreviewBinding, so callers
     * cannot treat the two btnOk fields as the same type.
     */
    @NonNull
    public final ImageView btnOk;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final ImageView retake;

    @NonNull
    public final NimIncludeTopBarSelectBinding topBar;

    @NonNull
    public final ViewPagerFixed viewpager;

    private NimActivityImagePreviewRetakeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView btnOk, @NonNull RelativeLayout content, @NonNull ImageView retake,
            @NonNull NimIncludeTopBarSelectBinding topBar, @NonNull ViewPagerFixed viewpager) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.content = content;
        this.retake = retake;
        this.topBar = topBar;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimActivityImagePreviewRetakeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimActivityImagePreviewRetakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given. The view is added afterwards only if
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.nim_activity_image_preview_retake, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimActivityImagePreviewRetakeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.btn_ok;
            ImageView btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            // Alias of the root, taken without a lookup. This cast fails with a ClassCastException
            // if the layout root is not a RelativeLayout.
            RelativeLayout content = (RelativeLayout) rootView;

            id = R.id.retake;
            ImageView retake = rootView.findViewById(id);
            if (retake == null) {
                break missingId;
            }

            id = R.id.top_bar;
            View topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            // The nested binding is built before viewpager is checked, so a missing viewpager
            // still throws only after the top bar has been bound.
            NimIncludeTopBarSelectBinding topBarBinding = NimIncludeTopBarSelectBinding.bind(topBar);

            id = R.id.viewpager;
            ViewPagerFixed viewpager = rootView.findViewById(id);
            if (viewpager == null) {
                break missingId;
            }

            return new NimActivityImagePreviewRetakeBinding((RelativeLayout) rootView, btnOk,
                    content, retake, topBarBinding, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
