/*
 * Badge view whose setBgSelector override sets one fixed gradient drawable resource as its
 * background in place of the base class's own.
 */
package com.solsalor.common.widget

import android.content.Context
import androidx.core.content.ContextCompat
import com.flyco.tablayout.widget.MsgView
import com.solsalor.common.R

class BackgroundMsgView(context: Context) : MsgView(context) {

    override fun setBgSelector() {
        background = ContextCompat.getDrawable(context, R.drawable.bg_gradient_ff0000_ff7e7e)
    }
}
