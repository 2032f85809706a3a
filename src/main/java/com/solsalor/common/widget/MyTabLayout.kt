/*
 * Makes only the current tab's title use the size set by setSelectTextsize, and puts every other
 * title back to the px size it had when first seen. The sizes are applied again after each page
 * change and after the tabs are rebuilt.
 */
package com.solsalor.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.flyco.tablayout.SlidingTabLayout

/**
 * Sliding tab bar whose selected tab title is drawn at its own size (setSelectTextsize, in px);
 * the other titles keep the size they were laid out with.
 */
class MyTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SlidingTabLayout(context, attrs) {

    private var selectTextSize = -1f
    private val normalSizes = HashMap<Int, Float>()

    fun setSelectTextsize(px: Float) {
        selectTextSize = px
        applySelectedSize()
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        applySelectedSize()
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        // Rebuilt tabs get new title views, so the cached sizes of the old ones are dropped.
        normalSizes.clear()
        applySelectedSize()
    }

    private fun applySelectedSize() {
        if (selectTextSize <= 0) return
        for (i in 0 until tabCount) {
            val title = getTitleView(i) ?: continue
            // Stores each tab's size the first time it is seen, keyed by index, before any change.
            // With titles at 42 px and a selected size of 54, a tab that stops being selected goes
            // back to 42, not 54.
            val normal = normalSizes.getOrPut(i) { title.textSize }
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (i == currentTab) selectTextSize else normal)
        }
    }
}
