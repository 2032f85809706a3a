/*
 * Holds one input to check: a type number, the text to check, and an optional message.
 * RegexUtil.validateSingle reads all three, and validateMany runs it over a list of these models.
 */
package com.solsalor.yunque.widget.regex;

public class RegexModel {
    /**
     * For types other than the special ones, RegexUtil uses this value as a list index, so it must
     * be between 0 and 20.
     */
    private int validateType;   // 要校验的类型，详见ValidateType类
    private String content;      // 要校验的具体内容（对应校验输入框的内容）
    /**
     * When set, validateSingle returns this message for any failed check, ahead of its own
     * built-in messages.
     */
    private String emptyErrorTip;   // 校验不通过时的错误提示语

    /**
     * Leaves the type at 0, the phone-number type, and both strings null.
     */
    public RegexModel(){

    }

    public String getContent() {
        return content;
    }

    public String getEmptyErrorTip() {
        return emptyErrorTip;
    }

    public int getValidateType() {
        return validateType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEmptyErrorTip(String emptyErrorTip) {
        this.emptyErrorTip = emptyErrorTip;
    }

    public void setValidateType(int validateType) {
        this.validateType = validateType;
    }

    public RegexModel(int validateType, String content) {
        this.validateType = validateType;
        this.content = content;
    }

    public RegexModel(int validateType, String content, String emptyErrorTip) {
        this.validateType = validateType;
        this.content = content;
        this.emptyErrorTip = emptyErrorTip;
    }
}
