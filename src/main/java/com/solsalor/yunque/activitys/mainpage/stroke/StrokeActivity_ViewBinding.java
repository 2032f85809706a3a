/*
 * Fills the three view fields of StrokeActivity by id from the source view; the ButterKnife lookup
 * throws if an id is missing or the view has another type. No listeners are attached here.
 */
package com.solsalor.yunque.activitys.mainpage.stroke;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.liteav.demo.videouploader.R;

public class StrokeActivity_ViewBinding implements Unbinder {


    @UiThread
    public StrokeActivity_ViewBinding(StrokeActivity target, View source) {

        target.mPb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mPb'", ProgressBar.class);
        target.noWifi = Utils.findRequiredViewAsType(source, com.solsalor.yunque.R.id.no_net, "field 'noWifi'", LinearLayout.class);
        target.mContainer = Utils.findRequiredViewAsType(source, com.solsalor.common.R.id.container, "field 'mContainer'", FrameLayout.class);

    }

    /**
     * Clears nothing, so the activity keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
