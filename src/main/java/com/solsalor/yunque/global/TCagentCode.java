/*
 * Holds only public static final String labels, with no methods or state. The short labels without
 * a hyphen each name a broad kind of user action, such as a tab switch, list operation or form
 * operation. The hyphenated labels name a page first and the action on it second, and some add a
 * third part for the popup layer where the action happens.
 */
package com.solsalor.yunque.global;

/**
 * TCagent打点标识符
 */
public class TCagentCode {
    /**
     * Category-level label with no page prefix, unlike the detailed hyphenated labels around it.
     */
    public static final String TABQIRHUAN = "Tab切换";
    public static final String WANCHENGLIEBIAO = "健康管理首页-点击已完成列表";
    public static final String WEIWANCHENGLIEBIAO = "健康管理首页-点击未完成列表";
    public static final String RICHENGTIAOMU = "健康管理首页-点击日程条目";
    /**
     * The third hyphen-separated part names the popup in which the action happens, here the
     * fulfilment operation popup on the health management home page.
     */
    public static final String HOME_MARK_DONE = "健康管理首页-点击标记完成-履约操作弹层";
    public static final String HOME_MARK_UNDONE = "健康管理首页-点击标记未完成-履约操作弹层";
    public static final String HOME_REMINDE = "健康管理首页-点击提醒一下-履约操作弹层";
    public static final String BARQIEHUAN = "底Bar切换";
    public static final String HEALTH_MANAGE = "健康管理首页-点击健康管理bar";
    public static final String ZHENLIAOZHUSHOU = "诊疗助手";
    public static final String HUANJIAOZHISHI = "健康管理首页-点击患教知识";
    public static final String MY_RESIDENTS = "健康管理首页-点击我的居民";
    public static final String SET_PLAN = "健康管理首页-点击设置计划";
    public static final String SEND_MESSAGE = "健康管理首页-点击群发消息";
    public static final String LIEBIAOCAOZUO = "列表操作";
    public static final String REMINDE = "计划列表页-点击提醒一下";
    public static final String MARK_DONE = "计划列表页-点击标记完成";
    public static final String MARK_UNDONE = "计划列表页-点击标记未完成";
    /**
     * Confirm and cancel on the same popup are kept as separate constants, so each button of a
     * confirmation popup gets its own string.
     */
    public static final String MARK_DONE_CONFIRM = "计划列表页-点击确定-标记完成弹层";
    public static final String MARK_DONE_CANCLE = "计划列表页-点击取消-标记完成弹层";
    public static final String MARK_UNDONE_CONFIRM = "计划列表页-点击确定-标记未完成弹层";
    public static final String MARK_UNDONE_CANCLE = "计划列表页-点击取消-标记未完成弹层";
    public static final String PILIANGCAOZUO = "批量操作";
    public static final String CHECK_ALL = "计划列表页-全选";
    public static final String CHECK_CANCLE = "计划列表页-取消";
    public static final String BIAODANCAOZUO = "表单操作";
    public static final String TIAOZHUANYEMIAN = "跳转页面";
    public static final String SETPLAN_CANCLE = "设置履约计划-点击取消";
    public static final String CHECK_RESIDENTS = "设置履约计划-点击选择居民";
    public static final String CHECK_PACK = "设置履约计划-点击服务包";
    public static final String TANCENGCAOZUO = "弹层操作";
    public static final String SHOUCILVYUESHIJIAN = "设置履约计划-点击点击首次履约时间";
    public static final String SHENGXIAOSHIJIAN = "设置履约计划-点击服务生效时间";
    public static final String SETPLAN = "设置履约计划-提交计划表单";
    /**
     * These three labels share the batch add-to-group prefix and differ only in the button named
     * last.
     */
    public static final String ADDTOGROUP_OK = "批量添加至分组-点击确定";
    public static final String ADDTOGROUP_CANCEL = "批量添加至分组-点击取消";
    public static final String ADDTOGROUP_NEWGROUP = "批量添加至分组-点击新建";
    public static final String SEARCH = "搜索";
    public static final String CHECK = "计划列表页-选择";
    public static final String BACK = "计划列表页-点击返回";
    public static final String ADD_RESIDENTS = "健康管理首页-点击添加居民";
    public static final String ADD_PACK = "健康管理首页-点击为居民添加履约计划";
    public static final String JIHUATIJIAO = "计划提交";
    /**
     * The labels from here to the end all start with the resident list page prefix, covering
     * selection, deletion, tabs, popups and navigation on that page.
     */
    public static final String PATIENT_CHECK = "居民列表-点击选择";
    public static final String PATIENT_TO_DELETE = "居民列表-点击删除";
    public static final String PATIENT_TO_MESSAGE = "居民列表-点击消息推送";
    public static final String PATIENT_TAB_NAME = "居民列表-点击姓名";
    public static final String PATIENT_TAB_GROUP = "居民列表-点击分组";
    public static final String PATIENT_TAB_SERVICE = "居民列表-点击服务包";
    public static final String PATIENT_ALL_CHECK = "居民列表-点击全选";
    public static final String PATIENT_TO_PLAN = "居民列表-点击设置履约计划";
    public static final String PATIENT_TO_GROUP = "居民列表-点击添加至分组";
    public static final String PATIENT_CHECK_CANCEL = "居民列表-点击取消";
    /**
     * The delete confirmation labels add the popup name as a third part, unlike the other resident
     * list labels.
     */
    public static final String PATIENT_DEL_CANCEL = "居民列表-点击取消-删除确认弹层";
    public static final String PATIENT_DEL_OK = "居民列表-点击确认-删除确认弹层";
    public static final String PATIENT_NEW = "居民列表-添加居民";
    public static final String PATIENT_ITEM = "居民列表-点击列表项";
    public static final String PATIENT_RETRUN = "居民列表-点击返回";


}
