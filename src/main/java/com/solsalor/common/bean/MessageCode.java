/*
 * Catalogue of message categories and subcategories, each with a string code and a display name.
 * Two-digit codes are top-level categories, for example 01. Four-digit codes begin with their
 * parent's two digits: 0102 sits under 01. A subcategory's parent code is therefore its first two
 * characters. Categories 07, 08, 09 and 00 have no subcategories. ordinal() follows declaration
 * order, not the code value: MessageCode00 is declared last.
 */
package com.solsalor.common.bean;

public enum  MessageCode {

    /**
     * 系统提醒
     */

    MessageCode01("01","系统提醒"),
    /**
     * 系统提醒--新增权限提醒
     */
    MessageCode0100("0100","新增权限提醒"),

    /**
     * 系统提醒--权限变更提醒
     */
    MessageCode0101("0101","权限变更提醒"),

    /**
     * 系统提醒--认证通过
     */
    MessageCode0102("0102","认证通过"),

    /**
     * 系统提醒--认证不通过
     */
    MessageCode0103("0103","认证不通过"),

    /**
     * 系统提醒--邀请码过期
     */
    MessageCode0104("0104","邀请码过期"),

    /**
     * 系统提醒--取消权限提醒
     */
    MessageCode0105("0105","取消权限提醒"),

    /**
     * 系统提醒--重新认证不通过
     */
    MessageCode0106("0106","重新认证不通过"),


    /**
     * 居民管理提醒
     */

    MessageCode02("02","居民管理提醒"),
    /**
     * 居民管理提醒--导入提醒
     */
    MessageCode0200("0200","导入提醒"),

    /**
     * 居民管理提醒--服务包设置完成
     */
    MessageCode0201("0201","服务包设置完成"),

    /**
     * 居民管理提醒--履约计划开始提醒
     */
    MessageCode0202("0202","履约计划开始提醒"),

    /**
     * 居民管理提醒--关闭导入工单提醒
     */
    MessageCode0203("0203","关闭导入工单提醒"),


    /**
     * 活动提醒
     */

    MessageCode03("03","活动提醒"),
    /**
     * 活动提醒--直播取消提醒
     */
    MessageCode0300("0300","直播取消提醒"),

    /**
     * 活动提醒--直播开始提醒（主播）
     */
    MessageCode0301("0301","直播开始提醒(主播)"),

    /**
     * 活动提醒--直播开始提醒（用户）
     */
    MessageCode0302("0302","直播开始提醒(用户)"),

    /**
     * 活动提醒--抽奖审核不通过
     */
    MessageCode0303("0303","抽奖审核不通过"),

    /**
     * 活动提醒--奖金已发放
     */
    MessageCode0304("0304","奖金已发放"),

    /**
     * 课程提醒
     */

    MessageCode04("04","课程提醒"),

    /**
     * 课程提醒--课程更新提醒
     */
    MessageCode0400("0400","课程更新提醒"),

    /**
     * 课程提醒--课程上线提醒
     */
    MessageCode0401("0401","课程上线提醒"),

    /**
     * 课程提醒--5分钟医学院提醒
     */
    MessageCode0402("0402","5分钟医学院提醒"),

    /**
     * 课程提醒--患教更新提醒
     */
    MessageCode0403("0403","患教更新提醒"),


    /**
     * 直播提醒
     */

    MessageCode05("05","直播提醒"),
    /**
     * 直播提醒--直播预告
     */
    MessageCode0500("0500","直播预告上线提醒"),

    /**
     * 直播提醒--直播前一晚八点提醒
     */
    MessageCode0501("0501","直播前一晚8点提醒"),

    /**
     * 直播提醒--直播前5分钟提醒
     */
    MessageCode0502("0502","直播前5分钟提醒"),


    /**
     * 小圈提醒
     */

    MessageCode07("07","示例小圈提醒"),


    /**
     * 问诊通知
     */

    MessageCode08("08","问诊通知"),


    /**
     * 我的专家动态
     */

    MessageCode09("09","我的专家动态"),


    /**
     * 我的客服消息
     */

    MessageCode00("00","客服消息");

    /**
     * Not final: setCode can replace it at run time.
     */
    private String code;

    private String name;

    /**
     * Each constant passes its code and display name here; enum constructors are private in any
     * case.
     */
    private MessageCode(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Enum constants are single shared instances, so calling a setter changes the code or name for
     * every user of that constant in the process.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
