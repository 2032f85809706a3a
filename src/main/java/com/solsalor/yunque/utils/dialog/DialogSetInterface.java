package com.solsalor.yunque.utils.dialog;

/**
 * Content-setting stage of the dialog builder. Button and bottom text setters move to
 * DialogClickInterface so that click listeners can be attached next.
 */
public interface DialogSetInterface {

    /**
     * 设置标题文案
     *
     * @param title 标题文案
     * @return DialogSetInterface
     */
    DialogSetInterface setTitle(String title);

    /**
     * 设置备注提示
     *
     * @param remarks 备注提示
     * @param color   文案颜色
     * @return DialogSetInterface
     */
    DialogSetInterface setRemarksText(String remarks, int color);

    /**
     * 设置右侧按钮文案
     *
     * @param text  文案
     * @param color 文案颜色
     * @return DialogClickInterface
     */
    DialogClickInterface setRightBtnText(String text, int color);

    /**
     * 设置左侧按钮文案
     *
     * @param text  文案
     * @param color 文案颜色
     * @return DialogClickInterface
     */
    DialogClickInterface setLeftBtnText(String text, int color);

    /**
     * 设置底部文案
     *
     * @param text  文案
     * @param color 文案颜色
     * @return DialogClickInterface
     */
    DialogClickInterface setBottomText(String text, int color);


    /**
     * 设置底部电话文案
     *
     * @param text  文案
     * @param color 文案颜色
     * @return DialogClickInterface
     */
    DialogClickInterface setPhoneNumberText(String text, int color);

    /**
     * 设置客户管理员名称
     *
     * @param adminName 管理员名称
     * @return DialogSetInterface
     */
    DialogSetInterface setAdminName(String adminName);


    /**
     * 设置机构名称
     *
     * @param name 机构名称
     * @return DialogSetInterface
     */
    DialogSetInterface setOrganizationName(String name);

    /**
     * 设置机构地址
     *
     * @param address 机构地址
     * @return DialogSetInterface
     */
    DialogSetInterface setOrganizationAddress(String address);

    /**
     * 设置提示语
     *
     * @param tips 提示语
     * @param gravity 文案排版方式 De Gravity
     * @return DialogSetInterface
     */
    DialogSetInterface setTips(String tips, int gravity);
}
