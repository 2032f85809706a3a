/*
 * Lifecycle-owning UI contract that can show and hide a progress dialog.
 */
package com.solsalor.base

import androidx.lifecycle.LifecycleOwner

interface IUiView : LifecycleOwner {
    /**
     * 显示进度dialog
     */
    fun showLoading()

    /**
     * 关闭进度dialog
     */
    fun dismissLoading()
}
