/*
 * Centered prompt with a title, content, and cancel and confirm buttons, or with one button when
 * singleButton is set. Constructors store texts and flags; the fluent setters add listeners and a
 * buried action; onCreate, run when the dialog is first shown, binds the texts, tags the confirm
 * button and wires the clicks. Listeners are read at click time, while the buried action is read
 * only in onCreate, so it must be set before the first show. Each click runs the matching
 * listener, if any, then dismisses.
 */
package com.solsalor.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solsalor.R;

/**
 * 提示/确认/取消
 */
public class CommonDialog extends AlertDialog {

    private String buriedAction;

    private CharSequence contentText;
    private CharSequence titleText;
    private CharSequence cancelText;
    private CharSequence confirmText;
    private TextView confirmButton;
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;
    private boolean singleButton;

    public CommonDialog(@NonNull Context context, CharSequence title, CharSequence content,
        CharSequence cancelText,
        CharSequence confirmText) {
        super(context);
        this.titleText = title;
        this.contentText = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    /**
     * Content only: title, cancel and confirm texts stay null, so the layout's own texts are kept
     * for them.
     */
    public CommonDialog(@NonNull Context context, CharSequence contentText, boolean singleButton) {
        this(context, null, contentText, null, null);
        this.singleButton = singleButton;
    }

    /**
     * Does not chain to the five-argument constructor, so confirmText stays null and the confirm
     * button keeps its layout text.
     */
    public CommonDialog(@NonNull Context context, CharSequence title, CharSequence content,
        CharSequence cancelText,
        boolean singleButton, View.OnClickListener confirmListener) {
        super(context);
        this.titleText = title;
        this.contentText = content;
        this.cancelText = cancelText;
        this.singleButton = singleButton;
        this.confirmListener = confirmListener;
    }

    /**
     * Handler for the cancel button. In single-button mode with a confirmListener it runs that
     * listener, passing the hidden confirm view; otherwise, including single-button mode with no
     * confirmListener, it runs cancelListener. dismiss follows in every case.
     */
    private void onButtonClicked(TextView tvCancel, View view) {
        if (singleButton && confirmListener != null) {
            confirmListener.onClick(confirmButton);
        } else {
            if (cancelListener != null) {
                cancelListener.onClick(tvCancel);
            }
        }
        dismiss();
    }

    private void onConfirmClick(View v) {
        if (confirmListener != null) {
            confirmListener.onClick(confirmButton);
        }
        dismiss();
    }

    /**
     * Null keeps the layout's default text.
     */
    private void setTextIfNotNull(TextView view, CharSequence text) {
        if (text != null) {
            view.setText(text);
        }
    }

    /**
     * Null hides the view with GONE so it takes no space; non-null text makes it visible.
     */
    private void setTextAndShow(TextView view, CharSequence text) {
        if (text != null) {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Expected as "menu#action" and split on '#' in onCreate; the second part is read, so the
     * value must contain a '#', e.g. "12#345" tags menu 12 and action 345.
     */
    public CommonDialog setBuriedAction(String action) {
        this.buriedAction =action;
        return this;
    }

    public CommonDialog setCancelListener(View.OnClickListener listener){
        this.cancelListener = listener;
        return this;
    }
    public CommonDialog setConfirmListener(View.OnClickListener listener){
        this.confirmListener = listener;
        return this;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_common_module);
        TextView titleView = findViewById(R.id.title);
        TextView contentView = findViewById(R.id.content);
        TextView cancelButton = findViewById(R.id.cancel);
        confirmButton = findViewById(R.id.confirm);
        View lineView2 = findViewById(R.id.line2);

        setTextIfNotNull(titleView, titleText);
        setTextAndShow(contentView, contentText);
        setTextIfNotNull(cancelButton, cancelText);
        setTextIfNotNull(confirmButton, confirmText);


        if (buriedAction == null) {
            // Without a buried action only the action tag is set, to a fixed code; the other tags
            // are left unset.
            confirmButton.setTag(R.id.buried_action, "026026");
        } else {
            String[] actions  =buriedAction.split("#");
            confirmButton.setTag(R.id.buried_menu, actions[0]);
            confirmButton.setTag(R.id.buried_action, actions[1]);
            confirmButton.setTag(R.id.buried_position, "0");
            confirmButton.setTag(R.id.buried_title, "");
        }

        // Single-button mode hides confirm and its divider, labels cancel with cancelText or the
        // fallback "我知道了" when it is null or empty, and gives it the theme color.
        if (singleButton) {
            confirmButton.setVisibility(View.GONE);
            lineView2.setVisibility(View.GONE);
            if (TextUtils.isEmpty(cancelText)) {
                cancelButton.setText("我知道了");
            } else {
                cancelButton.setText(cancelText);
            }
            cancelButton.setTextColor(getContext().getResources().getColor(R.color.cl_theme_449284));
        }

        cancelButton.setOnClickListener(v -> {
            onButtonClicked(cancelButton, v);
        });
        confirmButton.setOnClickListener(this::onConfirmClick);
    }
}
