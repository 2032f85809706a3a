/*
 * Binds a folder list row: a RelativeLayout root with a cover ImageView and two TextViews for the
 * folder name and the image count. inflate produces the row, optionally adds it to a parent, and
 * passes it to bind. bind looks up the three ids in order and throws a NullPointerException naming
 * the first missing one.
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

/**
 * 图片文件夹列表项布局Binding类
 */
public final class NimAdapterFolderListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvFolderName;

    @NonNull
    public final TextView tvImageCount;

    private NimAdapterFolderListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivCover, @NonNull TextView tvFolderName,
            @NonNull TextView tvImageCount) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvFolderName = tvFolderName;
        this.tvImageCount = tvImageCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimAdapterFolderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false gives the row layout params from that parent
     * without adding it. Passing true adds it at once and needs a non-null parent.
     */
    @NonNull
    public static NimAdapterFolderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nim_adapter_folder_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimAdapterFolderListItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // For example, if tv_folder_name and tv_image_count are both absent, iv_cover is found
        // first. The break then happens at tv_folder_name, which is the id reported, and
        // tv_image_count is never looked up.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_folder_name;
            TextView tvFolderName = rootView.findViewById(id);
            if (tvFolderName == null) {
                break missingId;
            }

            id = R.id.tv_image_count;
            TextView tvImageCount = rootView.findViewById(id);
            if (tvImageCount == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws a ClassCastException even
            // though all three children were found.
            return new NimAdapterFolderListItemBinding((RelativeLayout) rootView, ivCover,
                    tvFolderName, tvImageCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
