/*
 * Callback that accepts any value, null included, and does nothing.
 */
package com.solsalor.bluetooth.bluetooth

/**
 * 空实现
 */
internal object SaveConnectStateLambda : (Any?) -> Unit{
    override fun invoke(value: Any?,) {
    }
}
