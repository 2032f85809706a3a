/*
 * Finds the progress bar, the no-wifi layout and the Weex container in the source view and assigns
 * them to the introduction activity's bound fields. findRequiredViewAsType fails if any view is
 * missing or of another type. unbind clears nothing, so the fields keep their views.
 */
package com.solsalor.yunque.activitys.courseplaynew;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.liteav.demo.videouploader.R;

public class CourseIntroduceActivity_ViewBinding implements Unbinder {
    @UiThread
    public CourseIntroduceActivity_ViewBinding(CourseIntroduceActivity target, View source) {
        target.mPb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mPb'", ProgressBar.class);
        target.noWifi = Utils.findRequiredViewAsType(source, R.id.no_wifi, "field 'noWifi'", LinearLayout.class);
        target.mContainer = Utils.findRequiredViewAsType(source, com.solsalor.common.R.id.container, "field 'mContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
