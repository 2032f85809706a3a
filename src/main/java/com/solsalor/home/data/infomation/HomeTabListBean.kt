package com.solsalor.home.data.infomation

/**
 *  首页资讯tab
 */
data class HomeTabListBean(
    var tabType:Int = 0,
    var tabName:String? = null
)
