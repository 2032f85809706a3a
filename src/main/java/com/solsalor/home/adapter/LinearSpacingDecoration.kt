/*
 * Adds a fixed gap after every item of a linear list except the last. The gap goes below items
 * when orientation is LinearLayout.VERTICAL and to the right otherwise, and its size is read from
 * the dimension resource on each call.
 */
package com.solsalor.home.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class LinearSpacingDecoration(private val context: Context,@DimenRes private val spacingRes:Int,private val orientation: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // With no adapter the count is treated as 0, so the comparison is against -1.
        if (adapterPosition != (parent.adapter?.itemCount?:0) - 1){
            if (orientation == LinearLayout.VERTICAL){
                outRect.set(0,0,0,context.resources.getDimensionPixelSize(spacingRes))
            }else {
                outRect.set(0,0,context.resources.getDimensionPixelSize(spacingRes),0)
            }
        }
    }
}
