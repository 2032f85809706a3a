/*
 * Adds horizontal spacing before and after the items of a RecyclerView, with widths taken from
 * dimension resources.
 */
package com.solsalor.home.viewItem

import android.content.Context
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.solsalor.home.R

class ItemSpaceDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spaceLargeWidth = context.resources.getDimensionPixelSize(R.dimen.dp_10)
        val spaceSmallWidth = context.resources.getDimensionPixelSize(R.dimen.dp_8)
        val startEndSpace = context.resources.getDimensionPixelSize(R.dimen.dp_15)
        // The first item gets only the leading edge margin. The last gets the small gap plus a
        // trailing edge margin. All others get only the small gap. A single-item list matches
        // index 0, so it gets no trailing margin.
        val index = parent.getChildAdapterPosition(view)
        if (index == 0) { //第一个item的leftSpace
            outRect.set(startEndSpace, 0, 0, 0)
        } else if (index == parent.adapter!!.itemCount - 1) { //最后一个
            outRect.set(spaceSmallWidth, 0, startEndSpace, 0)
        } else { //其他的
            outRect.set(spaceSmallWidth, 0, 0, 0)
        }
    }
}
