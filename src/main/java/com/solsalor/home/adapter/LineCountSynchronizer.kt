/*
 * Keeps grid cells that share a row showing the same number of text lines. It remembers each
 * adapter position's TextView, and when a cell reports its line count, it matches that cell with
 * the cell just before it if both fall in one span group.
 */
package com.solsalor.home.adapter

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import kotlin.math.max

class LineCountSynchronizer(adapter: HomeFloorContentAdapter, private val layoutManager: GridLayoutManager) {
    private val lineViews = mutableListOf<TextView?>()

    fun syncLineCount(viewPosition:Int, newLineCount:Int, textView: TextView) {
        if (viewPosition > 0){
            val newSpanPosition = layoutManager.spanSizeLookup.getSpanGroupIndex(viewPosition,layoutManager.spanCount)
            val existedSpanPosition = layoutManager.spanSizeLookup.getSpanGroupIndex(viewPosition-1,layoutManager.spanCount)
            //更新lineViews
            if (lineViews.size > viewPosition) {
                lineViews[viewPosition] = textView
            } else {
                var lastSize = lineViews.size
                while (lastSize < viewPosition) {
                    lastSize++
                    lineViews.add(null)
                }
                lineViews.add(textView)
            }
            // For example, with 5 spans, positions 3 and 4 share group 0; if they report 2 and 1
            // lines, both are set to 2 lines.
            if (newSpanPosition == existedSpanPosition) {
                val maxLine = max(newLineCount, lineViews[viewPosition -1]?.lineCount?:0)
                lineViews[viewPosition -1]?.setLines(maxLine)
                textView.setLines(maxLine)
            }
        }else if (viewPosition == 0){
            // Position 0 has no earlier cell to compare with, so it is only recorded.
            if (lineViews.isEmpty()) lineViews.add(textView) else lineViews[0] = textView
        }
    }
}
