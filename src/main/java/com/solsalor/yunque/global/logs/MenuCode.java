/*
 * Enumerates page and menu identifiers, each pairing a code with a description. Two families sit
 * side by side: descriptive codes prefixed m_ and three-digit numeric codes. No two constants
 * share a code, but descriptions do repeat: 健康知识页 appears under both 016 and 085, and 工作站 under
 * both m_workstation and 007. So a name cannot be used to find a single constant; look constants
 * up by code.
 */
package com.solsalor.yunque.global.logs;

/**
 * @Description 菜单栏目枚举
 */
public enum MenuCode {
    /**
     * 个人资料
     */
    MenuCode_m_personal("m_personal", "个人资料"),
    /**
     * 新闻动态详情页
     */
    MenuCode_m_news_content("m_news_content", "新闻动态详情页"),
    /**
     * 机构功能-机构审核（审核中）
     */
    MenuCode_m_perfect_organization_process("m_perfect_organization_process", "机构功能-机构审核（审核中）"),

    /**
     * 机构功能-机构审核（审核失败）
     */
    MenuCode_m_perfect_organization_failed("m_perfect_organization_failed", "机构功能-机构审核（审核失败）"),

    /**
     * 工作信息
     */
    MenuCode_m_job_info("m_job_info", "工作信息"),

    /**
     * 下级机构_相同页面
     */
    MenuCode_m_next_organization("m_next_organization", "下级机构（页面相同）"),

    /**
     * 上级机构_相同页面
     */
    MenuCode_m_last_organization("m_last_organization", "上级机构（页面相同）"),

    /**
     * 本院通讯录
     */
    MenuCode_m_organization_list("m_organization_list", "本院通讯录"),
    /**
     * 组织架构
     */
    MenuCode_m_structure("m_structure", "组织架构"),
    /**
     * 工作站
     */
    MenuCode_m_workstation("m_workstation","工作站"),
    /**
     * 下级机构
     */
    MenuCode_m_next_organization_home("m_next_organization_home","下级机构"),

    /**
     * 我的资料
     */
    MenuCode_m_persondata("m_persondata","我的资料"),

/******************************* 菜单栏目 **********************************/
    MenuCode_001("001","001"),
    /**
     * Like 001 above, the codes 002 through 005, 038 and 039 carry the code itself as their name,
     * so getName gives no readable description for them.
     */
    MenuCode_002("002","002"),
    MenuCode_003("003","003"),
    MenuCode_004("004","004"),
    MenuCode_005("005","005"),
    MenuCode_038("038","038"),
    MenuCode_039("039","039"),
    /**
     * 工作站
     */
    MenuCode_007("007","工作站"),
    /**
     * 我的居民页
     */
    MenuCode_018("018","我的居民页"),
    /**
     * 资料不全居民
     */
    MenuCode_021("021","资料不全居民"),
    /**
     * 搜索居民
     */
    MenuCode_022("022","搜索居民"),
    /**
     * 分组详情页
     */
    MenuCode_025("025","分组详情页"),
    /**
     * 选择分组页
     */
    MenuCode_028("028","选择分组页"),
    /**
     * 二维码名片
     */
    MenuCode_037("037","二维码名片"),
    /**
     * 群发消息页
     */
    MenuCode_008("008","群发消息页"),
    /**
     * 推送记录列表页
     */
    MenuCode_009("009","推送记录列表页"),
    /**
     * 推送记录详情页
     */
    MenuCode_010("010","推送记录详情页"),
    /**
     * 推送至居民页
     */
    MenuCode_012("012","推送至居民页"),
    /**
     * 选择漫画页
     */
    MenuCode_014("014","选择漫画页"),
    /**
     * 漫画详情页
     */
    MenuCode_015("015","漫画详情页"),
    /**
     * 健康知识页
     */
    MenuCode_016("016","健康知识页"),
    /**
     * 直播列表页
     */
    MenuCode_080("080","直播列表页"),
    /**
     * 直播详情页
     */
    MenuCode_081("081","直播详情页"),
    /**
     * 履约管理页
     */
    MenuCode_156("156","履约管理页"),
    /**
     * 预约管理页
     */
    MenuCode_082("082","预约管理页"),
    /**
     * 预约居民页
     */
    MenuCode_083("083","预约居民页"),
    /**
     * 录入管理页
     */
    MenuCode_084("084","录入管理页"),
    /**
     * 健康知识页
     */
    MenuCode_085("085","健康知识页"),
    /**
     * 我的课程
     */
    MenuCode_091("091","我的课程"),
    /**
     * 摸底考试
     */
    MenuCode_094("094","摸底考试"),
    /**
     * 课程播放页
     */
    MenuCode_421("421","课程播放页"),
    /**
     * 证书与学分
     */
    MenuCode_416("416","证书与学分"),
    /**
     * 新版工作站
     */
    MenuCode_610("610","新版工作站"),

    /**
     * The 9xx codes name the login and password-recovery screens. These constants and the next few
     * rely on the name string alone for their description.
     */
    MenuCode_907("907","帐号密码登录-帐号输入页"),

    MenuCode_908("908","帐号密码登录-密码输入页"),

    MenuCode_909("909","微信登录-绑定手机-手机号输入页"),

    MenuCode_911("911","找回密码-手机号输入页"),

    MenuCode_912("912","找回密码-设置密码页"),

    MenuCode_611("611","机构事物页面"),

    MenuCode_612("612","机构日志页面"),

    MenuCode_505("505","学习卡详情页"),

    /**
     * 五分钟页
     */
    MenuCode_425("425","五分钟页"),

    /**
     * This constant ends the list with a semicolon, so new constants go before it or the separator
     * must move.
     */
    MenuCode_499("499","公用web页面");

    /**
     * code is unique per constant; name is a label that may repeat across constants.
     */
    private String code;
    private String name;

    //构造方法
    private MenuCode(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns the construction value unless setCode has changed it.
     */
    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * The setters overwrite the shared enum constant for the whole process, so every later getCode
     * or getName on it returns the new value.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
