/*
 * Shows a centred alert dialog with a checkbox and two buttons. Each button passes the current
 * type to the caller's listener and then dismisses. The checkbox saves its state under
 * QR_CODE_GROUP_REMIND_FLAG every time it changes. setType relabels the left button, so it needs
 * the view that onCreate looks up, which exists only after the dialog is shown.
 */
package com.solsalor.yunque.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.R;

import com.solsalor.common.utils.PreferenceManager;

public class QrCodeGroupRemindDialog extends AlertDialog {
    public static final String QR_CODE_GROUP_REMIND_FLAG = "qr_code_group_remind_flag";
    private QrCodeGroupRemindDialog.onClickListener onClickListener;
    private TextView tvLeft;
    /**
     * The type stays 0 until setType is called, and it is passed unchanged to both callbacks.
     */
    private int type;

    public QrCodeGroupRemindDialog(Context context, QrCodeGroupRemindDialog.onClickListener onClickListener) {
        super(context);
        this.onClickListener = onClickListener;
    }


    private void onLeftButtonClick(View v) {
        onClickListener.onLeftClick(type);
        dismiss();
    }


    private void onRightButtonClick(View v) {
        onClickListener.onRightClick(type);
        dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(2131493221);
        CheckBox checkBox = findViewById(R.id.checkbox);
        tvLeft = findViewById(com.netease.nim.uikit.R.id.btn_left);
        TextView tvRight = findViewById(com.netease.nim.uikit.R.id.btn_right);

        // 点击埋点由 BuriedAspect 在编译期织入
        tvLeft.setOnClickListener(v -> onLeftButtonClick(v));
        tvRight.setOnClickListener(v -> onRightButtonClick(v));
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The preference is written on every toggle, not on a button press, so cancelling the
            // dialog keeps whatever state was last ticked.
            PreferenceManager.save(QR_CODE_GROUP_REMIND_FLAG, isChecked);
        });
    }


    public void setType(int type) {
        this.type = type;
        // Types 1 and 2 change the left label; other values keep the layout's text. Calling this
        // before onCreate leaves tvLeft null, so types 1 and 2 would throw.
        if (type == 1) {
            tvLeft.setText("直接分享");
        } else if (type == 2) {
            tvLeft.setText("直接保存");
        }
    }

    public interface onClickListener {
        void onLeftClick(int type);

        void onRightClick(int type);
    }
}
