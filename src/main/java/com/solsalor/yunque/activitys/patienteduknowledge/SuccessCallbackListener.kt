/*
 * Wraps a typed lambda as SimpleBaseObserver's untyped success listener, casting each received
 * value to T before passing it on.
 */
package com.solsalor.yunque.activitys.patienteduknowledge

import com.renladex.SimpleBaseObserver

/**
 * @类名： SuccessCallbackListener
 * @Description: SimpleBaseObserver 的 回调 简化
 */
class SuccessCallbackListener<T>(private val createName: (T) -> Unit) : SimpleBaseObserver.OnLoadSuccessListener<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(t: Any?) {
        // T is erased, so this cast never fails here; a wrong type surfaces only where the lambda
        // uses the value.
        createName(t as T)
    }

}
