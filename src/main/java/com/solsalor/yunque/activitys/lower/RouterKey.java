/*
 * Defines string keys for passing data between routed screens, shared-preference flags for red-dot
 * badges, and JSON field names for the region levels.
 */
package com.solsalor.yunque.activitys.lower;

/**
 * <pre>
 *     desc   : ARouter 常量
 * </pre>
 */

public class RouterKey {

    // ARouter 跳转数据传递的key
    public static final String FROM_PAGE = "flag";
    public static final String FROM_CODE = "from_code";
    public static final String HOSPITAL_ID = "hospital_id";
    public static final String HOSPITAL_ID_NEW = "hospitalId";
    public static final String WO_ID = "woId";

    /**
     * Key for the serialized LowerOrganizationEntity that initTitleBar reads and that
     * perfectInfoSuccess writes when opening the info route.
     */
    public static final String LOWER_ENTITY = "lowerOrganizationEntity";

    /**
     * 工单-工作页面小红点
     */
    public static final String SP_KEY_WORK = "showRedPoint";
    /**
     * 我的-机构日志小红点
     */
    public static final String SP_KEY_LOG = "isShowLogRed";
    /**
     * 我的-加入方式小红点
     */
    public static final String SP_KEY_JOIN = "isJoinMethodRed";

    public static final String JSON_TYPE = "type";
    public static final String JSON_PROVINCE_ID = "provinceId";
    public static final String JSON_CITY_ID = "cityId";
    public static final String JSON_COUNTY_ID = "countyId";
    public static final String JSON_TOWN_ID = "townId";
}
