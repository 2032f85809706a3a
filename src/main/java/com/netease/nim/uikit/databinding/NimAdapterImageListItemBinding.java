/*
 * Binds a media grid cell: a RelativeLayout root with TextViews cbCheck and timeMask, a RatioImage
 * thumbnail, a plain View mask and an ImageView videoIcon. inflate builds the cell and optionally
 * attaches it. bind then resolves the five ids in order and builds the binding only when all of
 * them are present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.widget.RatioImage;

/**
 * ImageList 媒体文件布局Binding类
 */
public final class NimAdapterImageListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as TextView, so the cb_check element must be a TextView or a subclass of it.
     * findViewById infers its type from this assignment, so a mismatch surfaces as a
     * ClassCastException.
     */
    @NonNull
    public final TextView cbCheck;

    @NonNull
    public final RatioImage ivThumb;

    /**
     * Held only as a View, so no type is imposed on the mask element beyond its being a view.
     */
    @NonNull
    public final View mask;

    @NonNull
    public final TextView timeMask;

    @NonNull
    public final ImageView videoIcon;

    private NimAdapterImageListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView cbCheck, @NonNull RatioImage ivThumb, @NonNull View mask,
            @NonNull TextView timeMask, @NonNull ImageView videoIcon) {
        this.rootView = rootView;
        this.cbCheck = cbCheck;
        this.ivThumb = ivThumb;
        this.mask = mask;
        this.timeMask = timeMask;
        this.videoIcon = videoIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimAdapterImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimAdapterImageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent if one is given. When attachToParent is true the cell is
        // added explicitly afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.nim_adapter_image_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimAdapterImageListItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Each lookup sets id before its check, so the id left after a break is exactly the view
        // that was not found.
        missingId: {
            id = R.id.cb_check;
            TextView cbCheck = rootView.findViewById(id);
            if (cbCheck == null) {
                break missingId;
            }

            id = R.id.iv_thumb;
            RatioImage ivThumb = rootView.findViewById(id);
            if (ivThumb == null) {
                break missingId;
            }

            id = R.id.mask;
            View mask = rootView.findViewById(id);
            if (mask == null) {
                break missingId;
            }

            id = R.id.time_mask;
            TextView timeMask = rootView.findViewById(id);
            if (timeMask == null) {
                break missingId;
            }

            id = R.id.video_icon;
            ImageView videoIcon = rootView.findViewById(id);
            if (videoIcon == null) {
                break missingId;
            }

            return new NimAdapterImageListItemBinding((RelativeLayout) rootView, cbCheck, ivThumb,
                    mask, timeMask, videoIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
