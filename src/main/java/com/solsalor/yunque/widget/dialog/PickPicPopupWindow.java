/*
 * Shows a full-screen picture-source chooser that slides in from the bottom and offers gallery,
 * camera and cancel choices. The constructor inflates the layout, configures the window and then
 * wires the clickable areas to onClick. initView has to run first, because initEvents registers
 * listeners on the views it finds. Choosing camera or gallery requests the matching runtime
 * permissions through PermissionUtils, passing cancel and the subclass's cameraSelect or picSelect
 * as callbacks, and closes the window straight away. Subclasses supply the two selection actions
 * and may override cancel.
 */
package com.solsalor.yunque.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.netease.nim.uikit.R;
import com.solsalor.utils.PermissionUtils;

import java.lang.ref.WeakReference;

/**
 * 从相册选择照片接口
 */

public abstract class PickPicPopupWindow extends PopupWindow implements View.OnClickListener {
    private LinearLayout mPicLayout;
    private LinearLayout mCameraLayout;
    private LinearLayout mContent;
    private Button mBtnCancel;
    private RelativeLayout outside;
    private View rootView;

    /**
     * The Activity is held through a WeakReference so that this popup does not keep a strong
     * reference to it.
     */
    private WeakReference<Activity> mContext;

    public PickPicPopupWindow(Activity context) {
        super(context);
        mContext = new WeakReference<>(context);
        initView();
        initEvents();
    }

    private void initEvents() {
        mBtnCancel.setOnClickListener(this);
        mPicLayout.setOnClickListener(this);
        mCameraLayout.setOnClickListener(this);
        outside.setOnClickListener(this);
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.photo_upload, null);

        // Matching the parent in both directions lets the translucent background cover the screen,
        // so the touch_outside view can catch taps beyond the content area.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setContentView(rootView);
        // Focusable with outside touches enabled, so the back key and taps outside the content can
        // close the window.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.bottom_dialog);
        this.setBackgroundDrawable(mContext.get().getResources().getDrawable(R.color.transBlack));

        mPicLayout = rootView.findViewById(R.id.pic_layout);
        mCameraLayout = rootView.findViewById(R.id.camera_layout);
        // This id comes from a different library's R class than the other views, so the lookup
        // only finds the button if photo_upload uses that id.
        mBtnCancel = rootView.findViewById(com.tencent.qcloud.ugckit.R.id.btn_cancel);
        outside = rootView.findViewById(R.id.touch_outside);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.camera_layout:
                PermissionUtils.requestPermissions(mContext.get(),
                        "摄像头权限已关闭，开启后可拍摄照片",
                        () -> cancel(),
                        () -> cameraSelect(),
                        Manifest.permission.CAMERA
                        );
                // The window closes as soon as the request is issued, whether or not the
                // permission is granted; what follows is left to the PermissionUtils callbacks.
                dismiss();
                break;
            case R.id.pic_layout:
                // Gallery access asks for read and write storage permission together in one
                // request.
                PermissionUtils.requestPermissions(mContext.get(),
                        "读写存储卡权限已关闭，开启后可从手机相册选择照片",
                        () -> cancel(),
                        () -> picSelect(),
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                dismiss();
                break;
            case com.tencent.qcloud.ugckit.R.id.btn_cancel:
                dismiss();
                break;
            case R.id.touch_outside:
                dismiss();
                break;
            default:
                break;
        }
    }

    public abstract void picSelect();

    public abstract void cameraSelect();

    /**
     * Empty by default; subclasses override it to react when the permission flow invokes it.
     */
    public void cancel() {
    }

    /**
     * Works as a toggle: it shows the window at the given gravity and offset if hidden and
     * dismisses it otherwise, so a second call closes it.
     */
    public void showAtBottom(View parent, int gravity, int x, int y) {
        if (!this.isShowing()) {
            this.showAtLocation(parent, gravity, x, y);
        } else {
            this.dismiss();
        }
    }

}
