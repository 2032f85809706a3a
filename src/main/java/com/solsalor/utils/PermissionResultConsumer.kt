/*
 * Turns the combined Boolean permission result into a call to onGranted, or onDenied followed by
 * showing message when it is non-null.
 */
package com.solsalor.utils

import android.app.Activity
import com.solsalor.yunque.common.toast.show
import io.reactivex.functions.Consumer

class PermissionResultConsumer(
    private val activity: Activity,
    permissions: Array<out String>,
    private val onGranted: (() -> Unit)?,
    private val onDenied: (() -> Unit)?,
    private val message: String?
) :
    Consumer<Boolean> {
    override fun accept(t: Boolean?) {
        // A null result counts as denied.
        if (t == true) {
            onGranted?.invoke()
        } else {
            onDenied?.invoke()
            message?.let { it.show(activity) }
        }
    }

}
