/*
 * Receives progress, disposable, login and error events from BaseObserver; only loadDataError has
 * a default empty body.
 */
package com.solsalor.common.http

import io.reactivex.disposables.Disposable

interface BusinessCallBack {
    fun showProgress()
    fun dismissProgress(isSuccess:Boolean)
    fun addDisposable(d: Disposable)
    fun toLogin(type:String?,message:String?)
    fun loadDataError(type:String? ,message:String?){

    }
}
