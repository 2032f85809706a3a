/*
 * ARouter provider service that handles clicks on function or app-module entries, with an overload
 * that also takes a log state and count, and reports a download count.
 */
package com.solsalor.arouterInterface

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.solsalor.bean.module.FunctionBean
import com.solsalor.common.bean.AppModuleInfoBean

interface IModuleClick : IProvider {
    fun onClick(context: Context, functionBean: FunctionBean)

    fun onClick(context: Context, bean: AppModuleInfoBean)

    fun onClick(context: Context, functionBean: FunctionBean, logState: Int?, count: String)

    fun getDownloadCount(): Int
}
