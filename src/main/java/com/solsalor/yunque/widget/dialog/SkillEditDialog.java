/*
 * Shows a bottom-anchored, full-screen text-entry dialog with a title, a field capped at 15
 * characters, and cancel and confirm buttons. Each button tap is wrapped in a closure with a join
 * point and handed to the tracking aspect, which then runs the matching static body method.
 * Confirm trims the text, passes it to the listener and dismisses; cancel only dismisses. The join
 * point static parts are built once in the class's static block, so they exist before any tap.
 * Every dismissal hides the soft keyboard first.
 */
package com.solsalor.yunque.widget.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.solsalor.autobi.BuriedAspect;
import com.solsalor.common.utils.CommonUtilsKt;
import com.solsalor.yunque.widget.BaseDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SkillEditDialog extends BaseDialog {

    public interface OnClickConfirmListener {
        void onClickConfirm(String string);
    }

    /**
     * Title text, set on the title view in onCreate.
     */
    private String mDialogName;
    /**
     * Prefill for the field; null or empty leaves it blank.
     */
    private String mLastContent;
    /**
     * Receives the trimmed text on confirm; may be null, in which case confirm just dismisses.
     */
    private OnClickConfirmListener mListener;

    public SkillEditDialog(Context context, String dialogName, String lastContext, OnClickConfirmListener listener) {
        super(context);
        this.mDialogName = dialogName;
        this.mLastContent = lastContext;
        this.mListener = listener;
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss, while the focused view's window token is
        // still attached; EditText is a TextView, so a focused field passes this check.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // Clearing this flag and forcing the input state to always visible lets the field take the
        // soft keyboard and shows it as soon as the window opens.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setCanceledOnTouchOutside(false);
        // With both cancel settings off, back presses and outside taps do nothing, so only the two
        // buttons close the dialog.
        setCancelable(false);
        setContentView(2131493226);
        findViewById(R.id.cancel).setOnClickListener(v -> onCancelClick(v));
        TextView tvTitle = findViewById(butterknife.R.id.title);
        TextView tvConfirm = findViewById(com.solsalor.common.R.id.confirm);
        EditText etText = findViewById(com.solsalor.yunque.R.id.et_text);
        tvTitle.setText(mDialogName);
        tvConfirm.setOnClickListener(v -> onConfirmClick(etText, v));
        etText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Worked example: pasting 20 characters gives delete(15, 20), which keeps the
                // first 15 and shows the toast. The delete re-enters this callback with length 15,
                // so it stops there.
                if (editable.length() > 15) {
                    editable.delete(15, editable.length());
                    CommonUtilsKt.INSTANCE.showToast("字数已达上限15字");
                }
            }
        });
        // Restores the previous content and puts the cursor at its end.
        if (!TextUtils.isEmpty(mLastContent)) {
            etText.setText(mLastContent);
            etText.setSelection(mLastContent.length());
        }
    }

    // Routes the click through the tracking aspect, which then runs cancelClickBody.
    private void onCancelClick(View v) {
        try {
            // The array order (dialog, view, join point) must match the indices that
            // CancelClickClosure.run casts.
            BuriedAspect.aspectOf().clickAfter(new SkillEditDialog$CancelClickClosure(new Object[]{this, v, Factory.makeJP(cancelJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Routes the click through the tracking aspect, which then runs confirmClickBody.
    private void onConfirmClick(EditText et, View v) {
        try {
            // Same layout as cancel, with the text field added in slot 1, matching the casts in
            // ConfirmClickClosure.run.
            BuriedAspect.aspectOf().clickAfter(new SkillEditDialog$ConfirmClickClosure(new Object[]{this, et, v, Factory.makeJP(confirmJoinPoint, this, this, et, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    /**
     * Static parts for the two click join points; filled once by the static block and read by
     * makeJP on every tap.
     */
    private static JoinPoint.StaticPart confirmJoinPoint;
    private static JoinPoint.StaticPart cancelJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory joinPointFactory = new Factory("SkillEditDialog.java", SkillEditDialog.class);
        confirmJoinPoint = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1002", "lambda$onCreate$1", "com.solsalor.yunque.widget.dialog.SkillEditDialog",
                        "android.widget.EditText:android.view.View", "etText:v", "", "void"), 67);
        cancelJoinPoint = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1002", "lambda$onCreate$0", "com.solsalor.yunque.widget.dialog.SkillEditDialog",
                        "android.view.View", "v", "", "void"), 58);
    }

    /**
     * Trims surrounding whitespace, so input of only spaces reaches the listener as an empty
     * string. The listener runs before dismiss, while the dialog is still showing.
     */
    static final void confirmClickBody(SkillEditDialog d, EditText etText, View v, JoinPoint jp) {
        String text = etText.getText().toString().trim();
        if (d.mListener != null) {
            d.mListener.onClickConfirm(text);
        }
        d.dismiss();
    }

    /**
     * Cancel passes nothing to the listener; it only dismisses, which also hides the keyboard.
     */
    static final void cancelClickBody(SkillEditDialog d, View v, JoinPoint jp) {
        d.dismiss();
    }

    /**
     * Casting to the type variable lets any Throwable, checked or not, escape without a throws
     * clause. It never returns; the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
