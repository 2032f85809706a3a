/*
 * Shows a centered notice that the push limit was reached, and touches outside do not close it. It
 * offers a recharge action, an optional other-push-way action and the support phone number.
 * initView reads the texts and the flag from fields once, inside onCreate, so the setters must be
 * called before the first show to take effect. Each action calls the listener, when one is set,
 * and then dismisses.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.solsalor.log.SupportPhoneDialer;
import com.solsalor.yunque.R;

/**
 * 推送次数达上限提示弹框
 */
public class LimitNotEnoughDialog extends AlertDialog {

    /**
     * Fixed at construction. It decides whether the other-push-way action and its divider are
     * visible.
     */
    private boolean mIsShowOtherPushWay;
    private String content;
    /**
     * Default left label, replaced only by a setLeftText call made before the dialog is created.
     */
    private String leftText = "其他推送方式";
    private String rightText;
    private TextView mTvRechargeLimit;
    private TextView mTvOtherPushWay;
    private View line2; // 分割线
    private ImageView mIvCancel; // 取消按钮
    private TextView mSupportPhone; // 客服电话号码

    public LimitNotEnoughDialog(@NonNull Context context, boolean isShowOtherPushWay) {
        super(context);
        mIsShowOtherPushWay = isShowOtherPushWay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

    }

    private void initView() {
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_push_limit_not_enough);
        mTvOtherPushWay = findViewById(R.id.tv_other_push_way);
        TextView tvContent = findViewById(R.id.tv_content);
        mTvRechargeLimit = findViewById(R.id.tv_recharge_limit);
        mSupportPhone = findViewById(R.id.tv_support_phone);
        line2 = findViewById(com.solsalor.common.R.id.line2);
        mIvCancel = findViewById(R.id.iv_cancel);

        // A null or empty right text keeps the label set in the layout.
        if (!TextUtils.isEmpty(rightText)){
            mTvRechargeLimit.setText(rightText);
        }
        mTvOtherPushWay.setText(leftText);
        // Custom content replaces the default message and hides the phone line. The phone text
        // below is still filled in but stays hidden.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
            mSupportPhone.setVisibility(View.GONE);
        }
        mSupportPhone.setText("客服电话:" + SupportPhoneDialer.INSTANCE.getSupportPhone());
        if (mIsShowOtherPushWay) {
            mTvOtherPushWay.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
        } else {
            mTvOtherPushWay.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }

        mTvOtherPushWay.setOnClickListener(v -> {
            // The listener is read at click time, so setListener works whether it is called before
            // or after showing.
            if (mListener != null) {
                mListener.onClickOtherPushWay();
            }
            dismiss();
        });
        mTvRechargeLimit.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickRechargeLimit();
            }
            dismiss();
        });
        mIvCancel.setOnClickListener(v -> dismiss());
    }

    private OnClickListener mListener;

    public void setListener(OnClickListener listener) {
        mListener = listener;
    }

    /**
     * The content is read only in initView, so calling this after the first show leaves the
     * displayed message unchanged.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setLeftText(String leftText) {

        this.leftText = leftText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }


    public interface OnClickListener {
        void onClickOtherPushWay();

        void onClickRechargeLimit();
    }
}
