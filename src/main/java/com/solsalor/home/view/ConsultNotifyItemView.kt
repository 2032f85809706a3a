/*
 * Fills two stacked text views from the first message of the list passed to setData, and keeps the
 * whole list in lastMessageList for callers. A tap navigates to the message page by its ARouter
 * path.
 */
package com.solsalor.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.solsalor.common.bean.MessageBody

/**
 * Consult notice row of the home list: shows the latest consult message (title and intro) of the
 * list it was given; a tap opens the message centre.
 */
class ConsultNotifyItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var lastMessageList: List<MessageBody>? = null
        private set
    private val titleView = TextView(context)
    private val introView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(introView)
        setOnClickListener { ARouter.getInstance().build("/message/my_message").navigation() }
    }

    fun setData(list: List<MessageBody>) {
        lastMessageList = list
        // An empty list is still stored, but the texts from the previous data stay on screen.
        val message = list.firstOrNull() ?: return
        titleView.text = message.title
        introView.text = message.childBody?.messageIntro
    }
}
