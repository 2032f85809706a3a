/*
 * Shows a simpler text-entry dialog at the bottom of the screen and hands the entered text to a
 * SubmitListener. onCreateView inflates the shared layout and sets up the window.
 * onActivityCreated then finds the views by id and wires their listeners, so the view fields are
 * null before that point. Confirm checks for a listener and for non-blank text, passes the text on
 * and closes the dialog; close only dismisses. Unlike the message dialog, it hides the ask row and
 * keeps no draft when closed.
 */
package com.solsalor.yunque.activitys.living;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.solsalor.common.utils.KeyBoardUtils;
import com.solsalor.yunque.utils.common.CommonUtils;
import com.tencent.liteav.demo.beauty.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QaDialog extends DialogFragment {

    private ConstraintLayout inputContainer;
    private TextView confirmButton;
    private EditText inputEditText;
    private ImageView closeButton;
    private TextView counterText;
    private View rootView;
    private SubmitListener submitListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Reuses the message dialog's layout; bindViews hides the ask row that the layout
        // contains.
        rootView = inflater.inflate(R.layout.qa_ask_live_dialog, null);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Places the window at the bottom of the screen, and resize mode lets it shrink when the
        // soft keyboard opens.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindViews();
        registEvent();
    }

    private void bindViews() {
        // This id is the ask row, not the input area; it is looked up only so it can be hidden.
        inputContainer = (ConstraintLayout) rootView.findViewById(R.id.cl_btn_ask);
        confirmButton = (TextView) rootView.findViewById(R.id.tv_send);
        inputEditText = (EditText) rootView.findViewById(R.id.et_send_msg);
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        counterText = (TextView) rootView.findViewById(R.id.tv_last_words);

        inputContainer.setVisibility(View.GONE);
        inputEditText.setHint("请输入互动内容");
        // Same emoji and 500-character filters as the message dialog; the emoji filter runs first,
        // so rejected input adds nothing to the count.
        inputEditText.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(500)});
    }

    private void registEvent() {
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against the LengthFilter cap; for example, 12
                // characters shows 12/500.
                counterText.setText(editable.length() + "/500");
            }
        });
        // 两个点击回调的埋点由 BuriedAspect 在编译期织入
        confirmButton.setOnClickListener(view -> onConfirmClicked(view));
        closeButton.setOnClickListener(view -> onCloseClicked(view));
    }

    void onConfirmClicked(View view) {
        // Without a listener the click does nothing and the dialog stays open, even when the text
        // is valid.
        if (submitListener != null) {
            if (inputEditText.getText().toString().trim().length() < 1) {
                CommonUtils.showToast("至少输入1个字符");
                return;
            }
            // Sends the untrimmed text; trimming is used only to reject blank input.
            submitListener.onSubmit(inputEditText.getText().toString());
            dismiss();
        }
    }

    void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void dismiss() {
        // Closes the keyboard before the dialog window goes away.
        KeyBoardUtils.closeKeyboard(getContext(), inputEditText);
        super.dismiss();
    }

    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    /**
     * Rejects an insertion whole when any part of it matches the pattern: it shows a toast and
     * returns an empty result, while returning null keeps the input.
     */
    private InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                CommonUtils.showToast("不支持表情符号");
                return "";
            }
            return null;
        }
    };


    /**
     * Called on each confirm that has non-blank text, with the text as entered.
     */
    public interface SubmitListener {
        void onSubmit(String text);
    }
}
