/*
 * Requests runtime permissions through RxPermissions and routes the combined result to granted or
 * denied callbacks; applyPermission adapts its listener interfaces to lambdas and delegates to
 * requestPermissions.
 */
package com.solsalor.utils

import android.app.Activity
import com.tbruyelle.rxpermissions2.RxPermissions

object PermissionApply {
    /**
     * @param message Toast提示消息不为空时显示
     * @param permissions 权限
     * */
    fun applyPermission(
        activity: Activity?,
        message: String?,
        deniedListener: OnDeniedListener?,
        grantedListener: OnGrantedListener?,
        vararg permissions: String
    ) {
        requestPermissions(activity, message, {
            grantedListener?.onGranted()
        }, {
            deniedListener?.onDenied()
        }, *permissions)
    }

    /**
     * 逻辑同上
     * */
    fun requestPermissions(
        activity: Activity?,
        message: String?,
        grantedListener: (() -> Unit)?,
        deniedListener: (() -> Unit)?,
        vararg permissions: String
    ) {
        // A null activity skips the request entirely, so neither callback runs.
        activity?.let {
            // request emits a single Boolean, true only when every listed permission is granted.
            RxPermissions(it)
                .request(*permissions)
                .subscribe(PermissionResultConsumer(it, permissions, grantedListener, deniedListener, message))
        }
    }
}
