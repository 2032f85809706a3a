/*
 * Inflates a placeholder layout against the application instance and fills its image and text when
 * they are given. Callers attach the result from getRootView() themselves.
 */
package com.solsalor.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.solsalor.R
import com.solsalor.common.ui.base.BaseApplication

class EmptyView(text: String?, @DrawableRes imgRes: Int = -1, layoutRes: Int = R.layout.default_empty) {
    private val rootView: View = View.inflate(BaseApplication.getInstance(), layoutRes, null)

    init {
        // -1 is the default meaning no image, so the layout's own image stays; a null text
        // likewise keeps the layout's text.
        if (imgRes != -1) {
            rootView.findViewById<ImageView>(R.id.empty_img)?.setImageResource(imgRes)
        }

        if (text != null) {
            rootView.findViewById<TextView>(R.id.empty_text)?.text = text
        }
    }

    fun getRootView() = rootView
}
