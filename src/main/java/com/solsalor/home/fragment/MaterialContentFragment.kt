/*
 * Shows one material tab's items in a two-column staggered grid, fetched ten per page from the
 * SaaS API. Pull-to-refresh resets pageNum to 1 and the adapter's load-more raises it. Both go
 * through requestNetData, whose response first calls finishLoad and then applyData or one of the
 * empty or error views. Every request carries the tab's own filter entry plus any entries from
 * applyFilters, which stay in effect until applyFilters is called again. initData must run before
 * any request, because it reads the tab model from the arguments.
 */
package com.solsalor.home.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dylanc.viewbinding.binding
import com.solsalor.base.ui.BaseFragment
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.BusinessCallBackImpl
import com.solsalor.common.http.RxUtils
import com.solsalor.home.ApiServices
import com.solsalor.home.R
import com.solsalor.home.adapter.DpSpacingDecoration
import com.solsalor.home.adapter.MaterialContentAdapter
import com.solsalor.home.base.IHomeViewClick
import com.solsalor.home.binding.FragmentHomeMaterialChildBinding
import com.solsalor.home.data.DataModelItem
import com.solsalor.home.data.MaterialDataModel
import com.solsalor.home.data.MaterialTabModel
import com.solsalor.home.data.TabReqModel
import com.solsalor.home.utils.RecyclerAttachHelper
import com.solsalor.home.viewItem.HomeLoadMoreView

class MaterialContentFragment : BaseFragment() {
    private var tabModel: MaterialTabModel? = null


    val randomValue = (Math.random() * 100).toInt()

    /**
     * Current page, counted from 1. finishLoad and applyData compare it to 1 to tell a refresh
     * from a load-more, so it must be set before requestNetData is called.
     */
    private var pageNum = 1
    val contentAdapter by lazy {
        MaterialContentAdapter(arrayListOf())
    }
    /**
     * Resolved through the ARouter path when the fragment is constructed, then cast to
     * IHomeViewClick. The adapter uses it as its listener.
     */
    private val viewClick =
        ARouter.getInstance().build("/module_app/view_click").navigation() as IHomeViewClick
    private val loadMoreView = HomeLoadMoreView()
    private val binding: FragmentHomeMaterialChildBinding by binding()

    // 当前选中的标签名称
    private var selectedTabName: String? = "全部"

    companion object {
        fun newInstance(tabModel: MaterialTabModel, title: String): MaterialContentFragment {
            val args = Bundle()
            args.putParcelable("parcelable_key", tabModel)
            args.putString("parcelable_title", title)
            val fragment = MaterialContentFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_home_material_child
    }

    override fun initData() {
        super.initData()
        tabModel = arguments?.getParcelable("parcelable_key")
        // The title picks which sticker of the tab is sent as the tag filter. It defaults to 全部
        // when absent.
        selectedTabName = arguments?.getString("parcelable_title", "全部")

        // Without a tab model no request can be built, so only the error view is shown and no
        // listeners or adapter are set up.
        if (tabModel == null) {
            showNetError()
        } else {
            contentAdapter.setLoadMoreView(loadMoreView)
            binding.refreshLayout.setOnRefreshListener {
                setPageNum(1)
                requestNetData()
            }
            // Load-more is handled by the adapter, not the refresh layout. It stays off until the
            // first page shows whether more items exist.
            binding.refreshLayout.finishLoadMore(0)
            binding.refreshLayout.setEnableLoadMore(false)
            contentAdapter.setEnableLoadMore(false)
            contentAdapter.listener = viewClick
            contentAdapter.setOnLoadMoreListener({ loadNextPage() }, binding.listRecycleView)
            StaggeredGridLayoutManager(2, RecyclerView.VERTICAL).let {
                binding.listRecycleView.itemAnimator = null
                binding.listRecycleView.addItemDecoration(
                    (DpSpacingDecoration(
                        context,
                        11
                    ))
                )
                binding.listRecycleView.layoutManager = it
                binding.listRecycleView.adapter = contentAdapter
                RecyclerAttachHelper().attachTo(binding.listRecycleView, contentAdapter)
            }
            requestNetData()
        }
    }

    /**
     * Advances the page before requesting, so a load-more after page 1 asks for page 2.
     */
    private fun loadNextPage() {
        pageNum++
        requestNetData()
    }

    /**
     * The append flag is true only for page 1. In that case the list replaces the adapter data,
     * and load-more is enabled while fewer items than total are loaded (for example 10 of 25). For
     * later pages items are appended, and an empty page ends load-more.
     */
    private fun applyData(append: Boolean, list: List<DataModelItem>, total: Int) {
        if (append) {
            showContent()
            contentAdapter.setNewData(list)
            contentAdapter.setEnableLoadMore(list.size < total)
        } else {
            if (list.isNotEmpty()) {
                contentAdapter.addData(list)
            } else {
                contentAdapter.loadMoreEnd()
            }
        }
    }

    private fun requestNetData() {
        val params = HashMap<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = 10

        val selectedIds = ArrayList<Int>()
        // Only the sticker whose name equals selectedTabName becomes the tag id. If none matches,
        // tagId is sent empty.
        val selectedItem =
            tabModel?.stickerList?.find { t -> t.name == selectedTabName }
        if (selectedItem != null) {
            selectedIds.add(selectedItem.id)
        }
        var filterItems = arrayListOf<TabReqModel>(
            TabReqModel(
                mainTabId = tabModel?.id,
                tagId = selectedIds,
                tabFlag = tabModel?.tabFlag
            )
        )
        if (filterRequests.isNotEmpty()) {
            filterItems.addAll(filterRequests)
        }
        params["filterItems"] = filterItems
        ApiServices.getSaasApi()
            .getMaterialList(params)
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver(object : BusinessCallBackImpl() {
                override fun loadDataError(failed: String?, data: String?) {
                    super.loadDataError(failed, data)
                    finishLoad()
                    showNetError()
                }
            }, false, { model: MaterialDataModel? ->
                finishLoad()
                // A null model or a zero total shows the empty view, whatever the page.
                if (model == null || model.total == 0) {
                    showEmpty()
                } else {
                    applyData(pageNum == 1, model.list, model.total)
                }
            }))
    }

    private fun showNetError() {
        binding.emptyView.visibility = View.VISIBLE
        binding.emptyImage.setImageResource(R.drawable.empty_net_error)
        binding.emptyTitle.text = "页面加载失败"
        binding.emptyDesc.text = "疑似网络问题此页面无法显示 您可以稍后刷新"
        binding.emptyButton.visibility = View.VISIBLE

        // The retry button starts an auto refresh, which runs the refresh listener and requests
        // page 1.
        binding.emptyButton.setOnClickListener {
            binding.refreshLayout.autoRefresh()
        }
        binding.refreshLayout.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.emptyView.visibility = View.VISIBLE
        binding.emptyImage.setImageResource(R.drawable.empty_no_data)
        binding.emptyTitle.text = "没有找到匹配内容"
        binding.emptyDesc.text = "您可以修改筛选条件后试试"
        binding.emptyButton.visibility = View.GONE
        binding.refreshLayout.visibility = View.GONE
    }

    private fun showContent() {
        binding.emptyView.visibility = View.GONE
        binding.refreshLayout.visibility = View.VISIBLE
    }

    /**
     * Closes whichever indicator the current request started: the pull refresh for page 1, or the
     * adapter's load-more footer otherwise.
     */
    private fun finishLoad() {
        if (pageNum == 1) {
            binding.refreshLayout.finishRefresh()
        } else {
            contentAdapter.loadMoreComplete()
        }
    }

    fun getPageNum(): Int = pageNum

    fun setPageNum(pageNum: Int) {
        this.pageNum = pageNum
    }

    // 筛选参数
    private val filterRequests = arrayListOf<TabReqModel>()
    /**
     * Rebuilds filterRequests from scratch with one entry, holding all sticker ids, for each tab
     * that has stickers. It then auto-refreshes so the list reloads from page 1.
     */
    fun applyFilters(filterParams: MutableList<MaterialTabModel>) {
        filterRequests.clear()
        filterParams.forEach {
            if (it.stickerList.isNotEmpty()) {
                val selectedIds = ArrayList<Int>()
                it.stickerList.forEach { item ->
                    selectedIds.add(item.id)
                }
                val filterReq = TabReqModel(
                    mainTabId = it.id,
                    tagId = selectedIds,
                    tabFlag = it.tabFlag,
                )
                filterRequests.add(filterReq)
            }
        }
        // 刷新
        binding.refreshLayout.autoRefresh()


    }


}
