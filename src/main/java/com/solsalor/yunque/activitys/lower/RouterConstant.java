/*
 * Collects ARouter path strings for the lower-organization, review, certification and join screens
 * and services. Among these files, the info-completion activity uses lowerInfoActivity,
 * previewPicActivity and joinFactory. A path must be the same string the target registers for
 * navigation to reach it.
 */
package com.solsalor.yunque.activitys.lower;

/**
 * Holds only constants; paths in a group share their first segment, such as /lower/ for
 * lower-organization screens.
 */
public class RouterConstant {

    /*------------------------------------------下级机构模块------------------------------------------*/

    //下级机构-申请加入
    public static final String lowerCreateActivity = "/lower/create";
    //下级机构-申请完善资料
    public static final String lowerPerfectInfoActivity = "/lower/perfectInfo";
    //下级机构-二维码邀请提醒页
    public static final String lowerJoinRemindActivity = "/lower/joinRemind";
    //下级机构基本信息
    public static final String lowerInfoActivity = "/lower/info";
    //下级机构列表
    public static final String lowerHospitalActivity = "/lower/hospital";


    //预览图片
    public static final String previewPicActivity = "/preview/pic";


    /*----------------------------------------------------------------------------------------------*/

    //-----------------------------审核模块-----------------------------
    //审核页面
    public final static String checkListActivity = "/check/list";
    //审核详情页面
    public final static String checkDetailActivity = "/check/detail";
    //审核相关服务
    public final static String certifyFactory = "/module/certify";

    //我的页面
    //认证机构信息
    public final static String certificateActivity = "/certificate/organization";
    //认证结果页
    public final static String certificateResultActivity = "/certificate/result";

    //加入工厂
    public final static String joinFactory = "/module/join";
    //加入方式
    public final static String joinMethodActivity = "/join/method";
}
