/*
 * Binds each home screen floor to its views, using one layout per item type registered in init:
 * banners, icon pages, card and grid floors, horizontal lists, headline flippers, and audio, live
 * and article rows. convert dispatches on the item type. Floors that carry a list of entries fill
 * a nested RecyclerView through HomeFloorContentAdapter, and that list's layout manager and
 * spacing are rebuilt on every bind from the floor's type. Every click ends in openModule, which
 * hands the entry's module info to clickListener. Exposure logging goes through
 * reportBuriedExposure and is gated by visibleToUser and paused, which the host sets.
 * exposureEnabled and lastClickPosition are single adapter-wide values shared by all floors, not
 * kept per floor.
 */
package com.solsalor.home.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solsalor.autobi.BannerExtended
import com.solsalor.autobi.IBuriedPoint
import com.solsalor.autobi.IBuriedPointData
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.bean.music.Music
import com.solsalor.common.bean.AppModuleInfoBean
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.common.utils.CommonUtilsKt
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.common.utils.StringUtil
import com.solsalor.log.RouteNavigator
import com.solsalor.home.ApiServices
import com.solsalor.home.R
import com.solsalor.home.base.IHomeViewClick
import com.solsalor.home.data.HomeFloorBean
import com.solsalor.home.data.HomeFloorContentBean
import com.solsalor.home.data.HomeMoreTests
import com.solsalor.home.utils.RecyclerSnapHelper
import com.solsalor.home.view.ConsultNotifyItemView
import com.solsalor.home.view.HomeVideoItemView
import com.solsalor.home.view.OrganizationCooperationView
import com.solsalor.view.CustomViewFlipper
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoader
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import kotlin.math.roundToInt

class HomeFloorAdapter(list: MutableList<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {
    // 屏幕宽度
    private val screenWidth: Int by lazy { BaseApplication.getInstance().screenWidth }

    /**
     * Filled by bindViewFlipper, keyed by the floor's id, and stays null until the first headline
     * floor is bound. Binding another floor with the same id replaces the entry. toggleFlipper
     * reads from this map.
     */
    private var flipperMap: HashMap<Int, ViewFlipper>? = null

    /**
     * Receives every open-module request and the audio play request. It is also copied into each
     * nested content adapter and icon pager adapter at the moment that adapter is created, so a
     * listener set later does not reach adapters that already exist.
     */
    var clickListener: IHomeViewClick? = null

    /**
     * Handed to a nested list only when that list gets its first adapter in bindFloorContainer, so
     * all floor lists bound after it is set share one view pool.
     */
    var recycledViewPool: RecyclerView.RecycledViewPool? = null

    /**
     * One-shot request: the next icon pager bind jumps back to page 0. The flag is cleared after
     * every icon pager bind, whether or not it was set.
     */
    var resetFirstPage = false

    /**
     * One value for the whole adapter, not per floor. It is written by type 24 item clicks and by
     * the special_parent and special_button child clicks of any floor list. It is read back only
     * when a type 24 floor is rebound, which scrolls that list to this position.
     */
    private var lastClickPosition = 0

    //当前页面是否可见
    var visibleToUser = false
    /**
     * Set by the host. Banner page exposure, headline flipper exposure and stopped-scroll exposure
     * are logged only while visibleToUser is true and paused is false.
     */
    var paused = false

    //只上报一次曝光
    var exposureEnabled = true

    /**
     * Drives the headline flipper registered under this floor id. True steps back one child and
     * stops auto flipping; false steps forward and starts it. Returns null when no flipper has
     * been bound for the id, otherwise Unit.
     */
    fun toggleFlipper(id: Int, animateFirstView: Boolean): Unit? {
        val viewFlipper = flipperMap?.get(id)
        return viewFlipper?.run {
            if (animateFirstView) {
                showPrevious()
                stopFlipping()
            } else {
                showNext()
                startFlipping()
            }
        }
    }

    /**
     * Maps each item type to its layout. Type 0 and FLOOR_HOT_PARENT share one layout, and convert
     * has no branch for either, so those rows are inflated but nothing is bound to them. An item
     * whose type is not registered here falls to the base adapter's default handling.
     */
    init {
        addItemType(0, R.layout.home_item_null)
        addItemType(HomeFloorBean.FLOOR_HOT_PARENT, R.layout.home_item_null)
        addItemType(HomeFloorBean.FLOOR_BANNER, R.layout.home_item_banner)
        addItemType(HomeFloorBean.FLOOR_BANNER_SMALL, R.layout.home_item_banner_small)
        addItemType(HomeFloorBean.FLOOR_RECYCLE, R.layout.home_item_recycle)
        addItemType(HomeFloorBean.FLOOR_LEFT_ONE_RIGHT_TWO, R.layout.home_i_left_one_right_two)
        addItemType(HomeFloorBean.FLOOR_ICON, R.layout.home_item_icon_viewpager)
        addItemType(HomeFloorBean.FLOOR_IMAGE, R.layout.home_hot_item_image)
        addItemType(HomeFloorBean.FLOOR_TOUTIAO, R.layout.home_item_headline)
        addItemType(HomeFloorBean.FLOOR_TITLE, R.layout.home_item_recycle_title)
        addItemType(HomeFloorBean.FLOOR_SHOW_STYLE_RECOMMEND, R.layout.home_item_recommend)
        addItemType(HomeFloorBean.FLOOR_SHOW_STYLE_BIG_IMAGE, R.layout.home_item_big_image)
        addItemType(HomeFloorBean.FLOOR_HOT_FIVE, R.layout.home_hot_item_five)
        addItemType(HomeFloorBean.FLOOR_HOT_KNOWLEDGE, R.layout.home_hot_item_knowledge)
        addItemType(HomeFloorBean.FLOOR_HOT_LIVE, R.layout.home_hot_item_live)
        addItemType(HomeFloorBean.FLOOR_HOT_NEWS, R.layout.home_hot_item_news)
        addItemType(HomeFloorBean.FlOOR_VIEW_FLIPPER, R.layout.item_message_layout)
        addItemType(HomeFloorBean.FlOOR_SINGLE_RECYCLE, R.layout.home_single_recycle_layout)
        addItemType(HomeFloorBean.SHOW_STYLE_VIDEO, R.layout.home_item_video_layout)
        addItemType(HomeFloorBean.FlOOR_HEALTH_MANAGE_VIEW, R.layout.home_health_manager_item_layout)
    }

    /**
     * A null item is skipped. Each branch casts the item to the class its type implies: floor
     * types to HomeFloorBean, single-entry types to HomeFloorContentBean. An item whose class does
     * not match its type throws ClassCastException here.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        item ?: return

        when (item.itemType) {
            // Full and small banners differ only in their layout; both are bound by bindBanner.
            HomeFloorBean.FLOOR_BANNER, HomeFloorBean.FLOOR_BANNER_SMALL -> bindBanner(helper, item as HomeFloorBean)
            HomeFloorBean.FLOOR_ICON -> bindIconViewPager(helper, item as HomeFloorBean)
            HomeFloorBean.SHOW_STYLE_VIDEO -> helper.getView<HomeVideoItemView>(R.id.video_item_view).setData(item as HomeFloorBean)
            HomeFloorBean.FLOOR_RECYCLE -> bindFloorContainer(helper, item as HomeFloorBean)
            HomeFloorBean.FLOOR_IMAGE -> {
                var bean: HomeFloorContentBean? = null
                // This row accepts either a whole floor, in which case its first entry is shown,
                // or a single entry. Any other class leaves bean null, and the return exits
                // convert with the row unbound.
                if (item is HomeFloorBean) {
                    bean = item.floorContentList[0] as HomeFloorContentBean
                } else if (item is HomeFloorContentBean) {
                    bean = item
                }
                bean ?: return
                helper.itemView.setOnClickListener { openModule(bean.appModuleModel) }
                GlideImageLoader.displayImage(BaseApplication.getInstance(), bean.imageUrl, helper.getView<ImageView>(R.id.image))
                // The divider is visible for single-entry rows and invisible but still taking
                // space for whole floors.
                helper.setVisible(R.id.item_line, item is HomeFloorContentBean)
            }
            HomeFloorBean.FLOOR_TOUTIAO -> {
                item as HomeFloorBean

                // Clears any padding on the row so the flipper spans the full row.
                helper.itemView.setPadding(0, 0, 0, 0)
                bindViewFlipper(helper, item)
            }
            HomeFloorBean.FLOOR_TITLE -> {
                item as HomeFloorBean

                // In this adapter the flag passed to setGone keeps the view shown when true. Here
                // title and "more" each show only when their text is non-empty; a null text is
                // first turned into a non-null string by getNoNullString.
                helper.setText(R.id.title, StringUtil.getNoNullString(item.title))
                    .setGone(R.id.title, !item.title.isNullOrEmpty())
                    .setText(R.id.more, StringUtil.getNoNullString(item.moreTests))
                    .setGone(R.id.more, !item.moreTests.isNullOrEmpty())

                bindMoreTests(helper, item)
            }
            HomeFloorBean.FLOOR_SHOW_STYLE_BIG_IMAGE -> {
                item as HomeFloorContentBean

                // The horizontal padding is dp_15 on both sides and the top padding is dp_20.
                // Bottom padding is set to 0 so rows stack without a gap below.
                val paddingHorizontal = BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.dp_15)
                helper.itemView.setOnClickListener { openModule(item.appModuleModel) }
                helper.itemView.setPadding(
                    paddingHorizontal,
                    BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.dp_20),
                    paddingHorizontal, 0
                )

                // The doctor line joins the doctor name, name1, a middle dot, the department and
                // name2. For example "Li", "Chief", "Cardio" and "" become "LiChief·Cardio". When
                // studyNum is empty, the learn count and its separator line are hidden. The bottom
                // divider shows only for entries whose floorType is 21.
                helper.setText(R.id.recommend_title, StringUtil.getNoNullString(item.title))
                    .setText(R.id.recommend_doctor_name, "" + item.doctorName + item.name1 + "·" + item.departmentName + item.name2)
                    .setText(
                        R.id.recommend_learn_count,
                        if (!item.studyNum.isNullOrEmpty()) "${item.studyNum}人已学" else null
                    )
                    .setGone(R.id.recommend_line, !item.studyNum.isNullOrEmpty())
                    .setGone(R.id.recommend_learn_count, !item.studyNum.isNullOrEmpty())
                    .setGone(R.id.item_line, item.floorType == 21)

                loadImage(BaseApplication.getInstance(), item.imageUrl, helper.getView(R.id.recommend_thum_icon))
            }
            HomeFloorBean.FLOOR_SHOW_STYLE_RECOMMEND -> {
                item as HomeFloorContentBean

                val paddingHorizontal = BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.dp_15)
                helper.itemView.setOnClickListener { openModule(item.appModuleModel) }
                helper.itemView.setPadding(
                    paddingHorizontal,
                    BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.dp_20),
                    paddingHorizontal, 0
                )

                // The title text and its label are laid out by the entry itself, into the title
                // view.
                item.setTitleText(helper.getView(R.id.recommend_title), item.title, item.label)
                // Doctor names longer than four characters are cut by shortenText. The learn count
                // becomes an empty string, rather than null as in the big-image row, when studyNum
                // is empty.
                helper.setText(R.id.recommend_doctor_name, shortenText(item.doctorName))
                    .setText(R.id.recommend_total_time, StringUtil.getNoNullString(item.totalTimeStr))
                    .setText(
                        R.id.recommend_learn_count,
                        if (item.studyNum.isNullOrEmpty()) "" else "${item.studyNum}人已学"
                    )
                loadImage(BaseApplication.getInstance(), item.imageUrl, helper.getView(R.id.recommend_thum_icon))
                // Two loads target the same view: first the default doctor drawable, then the
                // entry's doctorImage with the same default passed alongside. The second request
                // is the one left on the view.
                GlideImageLoader.displayImage(
                    BaseApplication.getInstance(), R.drawable.doctor_default,
                    helper.getView<ImageView>(R.id.recommend_doctor_pic)
                )
                GlideImageLoader.displayImage(
                    BaseApplication.getInstance(), item.doctorImage, R.drawable.doctor_default,
                    helper.getView<ImageView>(R.id.recommend_doctor_pic)
                )
            }
            HomeFloorBean.FLOOR_HOT_FIVE -> {
                item as HomeFloorContentBean

                // The count text is built even when studyNum is null, but the count view is hidden
                // whenever studyNum is empty. The tag view likewise shows only when name1 is
                // non-empty.
                helper.setText(R.id.item_five_title, StringUtil.getNoNullString(item.title))
                    .setText(R.id.item_five_time, StringUtil.getNoNullString(item.timeStr))
                    .setText(R.id.item_five_count, "${item.studyNum}人已听")
                    .setText(R.id.item_five_tag, StringUtil.getNoNullString(item.name1))
                    .setGone(R.id.item_five_tag, !item.name1.isNullOrEmpty())
                    .setGone(R.id.item_five_count, !item.studyNum.isNullOrEmpty())

                helper.itemView.setOnClickListener { openModule(item.appModuleModel) }

                val ivRight = helper.getView<ImageView>(R.id.item_five_status)
                // playStatus picks the right-hand icon: 0 shows the play icon, 1 the running
                // playing animation, 2 the pause icon, and any other value falls back to the play
                // icon.
                when (item.playStatus) {
                    0 -> loadImage(BaseApplication.getInstance(), R.drawable.ic_five_play, ivRight)
                    1 -> showPlayingAnimation(ivRight)
                    2 -> loadImage(BaseApplication.getInstance(), R.drawable.ic_music_pause, ivRight)
                    else -> loadImage(BaseApplication.getInstance(), R.drawable.ic_five_play, ivRight)
                }

                val imageView = helper.getView<ImageView>(R.id.item_five_image)
                // A fixed action code is stored under the buried_custom_actioncode tag id on the
                // cover image. Nothing in this adapter reads it back.
                imageView.setTag(R.id.buried_custom_actioncode, "071004")
                loadImage(BaseApplication.getInstance(), item.imageUrl, imageView)
                imageView.setOnClickListener {
                    // Playback starts only from status 0. Taps while the entry is playing (1) or
                    // paused (2) do nothing here.
                    if (item.playStatus == 0) {
                        val music = Music()
                        music.id = item.contentId
                        music.title = item.title
                        music.filePath = item.image
                        music.appImageUrl = item.imageUrl
                        // time is multiplied by 1000 before being handed over; for example 90
                        // becomes 90000.
                        music.totalTime = item.time * 1000
                        clickListener?.let {
                            it.fiveClick(music)
                        }
                        // The entry is marked playing and animated at once, without waiting on the
                        // listener, even when clickListener is null. The changed status stays on
                        // the bean, so a rebind keeps the animation.
                        item.playStatus = 1
                        showPlayingAnimation(ivRight)
                    }
                }
            }
            HomeFloorBean.FLOOR_HOT_KNOWLEDGE -> {
                item as HomeFloorContentBean

                // The pushed count shows only when studyNum is non-empty. publishTime is shown as
                // given.
                helper.setText(R.id.item_knowledge_title, StringUtil.getNoNullString(item.title))
                    .setText(R.id.item_knowledge_count, "已推送${item.studyNum}")
                    .setText(R.id.item_knowledge_time, StringUtil.getNoNullString(item.publishTime))
                    .setGone(R.id.item_knowledge_count, !item.studyNum.isNullOrEmpty())

                loadImage(BaseApplication.getInstance(), item.imageUrl, helper.getView(R.id.item_knowledge_image))

                // The push button opens the entry's second module (appModuleModel2), while a tap
                // elsewhere on the row opens its main module.
                val pushView = helper.getView<View>(R.id.item_knowledge_push)
                pushView.setOnClickListener { openModule(item.appModuleModel2) }
                pushView.setTag(R.id.buried_custom_actioncode, "071008")

                helper.itemView.setOnClickListener { openModule(item.appModuleModel) }
            }
            HomeFloorBean.FLOOR_HOT_LIVE -> {
                bindLiveItem(helper, item as HomeFloorContentBean)
            }
            HomeFloorBean.FLOOR_HOT_NEWS -> {
                item as HomeFloorContentBean
                helper.setText(R.id.item_news_title, StringUtil.getNoNullString(item.title))
                    .setText(R.id.item_news_time, StringUtil.getNoNullString(item.publishTime))

                loadImage(BaseApplication.getInstance(), item.imageUrl, helper.getView(R.id.item_news_image))

                helper.itemView.setOnClickListener { openModule(item.appModuleModel) }
            }
            HomeFloorBean.FlOOR_VIEW_FLIPPER -> {
                item as HomeFloorBean
                // The message list comes from the notify view itself, not from the floor item. The
                // floor item only selects this branch.
                val consultNotifyItemView = helper.getView<ConsultNotifyItemView>(R.id.consultNotifyItemView)
                val messageBodyList = consultNotifyItemView.lastMessageList
                // With no messages, the row is hidden and sized 0 by 0 so it takes no space in the
                // list. Otherwise the size is restored to full width and wrapped height, because a
                // recycled row may still carry the zero size. The return leaves convert directly.
                if (messageBodyList.isNullOrEmpty()) {
                    helper.itemView.visibility = View.GONE
                    helper.itemView.layoutParams.height = 0
                    helper.itemView.layoutParams.width = 0
                    return
                } else {
                    helper.itemView.visibility = View.VISIBLE
                    helper.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    helper.itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    consultNotifyItemView.setData(messageBodyList)
                }
            }
            HomeFloorBean.FlOOR_SINGLE_RECYCLE -> {
                item as HomeFloorBean
                bindHorizontalList(helper, item)
            }
            HomeFloorBean.FlOOR_HEALTH_MANAGE_VIEW -> {
                helper.getView<OrganizationCooperationView>(R.id.tab_floor_view).setData(item as HomeFloorBean)
            }
            HomeFloorBean.FLOOR_LEFT_ONE_RIGHT_TWO -> {
                item as HomeFloorBean
                bindCardFloor(helper, item)
            }
        }
    }

    /**
     * Fills a floor of one large and two small images over a background picture loaded into
     * CardBackgroundTarget. The heading is either a title image or a text block with subtitle, a
     * "more" link and filtered tags. Every click goes to openModule.
     */
    private fun bindCardFloor(helper: BaseViewHolder, bean: HomeFloorBean) {
        val clParent: LinearLayoutCompat = helper.getView(R.id.cl_parent)
        val llcTopParent: ViewGroup = helper.getView<LinearLayoutCompat>(R.id.llc_top_parent)
        val tvTitleNoImage: TextView = helper.getView<AppCompatTextView>(R.id.title)
        val tvSubTitle: TextView = helper.getView<AppCompatTextView>(R.id.sub_title)
        val tvMoreTest: TextView = helper.getView<AppCompatTextView>(R.id.more)
        val ivTitle: ImageView = helper.getView<AppCompatImageView>(R.id.title_back_img)
        // 绑定图片
        val aciv1: AppCompatImageView = helper.getView(R.id.aciv_left)
        val aciv2: AppCompatImageView = helper.getView(R.id.aciv_right_top)
        val aciv3: AppCompatImageView = helper.getView(R.id.aciv_right_bottom)


        // 设置背景图片
        GlideImageLoader.getBitmap(
            BaseApplication.getInstance(),
            bean.backgroundUrl,
            CardBackgroundTarget(clParent)
        )

        // 绑定item
        for ((index, itemBean) in bean.floorContentList.withIndex()) {
            // Entries are matched to image slots by index: 0 to the left image, 1 to top right, 2
            // to bottom right. Entries past index 2 are ignored. With fewer than three entries,
            // the unused slots keep whatever they showed before.
            when (index) {
                0 -> {
                    GlideImageLoader.displayImage(BaseApplication.getInstance(), itemBean.imageUrl, aciv1)
                    // applySingleDebouncing drops further taps that come within its short debounce
                    // window, so a quick double tap opens the module only once.
                    ClickUtils.applySingleDebouncing(aciv1) {
                        openModule(itemBean.appModuleModel)
                    }
                }
                1 -> {
                    GlideImageLoader.displayImage(BaseApplication.getInstance(), itemBean.imageUrl, aciv2)
                    ClickUtils.applySingleDebouncing(aciv2) {
                        openModule(itemBean.appModuleModel)
                    }
                }
                2 -> {
                    GlideImageLoader.displayImage(BaseApplication.getInstance(), itemBean.imageUrl, aciv3)
                    ClickUtils.applySingleDebouncing(aciv3) {
                        openModule(itemBean.appModuleModel)
                    }
                }
            }
        }

        // A non-empty title image replaces the whole text heading. Only in the text branch are the
        // title, subtitle, "more" link and tags bound.
        if (!bean.titleImg.isNullOrEmpty()) {
            ivTitle.visibility = View.VISIBLE
            llcTopParent.visibility = View.GONE
            GlideImageLoader.displayImage(BaseApplication.getInstance(), bean.titleImg, ivTitle)
        } else {
            ivTitle.visibility = View.GONE
            llcTopParent.visibility = View.VISIBLE
            tvTitleNoImage.text = bean.title
            tvSubTitle.text = bean.subtitle
            tvMoreTest.text = bean.moreTests
            // The "more" link opens the floor's own module and is hidden when its text is empty.
            if (bean.moreTests.isNullOrEmpty()) {
                tvMoreTest.visibility = View.GONE
            } else {
                tvMoreTest.visibility = View.VISIBLE
                ClickUtils.applySingleDebouncing(tvMoreTest) {
                    openModule(bean.appModuleModel)
                }
            }
            val tagflowLayout = helper.getView<TagFlowLayout>(R.id.tags)
            // Tags are made invisible rather than gone, so the heading keeps its height when a
            // floor has no tags.
            if (bean.moreTestsList.isNullOrEmpty()) {
                tagflowLayout.visibility = View.INVISIBLE
            } else {
                tagflowLayout.visibility = View.VISIBLE
                // Only entries flagged isTag become tags. Positions in the click listener index
                // into this filtered list, not into moreTestsList.
                val tags: MutableList<HomeMoreTests> = ArrayList()
                for (moreTest in bean.moreTestsList) {
                    if (moreTest.isTag) {
                        tags.add(moreTest)
                    }
                }
                val moreTestsTagAdapter = MoreTestsTagAdapter(tagflowLayout, tags)
                tagflowLayout.adapter = moreTestsTagAdapter
                // The tapped tag view gets the tag's text and module id stored as view tags before
                // its module opens. Returning true marks the tap as handled.
                tagflowLayout.setOnTagClickListener { view, position, _ ->
                    view.setTag(R.id.buried_title, tags[position].moreTests)
                    view.setTag(R.id.buried_position, tags[position].moduleId)
                    openModule(tags[position].appModuleModel)
                    true
                }
            }
        }


    }

    /**
     * Binds a floor whose entries sit in a nested RecyclerView. An empty floor collapses to zero
     * height. Otherwise the order is: background and heading, then the list's decorations and snap
     * helper are stripped, then a layout manager and spacing are chosen by type. After that the
     * adapter is made once and reused, listeners are rebound, and finally the data is set.
     */
    private fun bindFloorContainer(helper: BaseViewHolder, item: HomeFloorBean) {
        val floorParent = helper.getView<View>(R.id.floorParent)
        val layoutParams = floorParent.layoutParams as (ViewGroup.MarginLayoutParams)
        // An empty or null list collapses the container by zeroing its height and vertical
        // margins.
        if (item.floorContentList.isNullOrEmpty()) {
            layoutParams.height = 0
            layoutParams.topMargin = 0
            layoutParams.bottomMargin = 0
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            val margin = BaseApplication.getInstance().resources.getDimension(R.dimen.dp_5).roundToInt()
            layoutParams.topMargin = margin
            layoutParams.bottomMargin = margin
            // Setting the params back on the view makes it lay out again with the new height and
            // margins.
            floorParent.layoutParams = layoutParams

            // The background picture is painted onto the container once loaded. A failed load
            // leaves the current background.
            GlideImageLoader.getBitmap(
                BaseApplication.getInstance(),
                item.backgroundUrl,
                BackgroundBitmapTarget(floorParent)
            )

            val ivTitle: AppCompatImageView = helper.getView(R.id.title_back_img)
            val llTitle = helper.getView<LinearLayout>(R.id.head_layout)
            // space2 is hidden first on every bind and shown only from the text-heading branch
            // below, so an image heading never shows it.
            helper.setGone(R.id.space2, false)
            if (!item.titleImg.isNullOrEmpty()) {
                ivTitle.visibility = View.VISIBLE
                llTitle.visibility = View.GONE
                GlideImageLoader.getBitmap(BaseApplication.getInstance(), item.titleImg, TitleBitmapTarget(ivTitle))
            } else {
                ivTitle.visibility = View.GONE
                llTitle.visibility = View.VISIBLE
                helper.setText(R.id.title, StringUtil.getNoNullString(item.title))
                    .setText(R.id.sub_title, StringUtil.getNoNullString(item.subtitle))
                    .setGone(R.id.sub_title, !item.subtitle.isNullOrEmpty() && !item.title.isNullOrEmpty())
                    .setText(R.id.more, StringUtil.getNoNullString(item.moreTests))
                    .setGone(R.id.more, !item.moreTests.isNullOrEmpty() && !item.title.isNullOrEmpty())

                // The spacer shows when the title is non-empty and the type is not 18, 16 or 10.
                // For example, type 3 with title "Tips" shows it, while type 16 with the same
                // title hides it.
                helper.setGone(R.id.space2, !item.title.isNullOrEmpty() && item.type != 18 && item.type != 16 && item.type != 10)

                bindMoreTests(helper, item)
            }

            val padding = BaseApplication.getInstance().resources.getDimension(R.dimen.dp_15).roundToInt()
            val itemList = helper.getView<RecyclerView>(R.id.list)
            // The same RecyclerView is rebound with possibly another floor type. Without stripping
            // the old decorations and snap helper first, spacing would stack up on every bind.
            clearItemDecorations(itemList)
            setRecyclerMargin(itemList, padding)
            // The floor's type picks the list shape. Grids use 5, 2, 3 or 4 columns; other types
            // use horizontal rows, some with snapping; any unlisted type gets a plain vertical
            // list with no spacing.
            when (item.type) {
                3 -> {
                    itemList.layoutManager = GridLayoutManager(BaseApplication.getInstance(), 5)
                    itemList.addItemDecoration(
                        SpacingItemDecoration(
                            BaseApplication.getInstance(), R.dimen.dp_17,
                            R.dimen.dp_15
                        )
                    )
                }
                // Two-column grid with dp_9 spacing passed three times. Types 13 and 14 use the
                // same column count but pass dp_20 as the middle value.
                5, 6 -> {
                    itemList.layoutManager = GridLayoutManager(BaseApplication.getInstance(), 2)
                    itemList.addItemDecoration(
                        SpacingItemDecoration(
                            BaseApplication.getInstance(),
                            R.dimen.dp_9, R.dimen.dp_9, R.dimen.dp_9
                        )
                    )
                }
                7 -> {
                    itemList.layoutManager =
                        GridLayoutManager(BaseApplication.getInstance(), 2, RecyclerView.HORIZONTAL, false)
                    itemList.addItemDecoration(SpacingItemDecoration(BaseApplication.getInstance(), R.dimen.dp_9))
                }
                // Horizontal rows that snap. The snap helper is kept in the list's tag so that
                // clearItemDecorations can detach it on the next bind.
                8, 9, 11, 17 -> {
                    itemList.layoutManager =
                        LinearLayoutManager(BaseApplication.getInstance(), RecyclerView.HORIZONTAL, false)

                    itemList.addItemDecoration(
                        LinearSpacingDecoration(
                            BaseApplication.getInstance(),
                            R.dimen.dp_9,
                            RecyclerView.HORIZONTAL
                        )
                    )
                    val snapHelper = RecyclerSnapHelper()
                    snapHelper.attachToRecyclerView(itemList)
                    itemList.tag = snapHelper
                }
                12 -> {
                    itemList.layoutManager = GridLayoutManager(BaseApplication.getInstance(), 3)
                    itemList.addItemDecoration(
                        SpacingItemDecoration(
                            BaseApplication.getInstance(),
                            R.dimen.dp_9
                        )
                    )
                }
                13, 14 -> {
                    itemList.layoutManager = GridLayoutManager(BaseApplication.getInstance(), 2)
                    itemList.addItemDecoration(
                        SpacingItemDecoration(
                            BaseApplication.getInstance(), R.dimen.dp_9,
                            R.dimen.dp_20, R.dimen.dp_9
                        )
                    )
                }
                19 -> {
                    itemList.layoutManager = GridLayoutManager(BaseApplication.getInstance(), 4)
                    itemList.addItemDecoration(SpacingItemDecoration(BaseApplication.getInstance(), R.dimen.dp_10))
                }
                24 -> {
                    itemList.layoutManager =
                        LinearLayoutManager(BaseApplication.getInstance(), RecyclerView.HORIZONTAL, false)
                    itemList.addItemDecoration(
                        LinearSpacingDecoration(
                            BaseApplication.getInstance(),
                            R.dimen.dp_10, RecyclerView.HORIZONTAL
                        )
                    )
                    val snapHelper = RecyclerSnapHelper()
                    snapHelper.attachToRecyclerView(itemList)
                    itemList.tag = snapHelper
                    // Type 24 also sets the spacer above the list to dp_9 tall.
                    val lEft = helper.getView<View>(R.id.space2)
                    val paramsLeft = lEft.layoutParams
                    paramsLeft.height = BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.dp_9)
                    lEft.layoutParams = paramsLeft
                    // Only the first two entries are reported, and only on the first bind of a
                    // type 24 floor while exposureEnabled is set. The flag is then cleared for the
                    // whole adapter, so later binds of any type 24 floor report nothing until the
                    // host sets it again.
                    if (exposureEnabled) {
                        if (!CommonUtilsKt.isEmpty(item.floorContentList)) {
                            exposureEnabled = false
                            reportBuriedExposure(item.floorContentList[0] as IBuriedPointData)
                            if (item.floorContentList.size > 1) {
                                reportBuriedExposure(item.floorContentList[1] as IBuriedPointData)
                            }
                        }
                    }
                }
                29 -> {
                    itemList.layoutManager =
                        LinearLayoutManager(BaseApplication.getInstance(), RecyclerView.HORIZONTAL, false)
                    itemList.addItemDecoration(
                        LinearSpacingDecoration(
                            BaseApplication.getInstance(),
                            R.dimen.dp_10, RecyclerView.HORIZONTAL
                        )
                    )
                }
                35 -> {
                    itemList.layoutManager =
                        LinearLayoutManager(BaseApplication.getInstance(), RecyclerView.HORIZONTAL, false)
                    item.floorContentList?.let { contentList ->
                        if (contentList.size != 1) {
                            itemList.addItemDecoration(
                                LinearSpacingDecoration(
                                    BaseApplication.getInstance(),
                                    R.dimen.dp_10, RecyclerView.HORIZONTAL
                                )
                            )
                        }
                        if (contentList.size < 3) {
                            contentList.forEach {
                                it.showStyle = 1
                            }
                        } else {
                            contentList.forEach {
                                it.showStyle = 2
                            }
                        }
                    }
                }
                else -> {
                    // A vertical list with no spacing, which is also the fallback for any unlisted
                    // type.
                    itemList.layoutManager = LinearLayoutManager(BaseApplication.getInstance())
                }
            }

            // The content adapter and the shared view pool are attached only the first time. Later
            // binds reuse that adapter, so its homeViewClick and itemWidth keep the values from
            // when it was made.
            if (itemList.adapter == null) {
                itemList.setRecycledViewPool(recycledViewPool)
                val adapter = HomeFloorContentAdapter(null)
                adapter.homeViewClick = clickListener
                adapter.itemWidth = screenWidth
                itemList.adapter = adapter
            }
            val homeFloorContentAdapter = itemList.adapter as HomeFloorContentAdapter
            //recycleview点击
            homeFloorContentAdapter.setOnItemClickListener { adapter, view, position ->
                val data = homeFloorContentAdapter.getItem(position)
                // The click listener is set again on every bind so that it refers to the floor now
                // bound. A position with no item does nothing.
                data ?: return@setOnItemClickListener
                openModule(data.appModuleModel)
                // recordItemClick only acts on entries whose floorType is 19; other entries just
                // open their module.
                recordItemClick(data, homeFloorContentAdapter, position)
                // Only type 24 floors remember the clicked position for restoring the scroll on
                // the next bind.
                if (item.type == 24) {
                    lastClickPosition = position
                }
            }
            // Old scroll listeners are cleared first so they do not pile up across binds. The
            // exposure listener is added only for floors flagged isRecycleView.
            itemList.clearOnScrollListeners()
            if (item.isRecycleView) {
                val scrollListener = RecyclableScrollListener(itemList, this)
                itemList.addOnScrollListener(scrollListener)
            }
            //recycleview的子view点击
            homeFloorContentAdapter.setOnItemChildClickListener { adapter, view, position ->
                val data = homeFloorContentAdapter.getItem(position)
                data ?: return@setOnItemChildClickListener
                // Each child view opens a different module. teacher_right_icon opens the entry's
                // own module. course_left and course_right open the first and second course.
                // special_parent opens the second module and special_button the main one, and both
                // of these also record the position.
                when (view.id) {
                    R.id.teacher_right_icon -> {
                        openModule(data.appModuleModel)
                    }
                    R.id.course_left -> {
                        openModule(data.courseList[0].appModuleModel)
                    }
                    R.id.course_right -> {
                        openModule(data.courseList[1].appModuleModel)
                    }
                    R.id.tv_push -> {
                        // The push target is read from the bound floor's entry at this position.
                        // Its params are gathered into a JSON object, where a later duplicate key
                        // overwrites an earlier one. Only a non-empty short_url value is opened.
                        val moduleParams = (item.floorContentList[position] as HomeFloorContentBean).appModuleModel2.paramList
                        if (moduleParams != null) {
                            val paramsObject = JSONObject()
                            for (moduleParam in moduleParams) {
                                paramsObject[moduleParam.key] = moduleParam.value
                            }
                            val modulePath = paramsObject.getString("short_url")
                            if (!modulePath.isNullOrEmpty()) {
                                RouteNavigator.openPushResident(modulePath)
                            }
                        }
                    }
                    R.id.special_parent -> {
                        openModule(data.appModuleModel2)
                        lastClickPosition = position
                    }
                    R.id.special_button -> {
                        openModule(data.appModuleModel)
                        lastClickPosition = position
                    }
                }
            }
            // For type 13, a line-count synchronizer and span sizes are installed; type 7 gets
            // span sizes only. Both are set before setNewData.
            if (item.type == 13) {
                val gridLayoutManager = itemList.layoutManager as GridLayoutManager
                homeFloorContentAdapter.titleLineListener = LineCountSynchronizer(homeFloorContentAdapter, gridLayoutManager)
                homeFloorContentAdapter.setupSpanSize(itemList)
            }
            if (item.type == 7) {
                homeFloorContentAdapter.setupSpanSize(itemList)
            }
            homeFloorContentAdapter.setNewData(item.floorContentList)
            if (item.type == 24) {
                // Done after setNewData, so the restored position refers to the new entries.
                itemList.scrollToPosition(lastClickPosition)
            }
        }
    }

    /**
     * Binds a horizontal row or a four-column grid. A new content adapter is created on every
     * bind. An empty list returns at once and leaves the previous content in place.
     */
    private fun bindHorizontalList(helper: BaseViewHolder, item: HomeFloorBean) {
        if (item.floorContentList.isNullOrEmpty()) return

        val recycler = helper.getView<RecyclerView>(R.id.recycler_view)

        // Type 25 becomes a four-column grid, and its margins and decorations are left untouched.
        // Every other type gets dp_12 margins on all four sides and a horizontal row.
        if (item.type == 25) {
            recycler.layoutManager = GridLayoutManager(BaseApplication.getInstance(), 4)
        } else {
            val margin = BaseApplication.getInstance().resources.getDimension(R.dimen.dp_12).roundToInt()
            val layoutParams = recycler.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = margin
            layoutParams.rightMargin = margin
            layoutParams.topMargin = margin
            layoutParams.bottomMargin = margin
            recycler.layoutManager =
                LinearLayoutManager(BaseApplication.getInstance(), RecyclerView.HORIZONTAL, false)
            // At most one old decoration is removed before one is added. Because only this code
            // adds decorations here, the count stays at one across rebinds.
            if (recycler.itemDecorationCount > 0) {
                recycler.removeItemDecorationAt(0)
            }
            recycler.addItemDecoration(
                LinearSpacingDecoration(
                    BaseApplication.getInstance(),
                    R.dimen.dp_10, RecyclerView.HORIZONTAL
                )
            )
        }
        val adapter = HomeFloorContentAdapter(item.floorContentList)
        adapter.setOnItemClickListener { _, _, position ->
            val moduleInfoBean = (item.floorContentList[position] as HomeFloorContentBean).appModuleModel
            openModule(moduleInfoBean)
        }
        recycler.adapter = adapter
    }

    /**
     * Only quick-entry entries (floorType 19) are handled. Their red dot is cleared and the row
     * redrawn at once, then the click is sent to the server. The result goes to an observer with
     * an empty body and is not used.
     */
    private fun recordItemClick(
        data: HomeFloorContentBean,
        homeFloorContentAdapter: BaseQuickAdapter<HomeFloorContentBean, BaseViewHolder>,
        position: Int
    ) {
        if (data.floorType == 19) {
            data.setRedDot(0)
            homeFloorContentAdapter.notifyItemChanged(position)
            ApiServices.getLessonApi().addQuickEntranceLog(data.id)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(BaseObserver { })
        }
    }

    /**
     * The status code picks the badge. Codes 1 and 20 show the same label in one colour. Code 5
     * shows another label and the animated living indicator. Codes 10 and 15 show the viewer
     * count, hidden when studyNum is empty. Any other code hides the badge and the indicator.
     */
    private fun bindLiveItem(helper: BaseViewHolder, item: HomeFloorContentBean) {
        when (item.status) {
            1 -> helper.setText(R.id.item_live_status, "预告")
                .setTextColor(
                    R.id.item_live_status,
                    BaseApplication.getInstance().resources.getColor(R.color.cl_CAA861)
                )
                .setGone(R.id.item_live_living, false)
                .setGone(R.id.item_live_status, true)
            20 -> helper.setText(R.id.item_live_status, "预告")
                .setTextColor(
                    R.id.item_live_status,
                    BaseApplication.getInstance().resources.getColor(R.color.cl_CAA861)
                )
                .setGone(R.id.item_live_living, false)
                .setGone(R.id.item_live_status, true)
            5 -> {
                helper.setText(R.id.item_live_status, "进行中")
                    .setTextColor(
                        R.id.item_live_status,
                        BaseApplication.getInstance().resources.getColor(R.color.cl_449284)
                    )
                    .setGone(R.id.item_live_living, true)
                    .setGone(R.id.item_live_status, true)
                GlideImageLoader.displayImage(
                    BaseApplication.getInstance(),
                    R.drawable.living_color,
                    helper.getView<ImageView>(R.id.item_live_living),
                    true
                )
            }
            10, 15 -> helper.setText(R.id.item_live_status, "${item.studyNum}人已看")
                .setTextColor(
                    R.id.item_live_status,
                    BaseApplication.getInstance().resources.getColor(R.color.cl_text_sub_979899)
                )
                .setGone(R.id.item_live_living, false)
                .setGone(R.id.item_live_status, !item.studyNum.isNullOrEmpty())
            else -> helper.setText(R.id.item_live_status, "")
                .setGone(R.id.item_live_living, false)
                .setGone(R.id.item_live_status, false)
        }

        // The doctor name is cut to four characters by shortenText. The description joins name2
        // and name3 with two spaces.
        helper.setText(R.id.item_live_title, item.title)
            .setText(R.id.item_live_doctor_name, shortenText(item.name1))
            .setText(R.id.item_live_doctor_desc, "${item.name2}  ${item.name3}")
            .setText(R.id.item_live_time, item.publishTime)

        loadImage(BaseApplication.getInstance(), item.imageUrl, helper.getView(R.id.item_live_image))
        helper.itemView.setOnClickListener { openModule(item.appModuleModel) }
    }

    /**
     * Keeps the first four characters and appends "...". For example "ABCDEFG" becomes "ABCD...",
     * while "ABCD" is returned unchanged because its length is not greater than 4. Null and empty
     * values are returned as they are.
     */
    private fun shortenText(text: String?): String? {
        if (!text.isNullOrEmpty() && text.length > 4) {
            return "${text.substring(0, 4)}..."
        }
        return text
    }

    /**
     * A snap helper left in the tag by an earlier bind is detached first. The tag itself is not
     * cleared, so a later bind that attaches no helper still finds the old one there.
     */
    private fun clearItemDecorations(itemList: RecyclerView) {
        val tag = itemList.tag
        if (tag is RecyclerSnapHelper) {
            tag.attachToRecyclerView(null)
        }
        // Always removes index 0 until none are left, so every decoration goes, whatever its
        // position.
        while (itemList.itemDecorationCount > 0) {
            itemList.removeItemDecorationAt(0)
        }
    }

    /**
     * Horizontal margins and bottom padding both take the given value; the top padding is set to
     * 0.
     */
    private fun setRecyclerMargin(itemList: RecyclerView, padding: Int) {
        val layoutParams = itemList.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = padding
        layoutParams.rightMargin = padding
        itemList.setPadding(0, 0, 0, padding)
    }

    /**
     * Splits the floor's icons over at most two pages of the icon pager. The small and big
     * indicators show only when a second page exists.
     */
    private fun bindIconViewPager(helper: BaseViewHolder, item: HomeFloorBean) {
        val viewPager = helper.getView<ViewPager>(R.id.iconViewPager)
        val iconSmall = helper.getView<View>(R.id.iconSmall)
        val iconBig = helper.getView<View>(R.id.iconBig)

        if (viewPager.adapter == null) {
            val pagerAdapter =
                IconPagerAdapter(mContext, viewPager, IconPageCallback(iconSmall, iconBig))
            pagerAdapter.viewClick = clickListener
        }
        val pagerAdapter = viewPager.adapter as IconPagerAdapter
        val dataList = item.floorContentList
        // With five or fewer entries (or none), everything goes on page 0, page 1 is removed, and
        // both indicators are hidden.
        if (dataList == null || dataList.size <= 5) {
            pagerAdapter.replacePage(0, item.floorContentList)
            pagerAdapter.removePage(1)

            helper.setGone(R.id.iconBig, false)
                .setGone(R.id.iconSmall, false)
        } else {
            val pageOne = ArrayList<HomeFloorContentBean>()
            val pageTwo = ArrayList<HomeFloorContentBean>()
            // Page 0 takes the first five entries and page 1 the rest. For example, 8 entries give
            // pages of 5 and 3. The sublists are copied into new lists.
            pageOne.addAll(dataList.subList(0, 5))
            pageTwo.addAll(dataList.subList(5, dataList.size))

            pagerAdapter.replacePage(0, pageOne)
            pagerAdapter.replacePage(1, pageTwo)

            helper.setGone(R.id.iconBig, true)
                .setGone(R.id.iconSmall, true)
        }
        pagerAdapter.notifyDataSetChanged()
        // After the jump to page 0, the adapter's page change listener is called directly with
        // page 0 at zero offset.
        if (resetFirstPage) {
            viewPager.currentItem = 0
            pagerAdapter.pageChangeListener.onPageScrolled(0, 0F, 0)
        }
        resetFirstPage = false
    }

    /**
     * A single entry is shown as one static image on the banner view itself. More entries start an
     * auto-playing carousel with page exposure logging. An empty list hides the banner.
     */
    private fun bindBanner(helper: BaseViewHolder, item: HomeFloorBean) {
        val banner = helper.getView<Banner>(R.id.banner)
        val floorContentList = item.floorContentList
        if (floorContentList.isNullOrEmpty()) {
            banner.visibility = View.GONE
            return
        } else {
            banner.visibility = View.VISIBLE
        }

        // With one entry there is no carousel: the image is loaded into the banner and a tap opens
        // that entry's module.
        if (floorContentList.size == 1) {
            val bannerBean = floorContentList[0]
            banner.setOnClickListener { openModule(bannerBean.appModuleModel) }

            GlideImageLoader.loadToView(BaseApplication.getInstance(), bannerBean.imageUrl, banner)
        } else {
            (banner as BannerExtended<HomeFloorContentBean>).setData(item.floorContentList)
            // Uses reflection to write the private mIndicatorWidth field of Banner.
            // getDeclaredField throws NoSuchFieldException if Banner has no field of that name.
            val field = Banner::class.java.getDeclaredField("mIndicatorWidth")
            field.isAccessible = true
            field.set(banner, -2)
            banner.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // 上次上报曝光的位置，避免同一位置重复上报
                private var lastPosition: Int = -1

                override fun onPageSelected(position: Int) {
                    // lastPosition changes only when a page is actually reported. A page selected
                    // while hidden or paused is therefore reported on a later selection. Selecting
                    // the same page twice in a row reports it once.
                    if (lastPosition != position && visibleToUser) {
                        //当前页面可见并且未被压后台才上报曝光数据
                        if (!paused && banner.parent.parent.parent != null) {
                            lastPosition = position
                            reportBuriedExposure(item.floorContentList?.get(position))
                        }
                    }
                }
            })
            // The carousel advances every 3000. Image paths are the entries' imageUrl values in
            // list order, so a banner position indexes straight back into floorContentList.
            banner.setBannerStyle(1)
                .setImages(collectImageUrls(item))
                .setDelayTime(3000)
                .setIndicatorGravity(6)
                .setImageLoader(object : ImageLoader() {
                    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                        loadImage(BaseApplication.getInstance(), path, imageView)
                    }
                })
                .setOnBannerListener { position ->
                    val bannerBean = item.floorContentList[position] as HomeFloorContentBean
                    openModule(bannerBean.appModuleModel)
                }
                .start()
        }
    }

    /**
     * One URL per entry, in list order, so URL index and entry index match.
     */
    private fun collectImageUrls(item: HomeFloorBean): List<String> {
        val urls: MutableList<String> = ArrayList()
        for (i in item.floorContentList) {
            urls.add(i.imageUrl)
        }
        return urls
    }

    /**
     * The "more" view opens the floor's own module. Tags are filtered to isTag entries and made
     * invisible rather than gone when there are none, keeping the heading's height.
     */
    private fun bindMoreTests(helper: BaseViewHolder, item: HomeFloorBean) {
        helper.getView<View>(R.id.more).setOnClickListener { openModule(item.appModuleModel) }

        val tags = helper.getView<TagFlowLayout>(R.id.tags)
        if (item.moreTestsList.isNullOrEmpty()) {
            tags.visibility = View.INVISIBLE
        } else {
            tags.visibility = View.VISIBLE
            val itemTags = ArrayList<HomeMoreTests>()
            for (moreTest in item.moreTestsList) {
                if (moreTest.isTag) {
                    itemTags.add(moreTest)
                }
            }
            tags.adapter = MoreTestsTagAdapter(tags, itemTags)
            tags.setOnTagClickListener { view, position, _ ->
                view.setTag(R.id.buried_title, itemTags[position].moreTests)
                view.setTag(R.id.buried_position, itemTags[position].moduleId)
                openModule(itemTags[position].appModuleModel)
                true
            }
        }
    }

    /**
     * Does nothing when no clickListener is set. The adapter's context is passed along with the
     * module info.
     */
    private fun openModule(moduleInfoBean: AppModuleInfoBean?) {
        clickListener?.OnClick(mContext, moduleInfoBean)
    }

    /**
     * Rebuilds the headline flipper, adding one child per entry that shows its type name and
     * title. The flipper is then registered under the floor id so toggleFlipper can reach it.
     */
    private fun bindViewFlipper(helper: BaseViewHolder, item: HomeFloorBean) {
        val viewFlipper = helper.getView<ViewFlipper>(R.id.view_flipper)
        viewFlipper?.run {
            // All earlier children are removed first, so rebinding does not duplicate headlines.
            removeAllViews()
            item.floorContentList.forEach { content ->
                val flipperView = View.inflate(viewFlipper.context, R.layout.home_item_viewflipper, null)
                flipperView.findViewById<TextView>(R.id.tv_type).text = content.contentName
                flipperView.findViewById<TextView>(R.id.tv_title).text = content.title
                addView(flipperView)
            }
            // Only a CustomViewFlipper reports exposure. A selected index is reported only if it
            // falls inside the entry list, and only while visible and not paused.
            if (this is CustomViewFlipper) {
                setOnSelectListener {
                    if (it >= 0 && it < (item.floorContentList?.size ?: 0)) {
                        if (visibleToUser && !paused) {
                            reportBuriedExposure(item.floorContentList?.get(it))
                        }
                    }
                }
            }
            showNext()
            setOnClickListener {
                // The child currently shown indexes the entry list directly, because children were
                // added in list order.
                val index = this.displayedChild
                it.setTag(R.id.buried_title, item.floorContentList[index].title)
                it.setTag(R.id.buried_position, item.floorContentList[index].contentId)
                openModule(item.floorContentList[index].appModuleModel)
            }
            // The map is created lazily on the first headline bind.
            if (flipperMap == null) {
                flipperMap = HashMap()
            }
            flipperMap!![item.id] = this
        }
    }

    /**
     * Writes one page-exposure log line. The data is formatted as menuCode, action code, position
     * and title joined by "#". For example "M", "A1", 2 and "News" give "M#A1#2#News".
     */
    private fun reportBuriedExposure(data: IBuriedPointData?) {
        if (data == null) return
        // Nothing is logged for null data, or when the adapter's context does not implement
        // IBuriedPoint.
        if (mContext == null || mContext !is IBuriedPoint) return

        val buriedPoint = mContext as IBuriedPoint?
        SaveLogUtil.saveLog(
            buriedPoint?.buriedClassName,
            "ACTION_PAGE_EXPOSE",
            "",
            buriedPoint?.menuCode + "#" + data.buriedActionCode + "#" + data.buriedPosition + "#" + data.buriedTitle
        )
    }

    /**
     * Shared image load: a fixed solid drawable is passed as the fourth argument for every call.
     */
    private fun loadImage(context: Context, path: Any?, imageView: ImageView?) {
        GlideImageLoader.displayImage(context, path, imageView, R.drawable.bg_solid_f8f9fb_home)
    }

    /**
     * The drawable is looked up again on every call and started only if it is not already running.
     * A null result clears the image.
     */
    private fun showPlayingAnimation(imageView: ImageView) {
        val animationDrawable =
            ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.ic_music_playing) as AnimationDrawable?
        imageView.setImageDrawable(animationDrawable)
        animationDrawable?.run { if (!isRunning) start() }
    }

    /** Paints a loaded background picture behind a card floor. */
    class CardBackgroundTarget(private val view: View) : GlideImageLoader.BitmapListener {
        /**
         * The whole view background is replaced by the loaded bitmap.
         */
        override fun loadBitmap(bitmap: Bitmap) {
            view.background = BitmapDrawable(view.resources, bitmap)
        }

        /**
         * Failure keeps whatever background the view already had.
         */
        override fun loadFail() {}
    }

    /** Same as the card target, for the floor container; a failed load leaves the plain background. */
    class BackgroundBitmapTarget(view: View) : GlideImageLoader.BitmapListener by CardBackgroundTarget(view)

    /** Shows a title picture, its height following the picture's aspect at the view's width. */
    class TitleBitmapTarget(private val view: ImageView) : GlideImageLoader.BitmapListener {
        override fun loadBitmap(bitmap: Bitmap) {
            // Uses the measured width, falling back to the layout width before the first layout.
            // Height is width times the bitmap's height over its width, in integer division. For
            // example, width 1080 and a 750 by 150 bitmap give a height of 216. If neither width
            // is positive, the height is left as it is.
            val width = view.width.takeIf { it > 0 } ?: view.layoutParams.width
            if (width > 0 && bitmap.width > 0) {
                view.layoutParams.height = width * bitmap.height / bitmap.width
            }
            view.setImageBitmap(bitmap)
        }

        override fun loadFail() {}
    }

    /** One tag text per "more" entry of a floor title. */
    class MoreTestsTagAdapter(private val layout: TagFlowLayout, list: List<HomeMoreTests>) : TagAdapter<HomeMoreTests>(list) {
        override fun getView(parent: FlowLayout, position: Int, item: HomeMoreTests): View {
            // Each tag is a fresh text view from the tag layout, attached to the flow layout's
            // params but not added to it.
            val tv = LayoutInflater.from(layout.context).inflate(R.layout.ad_item_tag_flow_text, layout, false) as TextView
            tv.text = item.moreTests
            return tv
        }
    }

    /** The small and big page indicators of the icon pager: the selected page's one is marked. */
    class IconPageCallback(private val iconSmall: View, private val iconBig: View) : (Int) -> Unit {
        /**
         * Page 0 selects the small indicator; any other page selects the big one.
         */
        override fun invoke(position: Int) {
            iconSmall.isSelected = position == 0
            iconBig.isSelected = position != 0
        }
    }

    /** Logs the exposure of the entries a horizontal floor list shows once its scrolling stops. */
    class RecyclableScrollListener(private val list: RecyclerView, private val adapter: HomeFloorAdapter) : RecyclerView.OnScrollListener() {
        /**
         * Runs only when scrolling comes to rest while the page is visible and not paused. A
         * layout manager that is not a LinearLayoutManager (GridLayoutManager is one) or a
         * different adapter ends it quietly.
         */
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE || !adapter.visibleToUser || adapter.paused) return
            val manager = list.layoutManager as? LinearLayoutManager ?: return
            val content = list.adapter as? HomeFloorContentAdapter ?: return
            // Every visible position is reported on each stop, with no record of what was logged
            // before. When nothing is visible, both ends are -1; getItem returns null for an index
            // outside the data, and reportBuriedExposure skips null.
            for (i in manager.findFirstVisibleItemPosition()..manager.findLastVisibleItemPosition()) {
                adapter.reportBuriedExposure(content.getItem(i))
            }
        }
    }
}
