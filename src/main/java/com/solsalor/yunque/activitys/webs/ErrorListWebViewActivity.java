package com.solsalor.yunque.activitys.webs;

/**
 * 错题集网页：以 url、title 打开考试结果/错题列表的 CommonWebViewActivity 页面。
 */
public class ErrorListWebViewActivity extends CommonWebViewActivity {
}
