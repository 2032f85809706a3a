/*
 * Click handler that passes the first floor entry's appModuleModel to the owner's
 * appModuleListener, when one is set.
 */
package com.solsalor.home.viewItem

import android.view.View

/**
 * 点击事件处理
 */
class ItemActionTargetGuanggao(private val owner: HomeItemGuanggao) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.appModuleListener?.onAppModuleSelected(owner.subbody.floorContentList[0].appModuleModel)
    }
}
