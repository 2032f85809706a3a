/*
 * Static helpers that set up Android EditText input. Key listeners and filters limit which
 * characters can be typed, TextWatchers cap the length or keep only ASCII letters and digits and
 * then put the caret back, and a money watcher limits decimal amounts. Other helpers move focus,
 * show or hide the soft keyboard, edit text at the caret, and validate or pull phone numbers and
 * emails out of strings. The rewriting watchers call setText from inside onTextChanged, so the
 * re-entrant call must find the text already acceptable and leave it alone. setKeyListener,
 * setFilters and setOnFocusChangeListener each replace the view's earlier value, so the last call
 * wins, while watchers pile up.
 */
package com.solsalor.yunque.utils.common;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.NumberKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.solsalor.common.utils.SystemInfoUtil;
import com.solsalor.yunque.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 关于EditText 编辑框输入的帮助类
 */
public class EditTextUtil {

    /**
     * Keys passed to getErrorMsg to choose between the phone prompt and the login-account prompt;
     * any other value gives an empty message.
     */
    public interface HIDDENTYPE {
        int TYPE_PHONE = 0;//手机
        int TYPE_ACCOUNT = 1;//登录账号

    }

    /**
     * Read once, when the class is first initialized, so this and TYPE_ACCOUNT_MSG stay fixed for
     * the life of the process.
     */
    public static final String TYPE_PHONE_MSG = ValueUtil.getString(R.string.register_phone_in);
    public static final String TYPE_ACCOUNT_MSG = ValueUtil.getString(R.string.login_tip);

    /**
     * 限制编辑框输入的字符长度
     *
     * @param etView 输入框
     * @param length 限制长度
     */
    public static void controlEditTextInputLength(EditText etView, int length) {
        // setFilters replaces the whole filter array, so filters set earlier on the view are
        // dropped; the limit counts chars, so 18 lets exactly 18 through.
        InputFilter[] maxLengthFilter = new InputFilter[]{new InputFilter.LengthFilter(length)};
        etView.setFilters(maxLengthFilter);
    }

    /**
     * etView只能输入数字和x
     */
    public static void controlIdentifyInputNum(EditText etView) {
        // Typed input is limited to ASCII digits plus x and X, and this listener replaces any key
        // listener set before.
        etView.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0', 'x', 'X'};
            }

            @Override
            public int getInputType() {
                // TYPE_CLASS_TEXT asks for a text keyboard rather than a numeric one, so x stays
                // reachable on the soft keyboard.
                return InputType.TYPE_CLASS_TEXT;
            }
        });
    }

    /**
     * etView只能输入x和X
     */
    public static void controlIdentifyInputX(EditText etView) {
        // Only x and X are accepted; every digit and every other character is refused.
        etView.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return new char[]{'x', 'X'};
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT;
            }
        });
    }

    /**
     * 输入框不能输入中文
     *
     * @param editText
     */
    public static void controlInputChinese(EditText editText){
        // Despite the name, every character that isn't an ASCII letter or digit is stripped,
        // because stringFilter runs on the whole text after each change.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String oldTextStr = editText.getText().toString();
                String newTextStr = stringFilter(oldTextStr);
                // The equality check ends the recursion: setText re-enters onTextChanged, but
                // filtered text filters to itself, so the second pass changes nothing. Example:
                // typing a space after "ab" gives "ab ", which is reset to "ab" with the caret at
                // 2.
                if(!oldTextStr.equals(newTextStr)){
                    editText.setText(newTextStr);
                    editText.setSelection(newTextStr.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * etView只能输入数字和小数点
     */
    public static void controlMoneyNum(EditText etView) {
        // Accepts digits and '.', and TYPE_CLASS_PHONE requests the phone keypad; the listener
        // itself doesn't count points or decimal places, which setMoneyWidget handles.
        etView.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return new char[]{'.', '1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
    }

    /**
     * 限制输入框输入的数量值
     * 一般的校验输入输出
     */
    public static TextWatcher controlNormalInputLength(final EditText editText, final int minLength, final int maxLength) {
        // Returned so the caller can later detach it with removeTextChangedListener.
        TextWatcher textWatcher = new TextWatcher() {
            private String oldTextStr = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshot of the text before each change; onTextChanged compares against it to
                // skip changes that leave the text the same.
                oldTextStr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // These guards end the loop started by setText below: each accepted change resets
                // the text, and on the re-entrant pass before and after match once nothing more is
                // cut, so it returns. Empty text is never rewritten.
                if (ValueUtil.isStrEmpty(s.toString()) || oldTextStr.equals(s.toString())) {
                    return;
                }
                CharSequence newText = s;
                int selectEnd = editText.getSelectionEnd();//获取输入框焦点位置

                int newTextLength = newText.length();
                if (newTextLength < minLength || newTextLength > maxLength) {
                    // Only the upper bound cuts anything: text shorter than minLength is kept
                    // whole, since min(length, maxLength) is then its own length. Example with
                    // maxLength 11: pasting 13 digits keeps the first 11.
                    newText = newText.subSequence(0, Math.min(newTextLength, maxLength));

                }
                // The caret read above may sit past the cut; clamping it to maxLength keeps
                // setSelection inside the shortened text, e.g. 13 becomes 11.
                selectEnd = selectEnd >= maxLength ? maxLength : selectEnd;
                editText.setText(newText);
                editText.setSelection(selectEnd);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(textWatcher);
        return textWatcher;
    }

    /**
     * etView只能输入数字
     */
    public static void controlOnlyInputNum(EditText etView) {
        etView.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                // Digits only, with TYPE_CLASS_PHONE bringing up the phone keypad.
                return new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0',};
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });

    }

    /**
     * 限制输入长度，且只保留数字和英文字母
     */
    public static TextWatcher controlOnlyInputNumAndEnglishWithLength(final EditText editText, final int minLength, final int maxLength) {
        // Same length capping as controlNormalInputLength, then removal of every character that
        // isn't an ASCII letter or digit.
        TextWatcher textWatcher = new TextWatcher() {
            private String oldTextStr = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldTextStr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same re-entrancy guard as in controlNormalInputLength, ending the setText loop
                // once the text stops changing.
                if (ValueUtil.isStrEmpty(s.toString()) || oldTextStr.equals(s.toString())) {
                    return;
                }
                CharSequence newText = s;
                int selectEnd = editText.getSelectionEnd();//获取输入框焦点位置
                int newTextLength = newText.length();
                if (newTextLength < minLength || newTextLength > maxLength) {
                    newText = newText.subSequence(0, Math.min(newTextLength, maxLength));

                }

                /*
                 * 过滤掉数字和英文字母以外的字符
                 */
                String targetStr = stringFilter(editText.getText().toString());
                // The filter runs on the full current text, not the capped one, and newText is
                // replaced only when the filtered text is shorter, with the caret moved to its
                // end. Example with maxLength 6: "ab-c" filters to "abc", 3 is less than 4, so the
                // text becomes "abc" with the caret at 3.
                if (newText.length() > targetStr.length()) {
                    newText = targetStr;
                    selectEnd = targetStr.length();
                }
                /**
                 * 限制输入过程中，焦点位置不越界
                 */
                selectEnd = selectEnd >= maxLength ? maxLength : selectEnd;
                editText.setText(newText);
                editText.setSelection(selectEnd);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(textWatcher);
        return textWatcher;
    }

    /**
     * 限制输入框只能输入，数字和英文字符
     * 即可以是数字，也可以是字母
     *
     * @param editText
     */
    public static void controlOtherInputIdType(EditText editText) {
        // Lower and upper case a to z plus digits; DigitsKeyListener.getInstance builds a listener
        // that refuses every other character.
        String digits = "1234567890aAbBcCdDeEfFgGhHiIjJkKlLmMnNoOpPqQrRsStTuUvVwWxXyYzZ";
        editText.setKeyListener(DigitsKeyListener.getInstance(digits));
    }


    /**
     * Same capping watcher as controlNormalInputLength, with digit-only key input added on top.
     */
    public static void controlPhoneInputLength(final EditText editText, final int minLength, final int maxLength) {
        TextWatcher textWatcher = new TextWatcher() {
            private String oldTextStr = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                oldTextStr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (ValueUtil.isStrEmpty(s.toString()) || oldTextStr.equals(s.toString())) {
                    return;
                }
                CharSequence newText = s;
                int selectEnd = editText.getSelectionEnd();//获取输入框焦点位置
                int newTextLength = newText.length();
                if (newTextLength < minLength || newTextLength > maxLength) {
                    newText = newText.subSequence(0, Math.min(newTextLength, maxLength));
                }
                selectEnd = selectEnd >= maxLength ? maxLength : selectEnd;
                editText.setText(newText);
                editText.setSelection(selectEnd);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(textWatcher);
        // setKeyListener doesn't touch added watchers, so the digit limit and the length cap both
        // apply.
        controlOnlyInputNum(editText);
    }

    /**
     * 处理删除按钮，删除光标前的一个字符
     *
     * @param editText
     */
    public static void deleteCursorFontChar(EditText editText) {
        // getSelectionStart is the caret or the start of a selection; with text selected, only the
        // char just before that start is removed and the selection itself stays.
        int cursor = editText.getSelectionStart();
        // A caret at 0 has nothing before it, so the text is left untouched.
        if (cursor <= 0) {
            return;
        }
        editText.getText().delete(cursor - 1, cursor);
    }

    /**
     * Any hiddenType other than the two HIDDENTYPE constants falls back to an empty string.
     */
    private static String getErrorMsg(int hiddenType) {
        switch (hiddenType) {
            case HIDDENTYPE.TYPE_PHONE:
                return TYPE_PHONE_MSG;
            case HIDDENTYPE.TYPE_ACCOUNT:
                return TYPE_ACCOUNT_MSG;
            default:
                return "";
        }
    }

    /**
     * 遍历字符串得到电话号码，用于统一处理用户输入缩短电话号码的处理
     *
     * @param strOrg 原字符串
     * @return 包含的电话号码
     */
    public static String getFormatPhoneNumber(String strOrg) {
        // Digits are appended while scanning from the last char backwards, so sb holds them
        // reversed until the final reverse().
        StringBuilder sb = new StringBuilder();
        //从后往前遍历字符串strOrg
        char ch;
        int i, count = 0;
        for (i = strOrg.length() - 1; i >= 0; --i) {
            ch = strOrg.charAt(i);
            // Non-digits such as spaces, dashes or '+' are skipped without resetting the count.
            if (ch >= '0' && ch <= '9') {
                sb.append(ch);
                count++;
            }
            //手机号固定位为11位，首号码必须以1开头
            if (count == 11) {
                // This runs only at the moment the 11th digit from the end is read, so that one
                // char decides the result: '1' stops the scan and anything else returns null.
                if (ch == '1') {
                    break;
                } else {
                    return null;
                }
            }
        }
        // Fewer than 11 digits returns the input unchanged, including the empty string. Examples:
        // "tel 138 0013 8000" gives "13800138000", "8613800138000" also gives "13800138000"
        // because extra leading digits are never read, and "tel 238 0013 8000" gives null.
        if (count < 11) {
            return strOrg;
        }
        return sb.reverse().toString();
    }

    /**
     * 隐藏软键盘
     *
     * @param ctx
     * @param edittext
     */
    public static void hideSoftKeyBoard(Context ctx, EditText edittext) {
        // isActive guards the call; hideSoftInputFromWindow with flags 0 closes the keyboard for
        // the window that holds editText.
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(edittext.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 当当前的EditText获取焦点，隐藏系统自带键盘
     *
     * @deprecated 当当前已经Focus的EditText获取焦点的时候不会触发OnFocusChangeListener.onFoucusChange
     * @param act
     * @param editText
     */
    @Deprecated
    public static void hidenSystemKeyBoardWhenGetFocus(final Activity act,
                                                       EditText editText) {
        // setOnFocusChangeListener replaces any earlier focus listener on the view.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus hides the keyboard; losing focus does nothing.
                if (hasFocus) {
                    SystemInfoUtil.hideKeyBoard(act);
                }
            }
        });
    }

    /**
     * 空实现，不做任何处理
     *
     * @param editText
     * @param hasFocus
     */
    public static void hidenSystemKeyBoardWhenGetFocusWithCurrentAct(EditText editText,boolean hasFocus) {
    }

    /**
     * 在光标起始位置插入字符串
     *
     * @param editText
     * @param str
     */
    public static void insertContentAtCursor(EditText editText, String str) {
        // With a selection, the string goes in before the selected text, which is kept.
        int editCursor = editText.getSelectionStart();
        editText.getText().insert(editCursor, str);
    }

    /**
     * EditText获取焦点，不显示软键盘
     * @param editText
     */
    public static void requestFocus(EditText editText) {
        // Delegates with false, so the view gets focus and a caret but no keyboard.
        requestFocus(editText.getContext(),editText,false);
    }

    public static void requestFocus(Context context,EditText editText,boolean shouTaoZhe){
        // A disabled view is left as it is; it must be enabled first if focus is wanted.
        if (editText.isEnabled()) {
            // Focusable-in-touch-mode is set before requestFocus because in touch mode a view that
            // isn't focusable in touch mode can't take focus.
            editText.setFocusableInTouchMode(true);
            editText.setFocusable(true);
            editText.requestFocus();
            editText.setCursorVisible(true);
            // SystemInfoUtil.showKeyboard is called only when shouTaoZhe is true.
            if(shouTaoZhe){
                SystemInfoUtil.showKeyboard(context, editText);
            }
            // Puts the caret after the last char, e.g. at 5 for "12345".
            editText.setSelection(editText.getText().length());
        }
    }

    /**
     * 设置编辑框的输入类型为money
     *
     * @param editText
     */
    public static void setMoneyInputType(EditText editText) {
        // The decimal number type is set first, then controlMoneyNum limits typed chars to digits
        // and '.'.
        editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_CLASS_NUMBER);
        controlMoneyNum(editText);
    }


    /**
     * 给EditText 设置金额格式
     *
     * @param editText
     * @param scaleNum
     */
    public static void setMoneyWidget(final EditText editText, Object object, final int scaleNum) {
        // Key limits are installed before the watcher so it only ever sees digits and points.
        setMoneyInputType(editText);
        editText.addTextChangedListener(new TextWatcher() {
            // Text as it was just before the current change; it stays null until the first change,
            // which setEditTextContentAndSelection checks for.
            private String beforeText = null;

            @Override// beforeTextChanged  表示:内容发生改变之前的内容
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                beforeText = editText.getText().toString();
            }

            @Override// onTextChanged  表示:内容发生改变的内容;
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String after = editText.getText().toString();
                String[] splitArr = after.split("\\.");
                // With a point, more than two fraction digits triggers a trim; split drops
                // trailing empty strings, so "12." has one part and passes. With no point,
                // scaleNum is the most chars allowed, e.g. with scaleNum 8 "123456789" becomes
                // "12345678".
                if (after.indexOf(".") != -1) {
                    if (splitArr.length == 2 && splitArr[1].length() > 2) {
                        setEditTextContentAndSelection(after, i);
                    }
                } else {
                    if (after.length() > scaleNum) {
                        setEditTextContentAndSelection(after, i);
                    }
                }

                if (after.length() > 0) {
                    // 如果第一个数字为0且后面不是小数点，清空输入
                    String str = after.substring(0, 1);// 取出第一个字符
                    // A leading zero must be followed by a point: "05" clears the field, while "0"
                    // alone and "0.5" are kept.
                    if (str.equals("0") && (after.length() <= 1 || !("0.".equals(after.substring(0, 2))))) {
                        if (after.length() > 1) {
                            editText.setSelection(1);
                            editText.setText("");
                        }

                    }
                }

                if (after.length() > 0) {
                    // 如果第一个为小数点
                    String str = after.substring(0, 1);// 取出第一个字符
                    // Text starting with a point is replaced by "0.", with the caret placed after
                    // it at 2.
                    if (str.equals(".")) {
                        editText.setText("0.");
                        editText.setSelection(2);//从第三个选中
                    }
                }

                if (after.length() > 0) {
                    if (beforeText.contains(".")) {
                        if (after.endsWith(".")) {
                        }

                    }
                }


            }

            @Override // afterTextChanged 表示：表示内容已经改变了之后
            public void afterTextChanged(Editable editable) {

            }

            // Rebuilds the text from beforeText and after, sets it, then moves the caret; the
            // setText re-enters onTextChanged with the rebuilt text.
            private void setEditTextContentAndSelection(String after, int i) {
                String lastBefore;

                lastBefore = "";
                // With no earlier text the result stays "" and the field is cleared.
                if (beforeText != null && beforeText.length() > 0) {
                    if (beforeText.startsWith(".")) {
                        lastBefore = "0.";
                    }
                    // Keeps the integer part from the new text and the fraction from the old one,
                    // so the extra fraction digit is dropped. Example: "12.34" with '5' typed at
                    // the end gives after "12.345", left "12", right "34", result "12.34".
                    if (beforeText.contains(".")) {
                        String after1[] = after.split("\\.");
                        String left = after1[0];//.左边的数据

                        String before1[] = beforeText.split("\\.");
                        String right = before1.length > 1 ? before1[1] : "";//.右边的数据


                        lastBefore = left + "." + right;


                    } else if (after.length() > 0 && after.contains(".")) {
                        // Here the point was just typed into plain digits: i is where the change
                        // began, so ss11 is everything before the new point and ss12 everything
                        // after it, cut to two digits. Example: "12345" with '.' typed at i 2
                        // gives "12.345", rebuilt as "12.34".
                        String ss11 = after.substring(0, i);
                        String ss12 = after.substring(i + 1);//.右边的数据
                        lastBefore = ss11 + "." + (ss12.length() > 2 ? ss12.substring(0, 2) : ss12);

                    } else if (after.length() > 0 && !after.contains(".")) {
                        // No point anywhere: keep the first scaleNum chars.
                        lastBefore = after.substring(0, scaleNum);
                    }
                }

                // The caret is read before setText so its old position can be restored.
                int cursor = editText.getSelectionEnd();//获取输入框焦点位置
                editText.setText(lastBefore);

                // If the change began past the end of the rebuilt text the caret goes to the end;
                // otherwise it goes one back from where it was, clamped to the new length.
                if (i > lastBefore.length()) {
                    editText.setSelection(lastBefore.length());
                } else {
                    if ((cursor - 1) > lastBefore.length()) {
                        editText.setSelection(lastBefore.length());
                    } else {
                        // A position outside the text, such as -1 when the caret was at 0, throws
                        // from setSelection; the exception is swallowed and the caret is left
                        // where setText put it.
                        try {
                            editText.setSelection(cursor - 1);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });

        // Set again after the watcher is attached, so the decimal number type is the last input
        // type applied to the view.
        editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * 设置编辑框只能输入数字
     *
     * @param editText
     */
    public static void setNumberInputType(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * 屏蔽系统输入法
     */
    public static void shieldSystemKeyBoard(EditText editText) {
        // TYPE_NULL keeps the soft keyboard from opening for this view, and the caret stays shown
        // so text inserted by code, e.g. through insertContentAtCursor, has a visible position.
        editText.setInputType(InputType.TYPE_NULL);
        editText.setCursorVisible(true);
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so taps never reach the EditText and can't
                // focus it or move the caret.
                return true;
            }
        });
    }


    /**
     * 显示软键盘
     *
     * @param context
     * @param editText EditText
     */
    public static void showSoftKeyBorad(Context context,
                                        EditText editText) {
        // The view is enabled and made focusable first, since a disabled or non-focusable view
        // can't take focus and showSoftInput works on the focused view.
        editText.setEnabled(true);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.findFocus();
        InputMethodManager mInputMethodManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks the input method to open the keyboard even without a user action asking
        // for it.
        mInputMethodManager.showSoftInput(editText,
                InputMethodManager.SHOW_FORCED);
    }

    /**
     * 内容过滤特殊字符
     *
     * @param str
     * @return
     * @throws PatternSyntaxException
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        // Matches each char outside ASCII letters and digits, so spaces, punctuation and any
        // non-Latin script are all removed, e.g. "a b-1" gives "ab1". The pattern is compiled
        // again on every call.
        String regEx = "[^a-zA-Z0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    static int[] mRandom = null;
    static long lastClickTime = System.currentTimeMillis();

    /**
     * 替换字符串中含有的电话号码
     *
     * @param str
     * @return
     */
    public static String replacePhoneNum(String str) {
        //截取电话号码
        String uniquePhoto = getFormatPhoneNumber(str);
        // null means the 11th digit from the end wasn't '1'; the input is then returned as it was.
        if (uniquePhoto == null) {
            return str;
        }
        // uniquePhoto is either the original string (fewer than 11 digits) or exactly 11 digits
        // starting with '1', so only an unchanged input can carry the prefixes checked below.
        int length = uniquePhoto.length();
        if (uniquePhoto.startsWith("+86") || uniquePhoto.startsWith("086")) {
            uniquePhoto.substring(3, length);
        }
        //去除开头的0086
        if (uniquePhoto.startsWith("0086")) {
            uniquePhoto = uniquePhoto.substring(4, length);
        }

        return uniquePhoto;
    }


    /**
     * 验证邮箱
     *
     * @param email
     * @return
     */
    public static boolean validateEmail(String email) {
        // The '@' must exist and be neither the first nor the last char.
        int at = email.indexOf("@");
        if (at == -1 || at == 0 || at == email.length() - 1) {
            return false;
        }

        /*
         * 分隔@左右字符串
         */
        String[] localDomain = email.split("@");
        // More than one '@' splits into more than two parts and fails here.
        if (localDomain.length != 2) {
            return false;
        }

        /*
         * 邮箱前左半身只能包括数字和字符
         */
        final String localPart = localDomain[0];
        final int localLength = localPart.length();
        // Character.isLetter and isDigit accept Unicode letters and digits too, so the local part
        // may hold non-ASCII letters but no '.', '_' or '-'.
        for (int i = 0; i < localLength; i++) {
            final char localChar = localPart.charAt(i);
            if (!Character.isLetter(localChar)
                    && !Character.isDigit(localChar)) {
                return false;
            }
        }

        /*
         * 分隔邮箱后半身
         */
        final String domain = localDomain[1];
        int dot = domain.indexOf(".");
        // The domain must contain a point and must not start with one.
        if (dot == -1 || dot == 0 || dot == email.length() - 1) {
            return false;
        }

        /*
         * 邮箱后半身包含声明两部分(hotmail.com,com.cn)
         */
        final String[] domainType = domain.split("\\.");

        for (int i = 0; i < domainType.length; i++) {
            String domainStr = domainType[i];
            final int domainLength = domainStr.length();
            if (domainLength == 0) {
                return false;
            }

            /*
             * 判断后半身字符类型
             */
            for (int j = 0; j < domainLength; j++) {
                final char domainChar = domainStr.charAt(j);
                if (!Character.isLetter(domainChar)
                        && !Character.isDigit(domainChar)) {
                    return false;
                }

            }

        }
        return true;

    }


    /**
     * 验证手机号码
     *
     * @param mobile
     * @return
     */
    public static boolean validateMobile(String mobile) {
        // Empty input, as StringUtil.isEmpty judges it, returns false before the regex runs.
        if(StringUtil.isEmpty(mobile)){
            return false;
        }
        // Pattern.matches needs the whole string to match: either 11 digits starting with 1 then 3
        // to 8, or 0 plus two or three digits then seven or eight digits starting 1 to 9.
        // Examples: "13812345678" and "0101234567" match, "12812345678" fails.
        final String PHONE_MOBILE = "((1[3-8]\\d{9})|((0\\d{2,3}){1}([1-9]\\d{6,7}){1}))";
        return Pattern.matches(PHONE_MOBILE,mobile);
    }

}
