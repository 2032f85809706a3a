// Stand-in for Matisse 0.5 (not served): entry point of the media picker and reader of its result.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    private final WeakReference<Activity> mContext;
    private final WeakReference<Fragment> mFragment;

    private Matisse(Activity activity, Fragment fragment) {
        mContext = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    public static Matisse from(Activity activity) { return new Matisse(activity, null); }

    public static Matisse from(Fragment fragment) { return new Matisse(fragment.getActivity(), fragment); }

    /**
     * In this stub, when the selection extra is absent, the list falls back to the clip data or
     * the single data URI, as the system picker returns them; Matisse reads only its own selection
     * extra.
     */
    public static List<Uri> obtainResult(Intent data) {
        ArrayList<Uri> uris = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        if (uris != null) return uris;
        List<Uri> list = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) list.add(clip.getItemAt(i).getUri());
        else if (data.getData() != null) list.add(data.getData());
        return list;
    }

    /**
     * In this stub, when the path extra is absent, the list falls back to each URI's getPath;
     * Matisse reads only the path extra.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (paths != null) return paths;
        List<String> list = new ArrayList<>();
        for (Uri uri : obtainResult(data)) list.add(uri.getPath());
        return list;
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) { return choose(mimeTypes, true); }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    Activity getActivity() { return mContext.get(); }

    Fragment getFragment() { return mFragment != null ? mFragment.get() : null; }
}
