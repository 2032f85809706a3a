/*
 * Footer for the home list's load-more row, using the home layout and its loading, end and fail
 * views. The first convert records the top padding of the end view. Once setPaddingApplied has
 * been called, each later convert sets the top padding of all four views to 0 or back to that
 * recorded value, and then the base class binds the state.
 */
package com.solsalor.home.viewItem

import android.util.Log
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.solsalor.home.R

class HomeLoadMoreView : LoadMoreView() {
    /**
     * -1 means not yet recorded; for paddingTop, -1 means no override.
     */
    private var originalPaddingTop = -1
    private var paddingTop = -1
    private fun applyPadding(holder: BaseViewHolder, viewId: Int) {
        val view = holder.getView<View>(viewId) ?: return
        view.setPadding(view.paddingLeft, paddingTop, view.paddingRight, view.paddingBottom)
    }

    fun setPaddingApplied(apply: Boolean) {
        // If this runs before any convert, false copies -1, which leaves the padding untouched.
        paddingTop = if (apply) 0 else originalPaddingTop
    }

    override fun getLayoutId(): Int {
        return R.layout.load_more_home
    }

    override fun getLoadingViewId(): Int {
        return R.id.loading
    }

    override fun convert(holder: BaseViewHolder) {
        if (originalPaddingTop == -1) {
            Log.i("padding test", holder.getView<View>(loadEndViewId).paddingTop.toString())
            originalPaddingTop = holder.getView<View>(loadEndViewId).paddingTop
        }
        if (paddingTop != -1) {
            applyPadding(holder, loadingViewId)
            applyPadding(holder, loadEndViewId)
            applyPadding(holder, loadFailViewId)
            applyPadding(holder, R.id.load_more)
        }
        super.convert(holder)
    }

    override fun getLoadEndViewId(): Int {
        return R.id.load_end
    }

    override fun getLoadFailViewId(): Int {
        return R.id.load_fail
    }
}
