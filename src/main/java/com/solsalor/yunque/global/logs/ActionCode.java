/*
 * Enumerates loggable user actions. Each one pairs a short code with a readable Chinese
 * description, and callers read both through getters.
 */
package com.solsalor.yunque.global.logs;

/**
 * @Description 操作记录枚举
 */
public enum ActionCode {
    /**
     * 点击关闭
     */
    ActionCode_c_close("c_close","点击关闭"),
    /**
     * 点击云鹊用户协议
     */
    ActionCode_c_agreement("c_agreement","点击云鹊用户协议"),
    /**
     * 点击云鹊隐私协议
     */
    ActionCode_c_privacy("c_privacy","点击云鹊隐私协议"),

    /**
     * 点击去添加
     */
    ActionCode_c_add_org("c_add_org","点击去添加"),

    /**
     * 点击申请中
     */
    ActionCode_c_applying_org("c_applying_org","点击申请中"),

    /**
     * 点击申请失败
     */
    ActionCode_c_apply_failed("c_apply_failed","点击申请失败"),

    /**
     * 点击退出当前机构
     */
    ActionCode_c_withdraw("c_withdraw","点击退出当前机构"),

    /**
     * 点击退出机构（弹窗）
     */
    ActionCode_c_confirm_withdraw("c_confirm_withdraw","点击退出机构（弹窗）"),

    /**
     * 点击留下（弹窗）
     */
    ActionCode_c_keep("c_keep","点击留下（弹窗）"),

    /**
     * 点击隐藏
     */
    ActionCode_c_hide("c_hide","点击隐藏"),

    /**
     * 点击显示
     */
    ActionCode_c_show("c_show","点击显示"),

    /**
     * 点击拨号（手机）
     */
    ActionCode_c_mobile("c_mobile"," 点击拨号（手机"),
    /**
     * 点击拨号（座机）
     */
    ActionCode_c_special_plane("c_special_plane"," 点击拨号（座机）"),

    /**
     * 指引弹窗（查看详情）
     */
    ActionCode_c_detail("c_detail","指引弹窗（查看详情）")
    ;

    /**
     * code holds the short identifier, such as c_close; name holds the description text.
     */
    private String code;
    private String name;

    //构造方法
    private ActionCode(String code,String name){
        this.code=code;
        this.name=name;
    }

    /**
     * Returns the value given at construction unless setCode has replaced it.
     */
    public String getCode(){
        return code;
    }
    public String getName() {
        return name;
    }

    /**
     * The setters change the enum constant itself. Each constant is a single instance for the
     * whole process, so every later user of that constant sees the new value.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
