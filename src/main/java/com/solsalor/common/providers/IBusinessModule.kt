/*
 * ARouter provider contract that exposes a mobile number string, which may be null.
 */
package com.solsalor.common.providers

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 业务基础接口提供者
 */
interface IBusinessModule : IProvider {
    fun getMobile(): String?

    override fun init(context: Context?)
}
