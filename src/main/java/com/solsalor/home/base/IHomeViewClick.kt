package com.solsalor.home.base

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.solsalor.bean.music.Music
import com.solsalor.common.bean.AppModuleInfoBean

/**
 * 接受首页点击事件
 *
 */
interface IHomeViewClick : IProvider {

    /**
     * 页面点击事件
     */
    fun OnClick(mContext: Context?, mAppModuleInfo: AppModuleInfoBean?)

    /**
     * 音乐点击事件
     */
    fun fiveClick(music: Music)

}
