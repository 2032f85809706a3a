package com.solsalor.bean

import androidx.core.graphics.drawable.IconCompat

/**
 * 快捷入口数据实体类
 */
data class ShortCutBean(
    var id: String = "0",
    var iconUrl: String = "",//图标地址
    var title: String = "",
    var descPage: String = "",//对应的逻辑页面
    var iosUrl: String = "",
    var icon: IconCompat? = null

    )
