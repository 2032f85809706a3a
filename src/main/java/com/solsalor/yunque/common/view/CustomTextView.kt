/*
 * Text view that picks its gravity again on every setText. Text wider than the view aligns to the
 * start edge and is vertically centred; otherwise it is fully centred.
 */
package com.solsalor.yunque.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

class CustomTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    override fun setText(text: CharSequence?, type: BufferType?) {
        // 文字超出宽度时靠左显示，否则居中
        text?.run {
            // The width check runs in a posted task so that width is read after layout. Before the
            // first layout width is 0, so any non-empty text would measure wider and align to
            // start.
            post {
                this@CustomTextView.gravity = if ((this@CustomTextView.paint.measureText(this, 0, this.length) > width))
                    Gravity.START or Gravity.CENTER_VERTICAL
                else Gravity.CENTER
            }
        }
        super.setText(text, type)
    }
}
