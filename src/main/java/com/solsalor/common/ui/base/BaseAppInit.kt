package com.solsalor.common.ui.base

import android.app.Application

/**
 *  自定义初始化接口
 */
interface BaseAppInit {

    /**
     * 高优先级的初始化的
     */
    fun onInitHighPriority(application: Application)

    /**
     * 低优先级的初始化的
     */
    fun onInitLowPriority(application: Application)

}
