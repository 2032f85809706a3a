/*
 * An edit text that refuses emoji input and removes spaces and line breaks. Each constructor
 * appends emojiFilters to whatever input filters the layout set. The active filter rejects any
 * typed or pasted chunk that matches its pattern and shows a toast. onTextChanged rewrites the
 * text without spaces or newlines and puts the cursor back. containsEmoji is a separate check that
 * walks the string char by char.
 */
package com.solsalor.yunque.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.solsalor.yunque.utils.common.CommonUtils;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyEditText extends androidx.appcompat.widget.AppCompatEditText {
    private  Context mContext;
    private  boolean resetText;
    private  int cursorPos;
    private  String inputAfterText;

    //表情数据过滤
    private InputFilter emojiFilter1 = new InputFilter() {
        // Matches a surrogate pair whose high half is D83C or D83D and whose low half is
        // DC00–DFFF, or a single char in 2600–27FF.
        Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                CommonUtils.showToast("不支持表情符号");
                // An empty result drops the whole inserted chunk, not just the matched part.
                // Pasting "ab" plus one emoji inserts nothing.
                return "";
            }

            // Null tells the framework to keep the input unchanged.
            return null;
        }
    };
    //表情数据过滤
    private InputFilter emojiFilter2 = new InputFilter() {
        Pattern emoji = Pattern.compile("/[\u1f60-\u1f64]|[\u2702-\u27b0]|[\u1f68-\u1f6c]|[\u1f30-\u1f70]|[\u2600-\u26ff]/g");

        // Same contract as the first filter: an empty string drops the insertion, and null accepts
        // it.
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
    //综合过滤
    public InputFilter[] emojiFilters = new InputFilter[]{emojiFilter1};


    public MyEditText(Context context) {
        // initEditText runs after super, so the filters set from XML attributes already exist and
        // are kept.
        super(context);
        this.mContext = context;
        initEditText();
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initEditText();
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initEditText();
    }

    /**
     * 初始化
     */
    private  void initEditText() {
        // Keeps the filters the layout set (such as maxLength) and adds the emoji filters after them.
        InputFilter[] filters = Arrays.copyOf(getFilters(), getFilters().length + emojiFilters.length);
        System.arraycopy(emojiFilters, 0, filters, getFilters().length, emojiFilters.length);
        this.setFilters(filters);
    }

    /**
     * Returns true as soon as one char falls outside the allowed set. An empty string returns
     * false.
     */
    public boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    private boolean isEmojiCharacter(char codePoint) {
        // Because a char is at most 0xFFFF, the last range never matches. Surrogate halves
        // (0xD800–0xDFFF) and 0xFFFE–0xFFFF fall outside, so any pair-encoded emoji makes
        // containsEmoji return true.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));

    }


    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (text.toString().contains(" ") ||text.toString().contains("\n")) {

            // setText calls onTextChanged again; the second pass finds no space or line break, so
            // it stops there. The cursor is put back after the characters that stood before it.
            int cursor = text.subSequence(0, getSelectionEnd()).toString().replace(" ", "").replace("\n", "").length();
            setText(text.toString().replace(" ", "").replace("\n", ""));
            // Example: text "ab c|d" with the cursor after "c" (index 4). The prefix "ab c" loses
            // its space, giving 3, so the new text "abcd" gets its cursor at 3, still after "c".
            setSelection(cursor);
        }
    }
}
