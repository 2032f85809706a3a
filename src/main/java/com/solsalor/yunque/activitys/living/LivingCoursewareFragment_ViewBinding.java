/*
 * Binds the four views of the courseware fragment's layout to its fields by id, failing if any
 * view is missing or has the wrong type. Each description string names the field in that failure
 * message. unbind() has nothing to release.
 */
package com.solsalor.yunque.activitys.living;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.netease.nim.uikit.R;

public class LivingCoursewareFragment_ViewBinding implements Unbinder {
    /**
     * Must run after the root view is inflated. It assigns the fragment's package-private fields
     * directly.
     */
    @UiThread
    public LivingCoursewareFragment_ViewBinding(LivingCoursewareFragment target, View source) {
        target.showPdf = Utils.findRequiredViewAsType(source, R.id.show_pdf, "field 'showPdf'", PDFView.class);
        target.layoutPdf = Utils.findRequiredViewAsType(source, R.id.layout_pdf, "field 'layoutPdf'", FrameLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.mEmptyLayout, "field 'mEmptyLayout'", LinearLayout.class);
    }

    /** No listeners were set, so there is nothing to release. */
    @Override
    public void unbind() {
    }
}
