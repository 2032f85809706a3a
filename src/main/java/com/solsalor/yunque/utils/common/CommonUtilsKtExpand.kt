/*
 * Shows a toast through CommonUtilsKt.showToast unless the app's top activity is MainPageActivity
 * showing tab 0, in which case the message is dropped.
 */
package com.solsalor.yunque.utils.common

import com.solsalor.common.utils.CommonUtilsKt
import com.solsalor.yunque.activitys.mainpage.home.MainPageActivity
import com.solsalor.yunque.global.YunqueApp

/**
 * 不是在刚进入app时要显示的toast就不显示,在首页不进行显示
 */
fun CommonUtilsKt.showToastNotMain(msg: String) {
    val currActivity = YunqueApp.getApp().topActivity
    if (currActivity is MainPageActivity) {
        if (currActivity.instance.selectTab == 0) {
            return
        }
    }
    CommonUtilsKt.showToast(msg)
}
