/*
 * Shows a centred modal dialog with a name and a status, and collects a change reason that it
 * hands to a subclass. onCreate builds the view through initView. The confirm button validates the
 * trimmed reason, passes it to the abstract confirm, then dismisses. The dismiss override hides
 * the soft keyboard first, so both buttons close the keyboard along with the dialog.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.netease.nim.uikit.R;
import com.solsalor.yunque.utils.common.CommonUtils;

/**
 * 修改随访状态弹窗
 */
public abstract class ChangeFollowStatusDialog extends AlertDialog {
    private Context mContext;
    private String mName;
    private int mStatus;
    private TextView mTvCancle;
    private TextView mTvConfirm;
    private TextView mTvNickName;
    private TextView mTvStatus;
    private EditText mEtReason;

    protected ChangeFollowStatusDialog(Context context, String name, int status) {
        super(context, R.style.MyDialogStyle);
        mName = name;
        mStatus = status;
        mContext = context;
    }

    private void initView() {
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the reason EditText receive the soft keyboard, and
        // the next setting asks for the keyboard to stay visible.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //设置显示键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_change_follow_status);

        mTvNickName = findViewById(R.id.tv_nickname);
        mTvStatus = findViewById(R.id.tv_status);
        mEtReason = findViewById(R.id.et_reason);
        mTvCancle = findViewById(R.id.tv_cancel);
        mTvConfirm = findViewById(R.id.tv_submint);

        mTvNickName.setText(mName);
        // Only status 1 reads as completed; 0, 2 or any other value shows the not-completed text.
        mTvStatus.setText(mStatus == 1 ? "已完成" : "未完成");

        mTvCancle.setOnClickListener(this::onCancelClick);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 更改随访状态
                if (TextUtils.isEmpty(mEtReason.getText().toString().trim())) {
                    CommonUtils.showToast("请输入变更原因");
                    return;
                }
                // Length is counted on the trimmed text, so "  abc  " counts as 3 characters. A
                // reason of 31 characters after trimming is rejected and the dialog stays open.
                if (mEtReason.getText().toString().trim().length() > 30) {
                    CommonUtils.showToast("内容不能超过30个字");
                    return;
                }
                // confirm runs before dismiss, so the subclass receives the reason while the
                // dialog is still showing.
                confirm(mEtReason.getText().toString().trim());
                dismiss();
            }
        });

    }


    protected abstract void confirm(String reason);

    private void onCancelClick(View view) {
        dismiss();
    }


    @Override
    public void dismiss() {
        View view = getCurrentFocus();
        // EditText is a TextView, so this catches the reason field when it holds focus. With no
        // focused view, the keyboard step is skipped.
        if (view instanceof TextView) {
            InputMethodManager imn = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imn.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

}
