/*
 * Snapping and the child listener start only once the manager is attached to a RecyclerView's
 * window. Each scroll step stores its signed distance in delta, and the detach and idle callbacks
 * read delta >= 0 as "next". So the reported direction is that of the last scroll step before the
 * event, not of the whole gesture, and a page seen before any scroll counts as next.
 */
package com.solsalor.yunque.activitys.playvideo

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A one-page-at-a-time list (pages snap like a pager) that reports the page that first shows, each
 * page that settles after a fling and each page that leaves the screen, with the scroll direction.
 */
class FuckLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false),
    RecyclerView.OnChildAttachStateChangeListener {

    interface OnSnapPageListener {
        fun onPageAttached(itemView: View?)
        fun onPageReleased(isNext: Boolean, position: Int, itemView: View?)
        fun onPageSettled(position: Int, isNext: Boolean, itemView: View)
    }

    private val snapHelper = PagerSnapHelper()
    private var listener: OnSnapPageListener? = null
    /**
     * Signed distance of the latest scroll step on either axis, with 0 counting as forward. For
     * example, dragging a vertical list downward scrolls by a negative dy such as -12, so the next
     * release or settle reports isNext = false.
     */
    private var delta = 0

    fun setListener(listener: OnSnapPageListener) { this.listener = listener }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(this)
    }

    override fun onChildViewAttachedToWindow(view: View) {
        // This fires only while the attaching view is the sole child, for example the first page
        // laid into an empty list, so later pages do not report here.
        if (childCount == 1) listener?.onPageAttached(view)
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // The position is read while the view still belongs to the layout manager, together with
        // the direction of the scroll step that pushed it out.
        listener?.onPageReleased(delta >= 0, getPosition(view), view)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        // findSnapView gives null when there is no child to snap to, so going idle with an empty
        // list reports nothing.
        val view = snapHelper.findSnapView(this) ?: return
        listener?.onPageSettled(getPosition(view), delta >= 0, view)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // This is stored before the base class scrolls, because children detach during that scroll
        // and onChildViewDetachedFromWindow must already see the new direction.
        delta = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // This is the same as the vertical case, so horizontal lists report direction the same
        // way.
        delta = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }
}
