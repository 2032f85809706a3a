/*
 * Binds a layout whose only bound view is its RelativeLayout root, exposed both as the root and as
 * the camera field. With no child ids to look up, bind needs no missing-view path and just wraps
 * the given view.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

import java.util.Objects;

/**
 * Camera 相机预览图选项布局Binding类
 */
public final class NimAdapterCameraItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout camera;

    private NimAdapterCameraItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout camera) {
        this.rootView = rootView;
        this.camera = camera;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimAdapterCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimAdapterCameraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since the view is then added to it
        // directly after inflation.
        View root = inflater.inflate(R.layout.nim_adapter_camera_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimAdapterCameraItemBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView".
        Objects.requireNonNull(rootView, "rootView");

        RelativeLayout camera = (RelativeLayout) rootView;

        return new NimAdapterCameraItemBinding((RelativeLayout) rootView, camera);
    }
}
