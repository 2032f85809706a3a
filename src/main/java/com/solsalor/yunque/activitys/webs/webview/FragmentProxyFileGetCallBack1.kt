/*
 * Forwards a stored result to the page: when invoked, it takes the fragment's activity and
 * dispatches the method name, callback id and param through MethodHandlerUtils on the main
 * dispatcher.
 */
package com.solsalor.yunque.activitys.webs.webview

import com.solsalor.annotationapi.H5Callback
import com.solsalor.annotationapi.MethodHandlerUtils

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class FragmentProxyFileGetCallBack1(val file: FragmentProxyFile, callbackId: String?, methodName: String?) : H5Callback(callbackId, methodName) {

    override fun invoke() {
        // If file.activity is null, nothing is dispatched; a null method name or callback id is
        // sent as an empty string.
        file.activity?.let {activity ->
            GlobalScope.launch(Dispatchers.Main, CoroutineStart.DEFAULT) {
                MethodHandlerUtils.dispatchCallBack(activity, methodName ?: "", callBackId ?: "", param)
            }
        }
    }

}
