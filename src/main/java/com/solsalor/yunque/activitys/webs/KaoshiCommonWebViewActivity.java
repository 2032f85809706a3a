package com.solsalor.yunque.activitys.webs;

/**
 * 考试网页：CommonWebViewActivity 的页面（url、title、isBack、isTest），返回时带 isRefresh 结果，开考页据此重新查询状态。
 */
public class KaoshiCommonWebViewActivity extends CommonWebViewActivity {
}
