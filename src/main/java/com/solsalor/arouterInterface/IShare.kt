/*
 * ARouter provider service whose single method shares a title, description, link and logo from a
 * view.
 */
package com.solsalor.arouterInterface

import android.content.Context
import android.view.View

import com.alibaba.android.arouter.facade.template.IProvider

interface IShare : IProvider {
    /**
     * 分享按钮点击
     */
    fun share(context: Context, view : View, title : String?, desc  : String?, url : String?, logo : String?)
}
