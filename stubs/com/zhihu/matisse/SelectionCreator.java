// Stand-in for Matisse 0.5 (not served): collects the picker settings and starts the pick; the picking itself is
// handed to the system's document picker (ACTION_GET_CONTENT with the chosen MIME types).
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionCreator {
    private final Matisse mMatisse;
    private final Set<MimeType> mMimeTypes;
    /**
     * Apart from maxSelectable, which here only sets EXTRA_ALLOW_MULTIPLE, none of these settings
     * reaches the picker in this stub, whereas Matisse applies them to its own picker screen and
     * caps the selection at maxSelectable.
     */
    private int maxSelectable = 1, orientation = -1, themeId, spanCount = 3;
    private boolean countable, capture, showSingleMediaType, originalEnable;
    private float thumbnailScale = 0.5f;
    private ImageEngine imageEngine;

    /**
     * mediaTypeExclusive is ignored in this stub; in Matisse it keeps images and videos from being
     * picked together.
     */
    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        mMatisse = matisse;
        mMimeTypes = mimeTypes;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) { this.showSingleMediaType = showSingleMediaType; return this; }

    public SelectionCreator theme(int themeId) { this.themeId = themeId; return this; }

    public SelectionCreator countable(boolean countable) { this.countable = countable; return this; }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) { originalEnable = enable; return this; }

    public SelectionCreator capture(boolean enable) { capture = enable; return this; }

    public SelectionCreator restrictOrientation(int orientation) { this.orientation = orientation; return this; }

    public SelectionCreator spanCount(int spanCount) { this.spanCount = spanCount; return this; }

    public SelectionCreator thumbnailScale(float scale) { thumbnailScale = scale; return this; }

    public SelectionCreator imageEngine(ImageEngine imageEngine) { this.imageEngine = imageEngine; return this; }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] types = new String[mMimeTypes.size()];
        int i = 0;
        for (MimeType t : mMimeTypes) types[i++] = t.getMimeTypeName();
        intent.setType(types.length == 1 ? types[0] : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        Activity activity = mMatisse.getActivity();
        if (activity == null) return;
        Fragment fragment = mMatisse.getFragment();
        if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        else activity.startActivityForResult(intent, requestCode);
    }
}
