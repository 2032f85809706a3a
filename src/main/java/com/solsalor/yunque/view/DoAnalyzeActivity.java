package com.solsalor.yunque.view;

import com.solsalor.yunque.activitys.webs.CommonWebViewActivity;

/**
 * 诊疗助手的分析页：CommonWebViewActivity 打开 intent 的 url。
 */
public class DoAnalyzeActivity extends CommonWebViewActivity {
}
