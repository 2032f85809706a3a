/*
 * Builds the material page: a search box, a tab strip over a ViewPager of MaterialContentFragment
 * pages, and up to three filter labels that open tag popups. initData sizes the status-bar spacer
 * and then starts two independent requests: one stores module info for the search box, the other
 * builds the tabs. The tab reply turns each tabFlag 1 entry into one page per sticker and keeps
 * tabFlag 0 entries that have stickers as filter groups, and only then does bindTabViews run. Tags
 * chosen in a popup return through onTagsSelected and are applied to every page.
 */
package com.solsalor.home.fragment

import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.dylanc.viewbinding.binding
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.base.ui.BaseFragment
import com.solsalor.common.bean.AppModuleInfoBean
import com.solsalor.common.http.BusinessCallBackImpl
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.home.ApiServices
import com.solsalor.home.R
import com.solsalor.home.adapter.MaterialFragmentPagerAdapter
import com.solsalor.home.base.IHomeViewClick
import com.solsalor.home.binding.FragmentHomeMaterialBinding
import com.solsalor.home.data.HomeTheme
import com.solsalor.home.data.MaterialTabModel
import com.solsalor.home.utils.MaterialTagPopup

/**
 * Immersive 资料页面
 */
class MaterialContainerFragment : BaseFragment(), View.OnClickListener, MaterialTagPopup.TagSelectCallback {

    /**
     * Filled in step with tabNames, so the same index refers to the same page title and fragment.
     */
    private var contentFragments: MutableList<MaterialContentFragment> = arrayListOf()
    private var tabNames: MutableList<String> = arrayListOf()
    /**
     * Filter groups shown as labels; only the first three get a label.
     */
    private var tabModels: MutableList<MaterialTabModel> = arrayListOf()
    private val mBinding by binding<FragmentHomeMaterialBinding>()

    private var moduleInfo: AppModuleInfoBean? = null
    private var homeTheme: HomeTheme.AndroidHomeTheme? = null

    /**
     * Looked up by router path when the fragment is created; when null, a search click only logs.
     */
    private val viewClick: IHomeViewClick? =
        ARouter.getInstance().build("/module_app/view_click").navigation() as IHomeViewClick?

    override val isDarkMode: Boolean get() {
        // With no theme set, the page reports dark mode.
        return homeTheme?.darkMode ?: true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_material
    }

    override fun initData() {

        applyStatusBarHeight()

        super.initData()
        // Runs in parallel with the tab request; a search click before this reply passes a null
        // moduleInfo.
        requestSearchPage()
        requestTabItems()

    }

    override fun initListener() {
        super.initListener()
        mBinding.materialSearchTv.setOnClickListener(this)
    }

    /**
     * 应用statusbar高度
     */
    private fun applyStatusBarHeight() {
        // Below API 23 the spacer gets the primary colour as its background.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mBinding.place.setBackgroundResource(R.color.colorPrimary)
        }
        // An identifier of 0 means the system dimen was not found, and the spacer keeps its layout
        // height.
        val statusBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (statusBarHeight > 0) {
            var height: Int = resources.getDimensionPixelSize(statusBarHeight)
            val layoutParams: LinearLayout.LayoutParams = mBinding.place.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = height
            mBinding.place.layoutParams = layoutParams
        }
    }

    private fun bindTabViews() {
        mBinding.materialTabLayoutLine.visibility = View.VISIBLE
        // Reads the lists filled by requestTabItems, so it must run after they are complete.
        mBinding.materialViewPager.adapter = MaterialFragmentPagerAdapter(tabNames, contentFragments, childFragmentManager)

        // 设置缓存页面数量为当前页面的数量
        mBinding.materialViewPager.offscreenPageLimit = tabNames.size
        mBinding.materialTabLayout.setViewPager(mBinding.materialViewPager)
        for (i in 0 until tabNames.size) {
            // Base background that updateTagSelection then replaces with the selected or
            // unselected style.
            mBinding.materialTabLayout.getTabView(i).setBackgroundResource(R.drawable.bg_tag_bg)
        }
        mBinding.materialViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                updateTagSelection(position)
            }

        })

        // Styles and logs the first tab when binding, before any page change has been reported.
        mBinding.materialTabLayout.currentTab = 0
        updateTagSelection(0)

        val tagViews = listOf(mBinding.filter1Text, mBinding.filter2Text, mBinding.filter3Text)
        for ((index, value) in tabModels.withIndex()) {
            // With two filter groups, only the first two labels are shown, and the third keeps its
            // layout visibility.
            if (index < 3) {
                tagViews[index].visibility = View.VISIBLE
                tagViews[index].text = value.name
                // The model is stored on the label so that onClick can pass it to the popup.
                tagViews[index].tag = value
                tagViews[index].setOnClickListener(this)
            }
        }
    }

    /**
     * Highlights the selected tab, resets every other tab, and logs the selected tab name; each
     * pass sets a 20-pixel end margin on every tab.
     */
    private fun updateTagSelection(selected: Int) {
        for (i in 0 until tabNames.size) {
            val view = mBinding.materialTabLayout.getTabView(i)
            if (i == selected) {
                view.setBackgroundResource(R.drawable.bg_tag_select)
                // log 资料tag点击
                SaveLogUtil.saveLog(context?.javaClass?.simpleName, "ACTION_CLICK", "", "0501023005#${tabNames[selected]}")
            } else {
                view.setBackgroundResource(R.drawable.bg_tag_unselect)
            }
            // The cast requires each tab view to sit in a RelativeLayout.
            view.layoutParams = (view.layoutParams as RelativeLayout.LayoutParams).apply {
                marginEnd = 20
            }
        }
    }

    private fun requestSearchPage() {
        ApiServices.getSaasApi().getMaterialSearchPage().compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver(SearchPageCallback(), false) { t ->
                moduleInfo = t
            })
    }

    private fun requestTabItems() {

        ApiServices.getSaasApi().getMaterialFilterItems().compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver(TabItemsCallback(), false) { list ->

                for (tabModel in list) {
                    if (tabModel.tabFlag == 1) {
                        tabModel.stickerList.forEach {
                            tabNames.add(it.name)
                            val contentFragment = MaterialContentFragment.newInstance(tabModel, it.name)
                            contentFragments.add(contentFragment)
                        }
                    } else if (tabModel.tabFlag == 0) {
                        if (tabModel.stickerList.isNotEmpty()) {
                            tabModels.add(tabModel)
                        }
                    }

                }
                // Runs once after the loop, even if no pages were built.
                bindTabViews()
            })
    }

    /**
     * The same selected filter list is applied to every content page.
     */
    override fun onTagsSelected(filterData: MutableList<MaterialTabModel>) {
        for (item in contentFragments) {
            item.applyFilters(filterData)
        }
    }

    override fun onClick(v: View?) {
        v?.apply {
            when (id) {
                R.id.filter_1 -> {
                    // The last argument is the filter slot, 1 to 3, matching the label the popup
                    // is anchored to.
                    MaterialTagPopup.getInstance().showPopup(v.tag as MaterialTabModel, activity, mBinding.filterLine, mBinding.filter1Text, this@MaterialContainerFragment, 1)
                }

                R.id.filter_2 -> {
                    MaterialTagPopup.getInstance().showPopup(v.tag as MaterialTabModel, activity, mBinding.filterLine, mBinding.filter2Text, this@MaterialContainerFragment, 2)
                }
                R.id.filter_3 -> {
                    MaterialTagPopup.getInstance().showPopup(v.tag as MaterialTabModel, activity, mBinding.filterLine, mBinding.filter3Text, this@MaterialContainerFragment, 3)
                }
                R.id.material_search_tv -> {
                    // log 资料搜索框点击操作
                    SaveLogUtil.saveLog(this@MaterialContainerFragment.context?.javaClass?.simpleName, "ACTION_CLICK", "", "0501023002")
                    // Hands the module info stored by requestSearchPage to the routed click
                    // handler.
                    viewClick?.OnClick(this@MaterialContainerFragment.context, moduleInfo)
                }
            }
        }
    }

    /**
     * Passed as the observer owner so that search-page errors go to the base error handling.
     */
    class SearchPageCallback : BusinessCallBackImpl() {
        override fun loadDataError(errorCode: String?, errorMessage: String?) {
            super.loadDataError(errorCode, errorMessage)
        }
    }

    class TabItemsCallback : BusinessCallBackImpl() {
        override fun loadDataError(errorCode: String?, errorMessage: String?) {
            super.loadDataError(errorCode, errorMessage)
        }
    }
}
