/*
 * An EditText for names that installs five input filters in every constructor. Each inserted chunk
 * must pass all of them: a 15-character length cap, then checks for emoji, special characters, a
 * lone space or newline, and a digit. Rejected input is dropped and a toast explains why.
 */
package com.solsalor.yunque.widget.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.solsalor.common.utils.CommonUtils;

import java.util.regex.Pattern;

public class NameEditText extends AppCompatEditText {

    /**
     * setFilters replaces the whole filter array, so this 15-character cap takes the place of any
     * maxLength set in XML.
     */
    private InputFilter mLengthFilter = new InputFilter.LengthFilter(15);

    private InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile(
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // find() rejects the whole inserted chunk if it contains even one matching character.
            // Returning "" drops the insertion, and null keeps it unchanged.
            if (emoji.matcher(source).find()) {
                CommonUtils.showToast("不支持表情符号");
                return "";
            }
            return null;
        }
    };

    InputFilter specialCharFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Pattern pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");
            // matches() tests the entire inserted text, so only an insertion that is exactly one
            // listed character is rejected.
            if (pattern.matcher(source.toString()).matches()) {
                CommonUtils.showToast("不支持特殊字符");
                return "";
            }

            return null;
        }
    };

    InputFilter blankFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only an insertion that is exactly a single space or a single newline is rejected.
            if (source.equals(" ") || source.toString().contentEquals("\n")) {
                CommonUtils.showToast("不支持空格和换行");
                return "";
            }
            return null;
        }
    };

    InputFilter numberFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            Pattern pattern = Pattern.compile("[0-9]");
            // Like the special-character check, matches() rejects only an insertion that is
            // exactly one digit.
            if (pattern.matcher(source.toString()).matches()) {
                CommonUtils.showToast("不支持输入数字");
                return "";
            }
            return null;
        }
    };

    /**
     * Filters run in this order, and the length filter runs first, so text that only passes after
     * truncation is truncated before the other checks see it.
     */
    private InputFilter[] filters = {mLengthFilter, emojiFilter, specialCharFilter, blankFilter, numberFilter};

    private Context mContext;

    public NameEditText(Context context) {
        super(context);
        mContext = context;
        initFilter();
    }

    private void initFilter() {
        setFilters(filters);
    }

    public NameEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initFilter();
    }

    public NameEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initFilter();
    }
}
