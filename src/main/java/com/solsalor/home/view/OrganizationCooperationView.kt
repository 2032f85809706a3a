/*
 * Shows a home-page floor as a row of category tabs, built from the floor's content groups, above
 * one content list whose layout depends on the selected tab's type. setData resets the title bar
 * and tab list, then setupTitleList selects the first tab and calls fillItemsByTitle, which tab
 * clicks call again. Types "1" and "2" show the tab's own image items, while "3" and "4" collect
 * goods ids, request their details and fill the adapter when the response arrives, but only if
 * that tab is still selected. The list height is set by hand: from an image's aspect ratio, a
 * default dimension, or the number of goods rows.
 */
package com.solsalor.home.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solsalor.base.ui.customer.ScreenUtils
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.common.utils.LogUtils
import com.solsalor.common.utils.StringUtil
import com.solsalor.home.ApiServices
import com.solsalor.home.R
import com.solsalor.home.HomeApi
import com.solsalor.home.adapter.SpacingItemDecoration
import com.solsalor.home.base.IHomeViewClick
import com.solsalor.home.data.FloorTabElementModel
import com.solsalor.home.data.HomeFloorBean
import com.solsalor.home.data.HomeGoodsDetail
import com.solsalor.home.data.TagListBean
import com.solsalor.home.utils.HomeHelper
import com.solsalor.home.view.adapter.HealthTagListAdapter
import com.solsalor.home.view.adapter.OrganizationGridAdapter
import com.solsalor.home.view.adapter.OrganizationImageOneAdapter
import com.solsalor.home.view.adapter.OrganizationImageTwoAdapter
import com.solsalor.home.view.adapter.OrganizationLinearAdapter
import com.solsalor.http.JsonBodies
import com.solsalor.log.RouteNavigator
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.math.roundToInt
import okhttp3.RequestBody

/**
 * 机构合作
 */
class OrganizationCooperationView : LinearLayout {
    /**
     * Replaced by a new image adapter each time a type "1" or "2" tab is filled.
     */
    var mImagesAdapter: BaseQuickAdapter<FloorTabElementModel, BaseViewHolder>? = null
    /**
     * Replaced for type "3" or "4" tabs and read again by the network callback. No shown code sets
     * it back to null, so it keeps the last goods adapter after switching to an image tab.
     */
    var medicationsAdapter: BaseQuickAdapter<HomeGoodsDetail, BaseViewHolder>? = null
    /**
     * The last tab passed to fillItemsByTitle. Its title is compared to skip repeated clicks, and
     * its identity is compared to drop responses for tabs no longer shown.
     */
    private var selectedTag: TagListBean? = null
    /**
     * The same list instance is handed to mTitleAdapter, so clearing and refilling it here changes
     * the adapter's data directly.
     */
    val categoryTitleList: MutableList<TagListBean> = mutableListOf()
    val mTitleAdapter: HealthTagListAdapter by lazy {
        HealthTagListAdapter(categoryTitleList)
    }
    /**
     * Maps each goodId, as a string, to its floor item so the goods adapters can look up the item
     * behind a detail. Entries are added per tab and never removed here, so it grows across tabs
     * and setData calls; a later model overwrites an earlier one with the same id.
     */
    private val goodsById: HashMap<String, FloorTabElementModel> = hashMapOf()

    /**
     * Both constructors inflate the same layout, so the child views exist before setData runs.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateView(context)
    }

    private fun inflateView(context: Context) {
        // Inflating with this as the root attaches the layout's children to this LinearLayout,
        // which is why every later findViewById on this finds them.
        LayoutInflater.from(context).inflate(R.layout.view_organization_cooperation, this)
    }

    fun setData(itemBean: HomeFloorBean?) {
        if (itemBean == null) {
            // A null floor hides the whole view. A later valid floor makes it visible again.
            this.visibility = View.GONE
            return
        }
        this.visibility = View.VISIBLE
        // The tabs are rebuilt from scratch. selectedTag is not reset, but the first fill uses
        // isCheck false, so it is not skipped.
        categoryTitleList.clear()
        // A missing title hides the whole title bar, including the "more" link.
        if (itemBean.title.isNullOrEmpty()) {
            this.findViewById<LinearLayout>(R.id.layout_title).visibility = View.GONE
        } else {
            this.findViewById<LinearLayout>(R.id.layout_title).visibility = View.VISIBLE
            this.findViewById<AppCompatTextView>(R.id.main_title).text =
                StringUtil.getNoNullString(itemBean.title)
            this.findViewById<AppCompatTextView>(R.id.sub_title).text =
                StringUtil.getNoNullString(itemBean.subtitle)
            //更多查看
            this.findViewById<TextView>(R.id.tv_more).text =
                StringUtil.getNoNullString(itemBean.moreTests)
            // The "more" link appears only when its text is non-empty. The click handler resolves
            // IHomeViewClick through ARouter at click time, not at bind time.
            if (!itemBean.moreTests.isNullOrEmpty()) {
                this.findViewById<TextView>(R.id.tv_more).visibility = View.VISIBLE
                this.findViewById<TextView>(R.id.tv_more).setOnClickListener {
                    val click: IHomeViewClick =
                        ARouter.getInstance().build("/module_app/view_click").navigation() as IHomeViewClick
                    click.OnClick(context, itemBean.appModuleModel)
                    HomeHelper.popupEnabled = false
                }
            } else {
                this.findViewById<TextView>(R.id.tv_more).visibility = View.GONE
            }
        }
        // Groups with null or empty elementModels make no tab. The numeric type becomes a string
        // so it matches the "1" to "4" branches; for example, type 3 with two models becomes a tab
        // of type "3".
        itemBean.floorContentList?.forEach {
            if (!it.elementModels.isNullOrEmpty()) {
                val tagListBean =
                    TagListBean(it.title, false, it.type.toString(), it.elementModels, it.buriedActionCode)
                categoryTitleList.add(tagListBean)
            }
        }
        // With no tabs, setupTitleList does nothing, and the content list keeps whatever it last
        // showed.
        setupTitleList()
    }

    /**
     * Returns the tab's goods ids in item order and records each item in goodsById as a side
     * effect.
     */
    private fun collectGoodIds(tagListBean: TagListBean): List<Int> {
        val goodsIds = mutableListOf<Int>()
        tagListBean.floorItems?.forEach { model ->
            val id = model.goodId ?: return@forEach
            goodsIds += id
            goodsById[id.toString()] = model
        }
        return goodsIds
    }
    /**
     * 选中第一个标题
     */
    private fun setupTitleList() {
        if (categoryTitleList.size > 0) {
            // New TagListBeans start unselected, so only the first tab is marked.
            categoryTitleList[0].isSelect = true
            this.findViewById<RecyclerView>(R.id.category_title_list).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            this.findViewById<RecyclerView>(R.id.category_title_list).setHasFixedSize(true)
            this.findViewById<RecyclerView>(R.id.category_title_list).adapter = mTitleAdapter

            // The content is filled first, while selectedTag still holds the old tab, so a click
            // on the same title returns early. The selection flags are then redrawn either way.
            mTitleAdapter.setOnItemClickListener { _, _, position ->
                fillItemsByTitle(categoryTitleList[position], true)
                for (tagListBean in categoryTitleList) {
                    tagListBean.isSelect = false
                }
                // All flags were cleared just above, so this negation always sets the clicked tab
                // to true.
                categoryTitleList[position].isSelect = !categoryTitleList[position].isSelect
                mTitleAdapter.setNewData(categoryTitleList)
            }
            // isCheck false bypasses the same-title check, so each setData refills the content
            // even if the first title matches the previous selection.
            fillItemsByTitle(categoryTitleList[0], false)
        }
    }

    /**
     * 根据标题填充内容
     */
    private fun fillItemsByTitle(tagListBean: TagListBean, isCheck: Boolean) {
        //选中的tab与之前的相同
        if (isCheck && selectedTag != null && selectedTag?.tagTitle == tagListBean.tagTitle) {
            // The match is by title, not identity, so clicking a different tab with the same title
            // as the selected one does nothing.
            return
        }
        // Set before any request starts, so requestGoodsDetails captures the new tab as its
        // request tag.
        selectedTag = tagListBean
        this.findViewById<RecyclerView>(R.id.category_content_list).visibility =
            View.VISIBLE
        when (tagListBean.type) {
            "2" -> {
                //2个图片
                val imageList = tagListBean.floorItems
                // Two-image tabs use the fixed default height rather than measuring an image.
                setDefaultContentHeight()
                this.findViewById<RecyclerView>(R.id.category_content_list).layoutManager =
                    GridLayoutManager(context, 2)
                // toMutableList gives the adapter its own copy. The click handler still indexes
                // tagListBean.floorItems, which has the same order.
                mImagesAdapter = OrganizationImageTwoAdapter(imageList?.toMutableList())
                // Only the decoration at index 0 is removed. Each branch adds at most one
                // decoration, so the list never holds more than one.
                if (this.findViewById<RecyclerView>(R.id.category_content_list).itemDecorationCount > 0) {
                    this.findViewById<RecyclerView>(R.id.category_content_list)
                        .removeItemDecorationAt(0)
                }
                this.findViewById<RecyclerView>(R.id.category_content_list).addItemDecoration(
                    SpacingItemDecoration(
                        BaseApplication.getInstance(),
                        R.dimen.dp_10,
                        R.dimen.dp_10
                    )
                )
                mImagesAdapter?.setOnItemClickListener { _, _, position ->
                    val click: IHomeViewClick =
                        ARouter.getInstance().build("/module_app/view_click").navigation() as IHomeViewClick
                    HomeHelper.popupEnabled = false
                    click.OnClick(context, tagListBean.floorItems?.get(position)?.appModuleModel)
                }
                this.findViewById<RecyclerView>(R.id.category_content_list).adapter =
                    mImagesAdapter
            }
            "1" -> {
                //单个图片
                val floorItems = tagListBean.floorItems
                if (!floorItems.isNullOrEmpty()) {
                    // The height comes asynchronously from the first image. With no items, the
                    // height stays at whatever it was before.
                    adjustHeightByImage(floorItems[0].imageUrl)
                }
                this.findViewById<RecyclerView>(R.id.category_content_list).layoutManager =
                    LinearLayoutManager(context)
                mImagesAdapter =
                    OrganizationImageOneAdapter(tagListBean.floorItems?.toMutableList())
                if (this.findViewById<RecyclerView>(R.id.category_content_list).itemDecorationCount > 0) {
                    this.findViewById<RecyclerView>(R.id.category_content_list)
                        .removeItemDecorationAt(0)
                }
                mImagesAdapter?.setOnItemClickListener { _, _, position ->
                    val click: IHomeViewClick =
                        ARouter.getInstance().build("/module_app/view_click").navigation() as IHomeViewClick
                    HomeHelper.popupEnabled = false
                    click.OnClick(context, tagListBean.floorItems?.get(position)?.appModuleModel)
                }
                this.findViewById<RecyclerView>(R.id.category_content_list).adapter =
                    mImagesAdapter
            }
            "3", "4" -> {
                // Ids are gathered, and goodsById filled, before the request. With no ids the
                // request is skipped and the adapter stays empty.
                val goodIds = collectGoodIds(tagListBean)
                // The request is sent before the adapter below is created. The callback reads
                // medicationsAdapter when the response arrives, so it fills whichever goods
                // adapter is current then.
                requestGoodsDetails(goodIds)
                this.findViewById<RecyclerView>(R.id.category_content_list).visibility = View.VISIBLE
                if (tagListBean.type == "3") {
                    this.findViewById<RecyclerView>(R.id.category_content_list).layoutManager =
                        LinearLayoutManager(context)
                    // Each fill starts with an empty list, and the details arrive later through
                    // setNewData.
                    val mutableListOf: MutableList<HomeGoodsDetail> = mutableListOf()
                    medicationsAdapter =
                        OrganizationLinearAdapter(goodsById, mutableListOf)
                    if (this.findViewById<RecyclerView>(R.id.category_content_list).itemDecorationCount > 0) {
                        this.findViewById<RecyclerView>(R.id.category_content_list)
                            .removeItemDecorationAt(0)
                    }
                    val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                    itemDecoration.setDrawable(resources.getDrawable(R.drawable.bg_recycle_divide))
                    this.findViewById<RecyclerView>(R.id.category_content_list)
                        .addItemDecoration(itemDecoration)
                }
                if (tagListBean.type == "4") {
                    this.findViewById<RecyclerView>(R.id.category_content_list).layoutManager =
                        GridLayoutManager(context, 2)
                    val mutableListOf: MutableList<HomeGoodsDetail> = mutableListOf()
                    medicationsAdapter =
                        OrganizationGridAdapter(goodsById, mutableListOf)
                    if (this.findViewById<RecyclerView>(R.id.category_content_list).itemDecorationCount > 0) {
                        this.findViewById<RecyclerView>(R.id.category_content_list)
                            .removeItemDecorationAt(0)
                    }
                    this.findViewById<RecyclerView>(R.id.category_content_list).addItemDecoration(
                        SpacingItemDecoration(
                            BaseApplication.getInstance(),
                            R.dimen.dp_12,
                            R.dimen.dp_12
                        )
                    )
                }
                if (medicationsAdapter != null) {
                    this.findViewById<RecyclerView>(R.id.category_content_list).adapter =
                        medicationsAdapter
                    this.findViewById<RecyclerView>(R.id.category_content_list).setHasFixedSize(true)
                }
            }
            else -> {
                // An unknown type hides the list, but it still becomes selectedTag.
                this.findViewById<RecyclerView>(R.id.category_content_list).visibility = View.GONE
                LogUtils.d("fillItemDataByTitle", "不支持的类型显示")
            }
        }
    }
    private fun requestGoodsDetails(goodIds: List<Int>?) {
        // 获取详情
        if (goodIds.isNullOrEmpty()) {
            return
        }
        // The request body is built from the id list, in the same order as the tab's items.
        val requestBody: RequestBody = JsonBodies.toJsonBody(goodIds)
        val mStoreApi: HomeApi = ApiServices.getStoreApi()
        // Captured so a late response can be recognised. If tab A is requested and the user then
        // picks tab B, A's response fails the identity check and is dropped.
        val requestTag = selectedTag
        mStoreApi.getGoodsDetailList(requestBody)
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver { goodsDetailList ->
                if (goodsDetailList != null && medicationsAdapter != null && requestTag === selectedTag) {
                    // The height stays 0 unless the adapter is one of the two goods adapters
                    // handled below.
                    var height = 0
                    if (medicationsAdapter is OrganizationLinearAdapter) {
                        // The linear height is one dp_120 row per detail minus dp_30. If those
                        // resolve to 240px and 60px, three details give 720 − 60 = 660px.
                        height = (BaseApplication.getInstance()
                            .resources.getDimension(R.dimen.dp_120) * goodsDetailList.size).roundToInt() -
                                BaseApplication.getInstance()
                                    .resources
                                    .getDimensionPixelSize(R.dimen.dp_30)
                    }
                    if (medicationsAdapter is OrganizationGridAdapter) {
                        // This is the row count of a two-column grid, rounded up: 5 details give 3
                        // rows and 4 give 2. The height is then rows × dp_263 minus dp_12.
                        val lineCount = if (goodsDetailList.size % 2 == 0) goodsDetailList.size / 2 else goodsDetailList.size / 2 + 1
                        height = (BaseApplication.getInstance()
                            .resources.getDimension(R.dimen.dp_263) * lineCount).roundToInt() -
                                BaseApplication.getInstance()
                                    .resources
                                    .getDimensionPixelSize(R.dimen.dp_12)
                    }
                    // The height is applied before the data, so the list is sized to show every
                    // row at once.
                    setContentHeight(height)
                    medicationsAdapter?.setNewData(goodsDetailList)
                    // The listener is set again on each response and captures that response's
                    // list. Items for which canNormalSell is false do nothing on click.
                    medicationsAdapter?.setOnItemClickListener { _, _, position ->
                        when {
                            goodsDetailList[position].canNormalSell() -> {
                                HomeHelper.popupEnabled = false
                                RouteNavigator.openWebView(goodsDetailList[position].jumpDetailUrl)
                            }
                        }
                    }
                }
            })
    }

    /**
     * This writes the existing layout params object of the content list in place, replacing any
     * earlier height.
     */
    private fun setContentHeight(height: Int) {
        this.findViewById<RecyclerView>(R.id.category_content_list).layoutParams.height =
            height
    }
    /**
     * 通过图片来获取的高度
     */
    private fun adjustHeightByImage(imageUrl: String?) {
        // The image loads asynchronously, and every outcome sets a height: measured on success,
        // default on a null bitmap or failure.
        GlideImageLoader.getBitmap(
            BaseApplication.getInstance(),
            imageUrl,
            object : GlideImageLoader.BitmapListener {
                override fun loadBitmap(bitmap: Bitmap?) {
                    if (bitmap != null) {
                        // The aspect ratio is height over width as a float. A 600×300 bitmap gives
                        // 0.5, so a 1080px screen with dp_54 at 162px yields (1080 − 162) × 0.5 =
                        // 459px.
                        val imgScale = bitmap.height / bitmap.width.toFloat() // 图片的高宽比
                        val paddingOffset =
                            BaseApplication.getInstance().resources.getDimension(R.dimen.dp_54)
                        val imgHeight: Float =
                            (ScreenUtils.getScreenWidth(BaseApplication.getInstance()) - paddingOffset) * imgScale
                        setContentHeight(imgHeight.roundToInt())
                    } else {
                        setDefaultContentHeight()
                    }
                }

                override fun loadFail() {
                    setDefaultContentHeight()
                }

            })
    }

    /**
     *默认的height
     */
    private fun setDefaultContentHeight() {
        // The default height is dp_208, rounded to whole pixels. It is used for two-image tabs and
        // for failed image loads.
        setContentHeight(
            BaseApplication.getInstance().resources.getDimension(R.dimen.dp_208).roundToInt()
        )
    }
}
