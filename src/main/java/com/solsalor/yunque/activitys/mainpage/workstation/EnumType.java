package com.solsalor.yunque.activitys.mainpage.workstation;

/**
 * Flags passed as the "flag" extra to WebViewActivity. Each constant exposes only its int code,
 * for example logType gives 2.
 */
public enum EnumType {
    /**
     * 加入方式
     */
    joinType(1, "加入机构"),
    /**
     * 机构日志
     */
    logType(2,"机构日志"),
    /**
     * 下级机构
     */
    lowerType(3,"下级机构"),

    /**
     * 创建机构
     */
    createType(4,"创建机构")
    ;

    EnumType(int code, String desc) {
        this.code = code;
    }

    private int code;

    public int getCode() {
        return code;
    }

}
