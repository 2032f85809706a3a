/*
 * Paging BaseObserver that keeps the paging query map and feeds each page into a BaseQuickAdapter.
 * Callers send getRequest() and pass the received items to onLocalResponsePage, which replaces or
 * appends data, sets the load-more state and advances pageNum; reset() restarts at page one.
 */
package com.solsalor.common.http

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.LoadMoreView

/**
 *
 * 分页观察者
 * 1: 自带分页参数
 */
open class BasePageObserver<T, S>(
    back: BusinessCallBack? = null,
    showProgress: Boolean = true,
    loadSuccess: (T) -> Unit,
    private val mAdapter: BaseQuickAdapter<S, BaseViewHolder>
) :
    BaseObserver<T>(back, showProgress, loadSuccess) {

    private  var recyclerView: RecyclerView? =null
    private  var loadMoreView: LoadMoreView? =null

    /**
     * The initializer skips the setter, so the map is built on the first getRequest or assignment;
     * each assignment then writes both page keys.
     */
    var pageNum: Int = 1
        set(value) {
            field = value
            hashMap["pageNum"] = value
            hashMap["pageNo"] = value
        }
    /**
     * Read only when the map is built, so set it before that.
     */
    var pageSize: Int = 50

    private val hashMap: HashMap<String, Any> by lazy {
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum
        map["pageNo"] = pageNum
        map["pageSize"] = pageSize
        map
    }

    fun getRequest(): HashMap<String, Any> {
        return hashMap
    }


    fun disableLoadMoreIfNotFullPage() {
        if (  pageNum != 1) {

            return
        }
        val recyclerView = this.recyclerView
        recyclerView ?: return
        val loadMoreView = this.loadMoreView
        loadMoreView ?: return
        val loadMoreStatus: Int = loadMoreView.getLoadMoreStatus()
        mAdapter.setEnableLoadMore(false)
        val layoutManager = recyclerView!!.layoutManager
        if (layoutManager == null) {
            return
        }
        if (layoutManager is LinearLayoutManager) {
            // Load-more is re-enabled only if the list overflows the screen: with 10 items and the
            // last fully visible at index 9, 9 + 1 equals 10 and it stays off.
            recyclerView.postDelayed(Runnable {
                val lastCompletelyVisibleItemPosition = (layoutManager as LinearLayoutManager)
                    .findLastCompletelyVisibleItemPosition()
                if (lastCompletelyVisibleItemPosition + 1 != mAdapter.getItemCount()) {
                    mAdapter.setEnableLoadMore(true)
                    loadMoreView.loadMoreStatus = loadMoreStatus
                }
            }, 50)
        }
    }

    override fun onFailure(e: Throwable) {
        super.onFailure(e)
        mAdapter.loadMoreFail()
    }

    fun onLocalResponsePage(list: List<S>?) {
            onLocalResponsePage(list,list?.size?:0)
    }
    fun onLocalResponsePage(list: List<S>?, itemCount: Int) {
        val data = mAdapter.data
        data ?: return
        if (pageNum == 1) {
            data.clear()
        }
        if (list != null && list.isNotEmpty()) {
            if (data.size > 0) {
                data.addAll(list)
                // With 50 items and 1 header, appending 20 notifies 20 inserts from position 70 -
                // 20 + 1 = 51.
                mAdapter.notifyItemRangeInserted(
                    data.size - list.size + mAdapter.headerLayoutCount,
                    list.size
                )
            } else {
                data.addAll(list)
                mAdapter.setNewData(data)
            }
            // itemCount decides: pageSize 50 with itemCount 20 leaves 30, so loading ends;
            // itemCount 50 leaves 0 and more may load.
            val remainCount = pageSize - itemCount
            if (remainCount > 0) {
                mAdapter.loadMoreEnd()
            } else {
                mAdapter.loadMoreComplete()
            }
        } else {
            mAdapter.loadMoreEnd()
            if (pageNum == 1) {
                mAdapter.setNewData(data)
            }
        }
        if (pageNum == 1) {
            disableLoadMoreIfNotFullPage()
        }
        // Must follow the first-page check above; the setter also updates the request map for the
        // next call.
        pageNum++

    }


    fun reset() {
        pageNum = 1
    }

    fun setLoadMoreView(recyclerView: RecyclerView, loadMoreView: LoadMoreView) {
        this.recyclerView = recyclerView
        this.loadMoreView = loadMoreView

    }
}
