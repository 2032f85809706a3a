/*
 * Shows a full-width dropdown list of NextPerson entries in a PopupWindow and passes a tapped
 * entry to mClick. Construction inflates the layout, builds the adapter from mData, sizes the list
 * and wires the click and dismiss handlers. notifyData later replaces mData, re-sizes the list and
 * refreshes the adapter. Click positions are looked up in mData, so mData and the adapter's data
 * must stay the same list. showAsDropDown stretches the popup from the anchor's bottom edge to the
 * screen bottom before showing it.
 */
package com.netease.nim.uikit.common.ui.popupmenu

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.model.team.NextPerson
import com.netease.nim.uikit.common.adapter.NextPersonAdapter

class QueuePopupWindow(
        val mContext: Context?, var mData: List<NextPerson>?,
        var mClick: ((NextPerson) -> Unit)?) :
        PopupWindow() {
    private var recyclerView: RecyclerView? = null
    private var adapter: NextPersonAdapter? = null

    init {
        initView()
    }

    private fun initView() {
        // With a null context nothing is inflated, so the popup has no content view and the
        // adapter stays null.
        mContext?.let {
            val inflater =
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val contentView: View = inflater.inflate(R.layout.queue_popup_dialog, null)
            val bg: View = contentView.findViewById(R.id.popwindow_bg)
            recyclerView = contentView.findViewById(R.id.list)
            adapter = NextPersonAdapter(mData ?: emptyList())

            updateHeight()
            adapter?.setOnItemClickListener { adapter, view, position ->
                var data = mData?.get(position)
                data?.let {
                    mClick?.invoke(it)
                }
            }

            recyclerView?.addItemDecoration(
                    SpaceItemDecoration(
                            mContext,
                            R.dimen.dp_10
                    )
            )
            recyclerView?.layoutManager = LinearLayoutManager(mContext)
            recyclerView?.adapter = adapter

            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            this.contentView = contentView
            isFocusable = true
            isOutsideTouchable = true
            bg.setOnClickListener {

                dismiss()
            }


        }

    }

    private fun updateHeight() {
        recyclerView?.let {
            val layoutParams = it.layoutParams

            // -2 is the value of WRAP_CONTENT. With 3 entries the list wraps its content. With 4
            // or more it is fixed to the dp_336 dimension, so the rest scroll.
            var height = -2;
            val size: Int = mData?.size ?: 0
            if (size >= 4) {
                mContext?.let {
                    height = it.resources.getDimensionPixelSize(R.dimen.dp_336)
                }
            }
            layoutParams.height = height
            Log.i("TAG", "updateHeight: " + height)
            it.layoutParams = layoutParams

        }
    }

    fun notifyData(data: List<NextPerson>?) {
        mData = data
        updateHeight()
        adapter?.setNewData(mData)
    }

    override fun showAsDropDown(anchor: View?) {

        anchor?.let {
            val location = IntArray(2)
            it.getLocationInWindow(location)
            // Example: display height 2000 px, anchor top at 300 and anchor height 100 give a
            // popup height of 1600. This overrides the WRAP_CONTENT set in initView.
            height = it.resources.displayMetrics.heightPixels - location[1] - it.height
        }

        super.showAsDropDown(anchor)
    }

    /**
     * height is a dimension resource id, not pixels. It is resolved on each call and applied as a
     * bottom gap under every item except the last.
     */
    class SpaceItemDecoration(private val context: Context, val height: Int) :
            RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
        ) {
            //这里表示最后一个不需要添加
            if (parent.getChildAdapterPosition(view) == parent.adapter?.itemCount?.minus(1) ?: -1) return

            // Example: with 3 items, positions 0 and 1 get the gap and position 2 returns early
            // with no offset.
            outRect.set(
                    0, 0, 0,
                    context.resources.getDimensionPixelSize(height)
            )
        }
    }
}
