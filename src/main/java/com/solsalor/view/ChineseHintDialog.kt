/*
 * Gives ConfirmDialog the d_chinese_hint layout and empty left and right actions, passing all five
 * constructor arguments straight through.
 */
package com.solsalor.view

import android.content.Context
import com.solsalor.R

open class ChineseHintDialog : ConfirmDialog {

    constructor(context: Context, title: String, content: CharSequence, leftBtText:String, rightBtText :String):
            super(context, title, content, leftBtText, rightBtText)

    override fun getResId(): Int = R.layout.d_chinese_hint

    override fun leftBtDo() {
    }

    override fun rightBtDo() {
    }
}
