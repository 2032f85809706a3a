/*
 * Shows a centered image loaded from a URL with a cancel button, and sends a certificate log
 * request each time dismiss() is called. Tapping the image sets a flag and then dismisses. Only
 * when the log request succeeds does that flag open the hypertension project screen. The Context
 * given to the constructor must be an AbsContentActivity that is also an AbsBaseActivity, because
 * the log call casts it to both.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.solsalor.base.ui.BaseActivity;
import com.solsalor.common.utils.GlideImageLoader;
import com.solsalor.constants.Contant;
import com.solsalor.yunque.activitys.gaoxueya.GxyProjectActivity;
import com.solsalor.yunque.base.AbsBaseActivity;
import com.solsalor.yunque.base.AbsContentActivity;
import com.solsalor.yunque.utils.RxUtils;
import com.renladex.BaseObserver;
import com.renladex.HttpManager;
import com.taobao.tao.log.R;

/**
 * 高血压项目弹框
 */
public class HypertensionDialog extends AlertDialog {
    private Context mContext;
    private String imagUrl;
    private boolean jump;

    public HypertensionDialog(@NonNull Context context, String imagUrl) {
        super(context);
        this.imagUrl = imagUrl;
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        // Touching outside cancels the dialog, and cancelling also goes through dismiss(), so a
        // log is sent with jump still false.
        setCanceledOnTouchOutside(true);
        setContentView(com.solsalor.yunque.R.layout.dialog_hypertension);
        ImageView iv_image = findViewById(R.id.image);
        ImageView btn_cancel = findViewById(com.tencent.qcloud.ugckit.R.id.btn_cancel);
        GlideImageLoader.displayImage(mContext, imagUrl, iv_image);
        // 点击图片：关闭后跳转到项目页
        iv_image.setOnClickListener(v -> {
            // The flag is set before dismiss() so that the override below passes true into the log
            // call.
            jump = true;
            dismiss();
        });
        btn_cancel.setOnClickListener(v -> dismiss());
    }

    /**
     * 弹框消失后记录日志
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // The cancel button, the image and an outside touch all end here. jump stays false unless
        // the image was tapped.
        recordCertificateLog(jump);
    }

    private void recordCertificateLog(boolean isJump) {
        BaseActivity activity = (AbsContentActivity) mContext;
        BaseObserver<Object> observer = new BaseObserver<Object>((AbsBaseActivity) mContext, false) {
            @Override
            public void onSuccess(Object response) {
                if (isJump) {
                    // Navigation happens only in onSuccess, that is, after the log request has
                    // succeeded.
                    mContext.startActivity(new Intent(mContext, GxyProjectActivity.class));
                }

            }
        };
        HttpManager.getInstance().getApiService(Contant.scContentsUrl)
                .recordCertificateLog()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribe(observer);
        // Passes the observer to the activity's addDisposable so the activity can manage the
        // pending request.
        activity.addDisposable(observer);
    }

}
