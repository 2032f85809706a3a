/*
 * A base dialog that shows a title, a message and one or two buttons, with subclasses supplying
 * what each button does. Constructors and setters only store texts; onCreate reads them when it
 * builds the views, picking the two-button layout when the right-button text is non-null. A tap on
 * either button runs its subclass action first, then cancels the dialog.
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
import android.widget.Button;
import android.widget.TextView;

import com.solsalor.R;

/**
 * 可处理一个按钮或者两个按钮的自定义dialog
 */

public abstract class TwoButtonDialog extends AlertDialog implements View.OnClickListener {
    private String title;
    private CharSequence message;
    private String bt1;
    /**
     * Null selects the one-button layout in onCreate; any non-null value, even empty, selects the
     * two-button layout.
     */
    private String bt2;

    private Button ok;
    private Button cancel;

    private TextView text1;
    private TextView text2;

    public abstract void leftBtDo();


    public abstract void rightBtDo();


    public TwoButtonDialog(Context context, String title, CharSequence message, String leftButtonText, String rightButtonText) {
        super(context);
        this.message = message;
        this.title = title;
        this.bt1 = leftButtonText;
        this.bt2 = rightButtonText;
    }

    /**
     * Leaves bt2 null, so the dialog gets the one-button layout.
     */
    public TwoButtonDialog(Context context, String title, String message, String buttonText) {
        super(context);
        this.message = message;
        this.title = title;
        this.bt1 = buttonText;
    }

    /**
     * With every text null, the one-button layout is used, the title is hidden and the layout's
     * own texts stay.
     */
    public TwoButtonDialog(Context context) {
        super(context);
    }

    /**
     * 以字符串资源 ID 构造，ID 不大于 0 时对应文字为空字符串
     *
     * @param context          上下文
     * @param titleId          标题文字
     * @param messageId        内容文字
     * @param bt1ButtonTextId  按钮1文字
     * @param bt2ButtonTextId  按钮2文字
     */
    public TwoButtonDialog(Context context, int titleId, int messageId, int bt1ButtonTextId, int bt2ButtonTextId) {
        super(context);
        // Example: titleId 0 stores "" and the title view is hidden; bt2ButtonTextId 0 also stores
        // "", which is non-null, so the cancel button still shows with empty text.
        this.title = titleId > 0 ? context.getResources().getString(titleId) : "";
        this.message = messageId > 0 ? context.getResources().getString(messageId) : "";
        this.bt1 = bt1ButtonTextId > 0 ? context.getResources().getString(bt1ButtonTextId) : "";
        this.bt2 = bt2ButtonTextId > 0 ? context.getResources().getString(bt2ButtonTextId) : "";

    }

    /** Layout of the two-button form; 0 keeps sys_okcanceldialogview. */
    protected int getResId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Replaces the default window background with an empty drawable.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);

        if (bt2 != null) {
            // A subclass layout must contain the same ids as the default.
            setContentView(getResId() != 0 ? getResId() : R.layout.sys_okcanceldialogview);
            cancel = findViewById(R.id.cancel);
            if (bt2 != null) {
                cancel.setText(bt2);
            }
            cancel.setOnClickListener(this);
        } else {
            setContentView(R.layout.sys_okdialogview);
        }
        // Both layouts must contain dialog_title, dialog_message and ok, or these lookups return
        // null.
        text1 = (TextView) findViewById(R.id.dialog_title);
        text2 = (TextView) findViewById(R.id.dialog_message);

        // Null and "" both hide the title.
        if (!TextUtils.isEmpty(title)) {
            text1.setText(title);
        } else {
            text1.setVisibility(View.GONE);
        }

        // A null message leaves the layout's own text.
        if (message != null) {
            text2.setText(message);
        }

        ok = (Button) findViewById(R.id.ok);
        if (bt1 != null) {
            ok.setText(bt1);
        }
        ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // 如果是 ok 按钮的事件
        if (v.getId() == R.id.ok) {
            leftBtDo();
            // The subclass action runs before the dialog closes.
            cancel();
        }
        // Only the two-button layout wires a listener to cancel.
        if (v.getId() == R.id.cancel) {
            rightBtDo();
            cancel();
        }
    }


    public String getBt1() {
        return bt1;
    }

    public String getBt2() {
        return bt2;
    }

    public Button getCancel() {
        return cancel;
    }

    public CharSequence getMessage() {
        return message;
    }

    public Button getOk() {
        return ok;
    }

    public String getTitle() {
        return title;
    }

    public void setBt1(String bt1) {
        this.bt1 = bt1;
    }

    /**
     * Takes effect on layout choice only if called before onCreate runs.
     */
    public void setBt2(String bt2) {
        this.bt2 = bt2;
    }

    public void setCancel(Button cancel) {
        this.cancel = cancel;
    }

    public AlertDialog setCancleable(boolean cancleable) {
        this.setCancelable(cancleable);
        // Returns the dialog so calls can be chained.
        return this;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgGravityLeft() {
        // text2 is set in onCreate, so this must be called after the dialog is created.
        this.text2.setGravity(Gravity.LEFT);
    }

    public void setOk(Button ok) {
        this.ok = ok;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
