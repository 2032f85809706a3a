/*
 * Shows one tab of information items as a paged list and reports which rows the user has seen.
 * Each resume resets to page 1 and requests 10 items, and reaching the end of the list calls
 * loadMore to fetch the next page. Page 1 replaces infoList, later pages are appended to it, and
 * an empty reply ends paging. When scrolling stops, and on each resume, the visible row range is
 * passed to HomeHelper with categoryCode.
 */
package com.solsalor.home.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.base.ui.BaseFragment
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.home.ApiServices
import com.solsalor.home.R
import com.solsalor.home.adapter.HomeInformationAdapter
import com.solsalor.home.data.infomation.HomeInfoListBean
import com.solsalor.home.utils.HomeHelper
import com.solsalor.home.viewItem.HomeLoadMoreView
import com.solsalor.view.EmptyView

class InformationTabFragment(private var tabType: Int = 0) : BaseFragment() {

    private var infoList: ArrayList<HomeInfoListBean>? = null
    private var adapter: HomeInformationAdapter? = null
    private lateinit var recyclerView: RecyclerView
    /**
     * One-based page sent to the server; the value 1 also makes the reply replace the list and
     * keeps loadDataError from ending load-more.
     */
    private var pageNum = 1
    private val loadMoreView: HomeLoadMoreView = HomeLoadMoreView()
    /**
     * Indexed by tabType - 1, so tabType 2 selects the second code for the exposure log.
     */
    private var menuCodeList = arrayListOf(
        "0313001", "0313002", "0313003", "0313004"
    )

    var categoryCode: String? = null
    var extraParam: String? = null

    override fun getLayoutId(): Int {
        return R.layout.home_info_tab_fragment
    }


    override fun installViews(view: View) {
        super.installViews(view)
        recyclerView = view.findViewById(R.id.recycler_view)
        adapter = HomeInformationAdapter(null)
        adapter?.setLoadMoreView(loadMoreView)
        // Bound to recyclerView, so loadMore runs when the user scrolls to the end of the list.
        adapter?.setOnLoadMoreListener(this::loadMore, recyclerView)
        val emptyView = EmptyView("暂无数据")
        adapter?.emptyView = emptyView.getRootView()
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Reports only once the list settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleItems()
                }
            }
        })
    }


    override fun loadDataError(errorCode: String?, errorMessage: String?) {
        super.loadDataError(errorCode, errorMessage)
        // A failed later page ends load-more so the footer stops, while a failed first page is
        // left to the base handling.
        if (pageNum != 1) {
            adapter?.loadMoreEnd()
        }
    }

    override fun onResume() {
        super.onResume()
        pageNum = 1
        requestData()
        reportVisibleItems()
        if (tabType != 0) {
            val menuCode = menuCodeList[tabType - 1]
            // With tabType 2 and extraParam "x", the payload is "0313002#2#2#x".
            SaveLogUtil.saveLog(getBuriedClassName(), "ACTION_PAGE_EXPOSE", "", "$menuCode#$tabType#$tabType#$extraParam")
        }
    }

    private fun reportVisibleItems() {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        // findFirstVisibleItemPosition gives -1 when no row is shown, so a first of -1 skips the
        // report.
        if (first in 0..last) {
            HomeHelper.logInformationExposure(adapter, infoList, first, last, getBuriedClassName(), categoryCode)
        }
    }

    fun loadMore() {
        // Tab type 1 is a single page, so load-more ends at once.
        if (tabType == 1) {
            adapter?.loadMoreEnd()
        } else {
            pageNum++
            requestData()
        }
    }

    fun requestData() {
        ApiServices.getScApi().getInfoTabContent(tabType, pageNum, 10)
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver(this, false) { tabBean ->
                val list = tabBean?.floorContentList
                // A null reply or an empty list ends load-more on any page.
                if (list.isNullOrEmpty()) {
                    adapter?.loadMoreEnd()
                } else {
                    if (pageNum != 1) {
                        // Appends into the list kept from page 1 and hands the whole list back to
                        // the adapter.
                        infoList?.addAll(list)
                        adapter?.setNewData(infoList)
                    } else {
                        // Keeps the reply's own list, so later pages are appended into it.
                        infoList = list as ArrayList<HomeInfoListBean>
                        adapter?.setNewData(infoList)
                    }

                }
            })
    }

}
