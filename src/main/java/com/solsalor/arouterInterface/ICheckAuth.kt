/*
 * Declares an ARouter provider service for authorization: loading functions and permissions,
 * opening the auth screen, and hospital-selection dialogs, one of which can show a cancel option.
 */
package com.solsalor.arouterInterface

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface ICheckAuth : IProvider {
    /**
     * 识别成功后鉴权
     */
    fun loadFuntionsAndPermissions()

    fun toAuthActivity(context: Context?,  authentication: Boolean)

    /**
     * 识别成功后获取到医院列表之后鉴权
     */
    fun showHospitalAndAuthDialog(context: Context?)


    /**
     * 特殊情况下使用的医院选择和鉴权
     */
    fun showHospitalAndAuthDialog(context: Context?, isShowCancel: Boolean)
}
