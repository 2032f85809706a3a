/*
 * Holds one dictionary entry, a code and a value, plus a bit-flag int that isUseable reads.
 */
package com.torvoza.constant;

public class ConstantBean {
    /** 字典type */
    private String code;
    /** 字典值 */
    private String value;
    /** 0001 0000 如果是10，使用还是显示，就不显示了。01是 使用 和 显示 */
    private int useFlag;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    /**
     * 是否可以用
     */
    public boolean isUseable() {
        // Tests only the bit with value 2: useFlag 0 or 1 gives true, 2 or 3 gives false, and
        // other bits are ignored.
        return (useFlag & 2) == 0;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setUseFlag(int useFlag) {
        this.useFlag = useFlag;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
