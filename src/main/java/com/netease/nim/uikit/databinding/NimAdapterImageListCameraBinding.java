/*
 * Binds a FrameLayout-rooted layout that holds one RatioImage, found by the iv_thumb id. inflate
 * creates the view and delegates to bind. bind either returns a binding with both references or
 * throws a NullPointerException naming iv_thumb.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.widget.RatioImage;

/**
 * ImageList 相机预览图布局Binding类
 */
public final class NimAdapterImageListCameraBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found by id among the root and its descendants, so the RatioImage may sit at any depth
     * inside the FrameLayout.
     */
    @NonNull
    public final RatioImage ivThumb;

    private NimAdapterImageListCameraBinding(@NonNull FrameLayout rootView,
            @NonNull RatioImage ivThumb) {
        this.rootView = rootView;
        this.ivThumb = ivThumb;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimAdapterImageListCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimAdapterImageListCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params during inflation. Adding to it happens
        // next and only when attachToParent is true, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.nim_adapter_image_list_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimAdapterImageListCameraBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.iv_thumb;
            RatioImage ivThumb = rootView.findViewById(id);
            if (ivThumb == null) {
                break missingId;
            }

            // The cast needs a FrameLayout root; any other root type fails here with a
            // ClassCastException even after the lookup has succeeded.
            return new NimAdapterImageListCameraBinding((FrameLayout) rootView, ivThumb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
