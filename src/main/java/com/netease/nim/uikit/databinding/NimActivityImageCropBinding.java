/*
 * Wraps the crop screen layout, whose root is a LinearLayout holding a GlideCropImageView and a
 * ProgressBar, as a ViewBinding with direct references to both. Both inflate overloads inflate the
 * layout, add it to a parent when asked, and then hand the result to bind. bind looks up each
 * child by id and fails fast if one is missing.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.media.imagepicker.view.GlideCropImageView;

/**
 * 图片裁剪页面Binding类
 */
public final class NimActivityImageCropBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GlideCropImageView cvCropImage;

    @NonNull
    public final ProgressBar pbLoading;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private NimActivityImageCropBinding(@NonNull LinearLayout rootView,
            @NonNull GlideCropImageView cvCropImage, @NonNull ProgressBar pbLoading) {
        this.rootView = rootView;
        this.cvCropImage = cvCropImage;
        this.pbLoading = pbLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimActivityImageCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attachment is left false here and done by the explicit addView below, so attachToParent
        // set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.nim_activity_image_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimActivityImageCropBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.cv_crop_image;
            GlideCropImageView cvCropImage = rootView.findViewById(id);
            if (cvCropImage == null) {
                break missingId;
            }

            id = R.id.pb_loading;
            ProgressBar pbLoading = rootView.findViewById(id);
            if (pbLoading == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. Any other root type fails
            // here with a ClassCastException rather than with the missing-view error.
            return new NimActivityImageCropBinding((LinearLayout) rootView, cvCropImage, pbLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
