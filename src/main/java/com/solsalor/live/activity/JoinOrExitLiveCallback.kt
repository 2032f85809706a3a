/*
 * A single shared function object that ignores its argument and does nothing.
 */
package com.solsalor.live.activity

/**
 * 进出直播间回调
 */
object JoinOrExitLiveCallback : (Any?) -> Unit {
    override fun invoke(p1: Any?) {

    }
}
