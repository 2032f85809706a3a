/*
 * Shows a centred dialog with up to three messages and an optional tip. For join way 2 it also
 * shows a question with an answer field and raises the keyboard when the dialog appears. The
 * constructor and the setters only store values. onCreate, which runs on the first show, reads
 * them to fill the layout, so setEntity must be called before that. The OK button only forwards to
 * the caller's listener and leaves dismissal to it; the answer can be read through getUseInput.
 */
package com.solsalor.yunque.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.solsalor.yunque.activitys.method.bean.JoinMethodEntity;

/**
 * 修改机构对话框
 */
public class ChangeOrganizationDialog extends AlertDialog {
    private Context context;
    private EditText etAnswer;
    private TextView messageText2;
    private TextView messageText3;
    private TextView tvQuestion;

    private LinearLayout llQuestion;

    private JoinMethodEntity entity;
    private String question;
    /**
     * Only the value 2 changes behaviour, showing the question row and opening the keyboard. Any
     * other value, including the default 0, hides the row.
     */
    private int joinWay;

    private CharSequence message1;
    private CharSequence message2;
    private CharSequence message3;

    private View.OnClickListener onClickListener;
    private boolean showTip;
    /**
     * When true, the cancel button becomes a green acknowledgement button, and the tip is hidden
     * even if showTip is true.
     */
    private boolean showKnown;

    public ChangeOrganizationDialog(Context context, CharSequence message, boolean showTip, boolean showKnown, final View.OnClickListener onConfirmClickListener) {
        super(context);
        this.message1 = message;
        this.context = context;
        this.showTip = showTip;
        this.showKnown = showKnown;
        this.onClickListener = onConfirmClickListener;
    }

    public EditText getEtAnswer() {
        return etAnswer;
    }

    /**
     * etAnswer is assigned in onCreate, so this and getEtAnswer give a field value only after the
     * dialog has been shown once.
     */
    public String getUseInput() {
        return etAnswer.getText().toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.CENTER);
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_open_relation);
        TextView messageText1 = (TextView) findViewById(R.id.message_1);
        llQuestion = findViewById(R.id.ll_question);
        tvQuestion = findViewById(R.id.tv_question);
        etAnswer = findViewById(R.id.et_answer);
        messageText1.setText(message1);
        TextView tip = (TextView) findViewById(R.id.tip);
        tip.setVisibility(showTip ? View.VISIBLE : View.GONE);
        messageText2 = findViewById(R.id.message_2);
        messageText3 = findViewById(R.id.message_3);
        // join way 2 asks a question that has to be answered
        if (joinWay == 2) {
            // The question row is only toggled when the layout contains it.
            if (llQuestion != null) {
                llQuestion.setVisibility(View.VISIBLE);
                tvQuestion.setText(question);
            }
        } else {
            if (llQuestion != null)
                llQuestion.setVisibility(View.GONE);
        }
        messageText2.setText(message2);
        messageText3.setText(message3);
        TextView cancel = findViewById(R.id.cancel);
        // This runs after the tip's visibility was set from showTip, so its GONE wins.
        if (showKnown) {
            cancel.setTextColor(getContext().getResources().getColor(R.color.cl_lawn_green));
            cancel.setText("我知道了");
            findViewById(R.id.underline).setVisibility(View.GONE);
            tip.setVisibility(View.GONE);
            messageText1.setGravity(Gravity.CENTER);
        }
        cancel.setOnClickListener(this::onCancelClick);
        findViewById(R.id.ok).setOnClickListener(this::onOkClick);
        setOnShowListener(this::onDialogShow);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The dialog is not dismissed here; with a null listener the OK button does nothing.
     */
    private void onOkClick(View view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    private void onDialogShow(DialogInterface dialog) {
        if (joinWay == 2) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(etAnswer, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void setMessage2(CharSequence message2) {
        this.message2 = message2;
    }

    public void setMessage3(CharSequence message3) {
        this.message3 = message3;
    }

    @Override
    public void show() {
        // The text views exist only after onCreate, so on the first show these are skipped and
        // onCreate sets the texts. On later shows they apply messages changed through the setters.
        if (messageText2 != null) messageText2.setText(message2);
        if (messageText3 != null) messageText3.setText(message3);
        super.show();
    }

    /**
     * After the first show, a new join way still decides whether the keyboard opens on show, but
     * it no longer changes the question row's visibility or text.
     */
    public void setEntity(int joinWay, String question) {
        this.joinWay = joinWay;
        this.question = question;
    }
}
