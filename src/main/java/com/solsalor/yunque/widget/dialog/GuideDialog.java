/*
 * Shows a centered guide image that only its confirm button can close, since touches outside are
 * ignored. show(int) stores the image resource id. The id is applied right away when the views
 * already exist from an earlier showing, or later in onCreate on the first showing.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.solsalor.yunque.R;

/**
 * 引导图弹框
 */
public class GuideDialog extends AlertDialog {
    private ImageView mGuideView;
    private int mResourceId;

    public GuideDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_guide);
        mGuideView = findViewById(R.id.iv_guide);
        TextView confirm = findViewById(R.id.tv_confirm);
        // Zero means no resource was given, so the image already set in the layout stays.
        if (mResourceId!=0){
            mGuideView.setImageResource(mResourceId);
        }
        confirm.setOnClickListener(view -> dismiss());
    }

    /**
     * 展示引导页
     */
    public void show(int resourceId) {
        mResourceId = resourceId;
        // This stays null until onCreate runs, which happens inside the first show(). On later
        // calls the view exists, so it is updated here before showing.
        if (mGuideView!=null){
            mGuideView.setImageResource(mResourceId);
        }
        show();
    }
}
