/*
 * Binds a section header layout: a RelativeLayout root with a CheckBox chooseAll and a TextView
 * sectionTitle. inflate builds it and hands it to bind. bind checks choose_all and then
 * section_title, and throws a NullPointerException with the resource name of the first one
 * missing.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

/**
 * ImageList 时间段布局Binding类
 */
public final class NimAdapterImageListSectionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox chooseAll;

    @NonNull
    public final TextView sectionTitle;

    private NimAdapterImageListSectionBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox chooseAll, @NonNull TextView sectionTitle) {
        this.rootView = rootView;
        this.chooseAll = chooseAll;
        this.sectionTitle = sectionTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimAdapterImageListSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so the addView below is the only attachment. A true flag
     * with a null parent is therefore not a valid call.
     */
    @NonNull
    public static NimAdapterImageListSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nim_adapter_image_list_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimAdapterImageListSectionBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // With both views missing, the break happens at choose_all, so the message names
        // choose_all and section_title is never searched.
        missingId: {
            id = R.id.choose_all;
            CheckBox chooseAll = rootView.findViewById(id);
            if (chooseAll == null) {
                break missingId;
            }

            id = R.id.section_title;
            TextView sectionTitle = rootView.findViewById(id);
            if (sectionTitle == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout makes this cast throw a ClassCastException
            // rather than the missing-view error.
            return new NimAdapterImageListSectionBinding((RelativeLayout) rootView, chooseAll,
                    sectionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
