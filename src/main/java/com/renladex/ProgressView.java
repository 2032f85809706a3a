/*
 * Holds one lazily built loading view. The first getInstance inflates the mp_progressbar layout
 * and starts a linear rotation on its image, and every later call returns that same view. The
 * instance and the view are static, so they live for the whole process and are shared by every
 * caller.
 */
package com.renladex;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.netease.nim.uikit.R;
import com.solsalor.yunque.global.YunqueApp;

public class ProgressView {
    private static ProgressView instatce;
    private static View contentView;

    private ProgressView() {
        // Inflated with the application context at first use only; later calls reuse this view and
        // its context.
        contentView = LayoutInflater.from(YunqueApp.getApp().getTopActivity().getApplicationContext()).inflate(R.layout.mp_progressbar, null);
        ImageView img_progress = contentView.findViewById(R.id.img_progress);
        // One turn takes 1500 ms and restarts from 0; with 100 repeats, the spin stops after 101
        // turns, about 151 seconds.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(img_progress, "rotation", 0f, 359f);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setDuration(1500);
        objectAnimator.setRepeatCount(100);
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        objectAnimator.start();
    }

    public static ProgressView getInstance() {
        // The first call needs a top activity to exist, because the constructor reads that
        // activity's application context.
        if (instatce == null) {
            instatce = new ProgressView();
        }
        return instatce;
    }

    public View getContentView() {
        return contentView;
    }


}
