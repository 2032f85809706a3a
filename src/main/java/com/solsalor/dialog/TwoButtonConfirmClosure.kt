/*
 * Its run ignores its argument and reads the constructor state: listener at index 0, view at 1,
 * join point at 2. It calls TwoButtonConfirmListener.handleClick with them and returns null.
 */
package com.solsalor.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class TwoButtonConfirmClosure(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val jp: JoinPoint = this.state[2] as JoinPoint
        TwoButtonConfirmListener.handleClick(this.state[0] as TwoButtonConfirmListener, this.state[1] as View?, jp)
        return null
    }
}
