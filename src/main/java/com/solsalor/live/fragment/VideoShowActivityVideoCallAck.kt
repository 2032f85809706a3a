/*
 * A single shared callback that accepts any value, ignores it and returns Unit.
 */
package com.solsalor.live.fragment

internal object VideoShowActivityVideoCallAck: Function1<Any, Unit> {
    override fun invoke(p0: Any) = Unit
}
