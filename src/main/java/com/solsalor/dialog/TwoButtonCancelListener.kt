/*
 * Handles clicks on TwoButtonDialog's cancel text. onClick builds a join point and hands
 * BuriedAspect.clickAfter a TwoButtonCancelClosure, whose run calls handleClick. handleClick
 * dismisses the dialog if it is showing, then forwards the click to the dialog's cancelListener.
 */
package com.solsalor.dialog

import android.view.View
import com.solsalor.autobi.BuriedAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class TwoButtonCancelListener internal constructor(
    private val dialog: TwoButtonDialog
) : View.OnClickListener {

    companion object {
        /**
         * Set by the companion init, which runs when the class is initialised and so before any
         * instance's onClick reads it.
         */
        private var joinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            // Built once; every join point made in onClick shares this static part, with the
            // strings and number stored as given.
            Factory("CommonDialog1.kt", TwoButtonCancelListener::class.java)
                .run {
                    val signature = makeMethodSig("11", "onClick", "com.solsalor.dialog.CommonDialog1\$onCreate\$1", "android.view.View", "it", "", "void")
                    makeSJP("method-execution", signature, 50)
                }.run {
                    joinPoint = this
                }
        }

        internal fun handleClick(
            prefix: TwoButtonCancelListener,
            view: View?,
            joinPoint: JoinPoint
        ) {
            // The dismiss is skipped when the dialog is no longer showing, but the forward below
            // still runs either way.
            prefix.dialog
                .takeIf { it.isShowing }
                ?.dismiss()
            prefix.dialog.cancelListener?.onClick(view)
        }

    }

    override fun onClick(view: View?) {
        val jp = Factory.makeJP(joinPoint, this, this, view)
        val aspect = BuriedAspect.aspectOf()
        // The dismiss and forward happen only if the aspect runs the closure.
        // linkClosureAndJoinPoint attaches the closure to the join point in its state and returns
        // that join point.
        aspect.clickAfter(TwoButtonCancelClosure(arrayOf(this, view, jp)).linkClosureAndJoinPoint(69648))
    }
}
