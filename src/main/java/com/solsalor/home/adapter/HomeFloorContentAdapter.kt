/*
 * Binds home-page floor items into one RecyclerView: init maps each numeric itemType to a layout,
 * and convert either binds the item inline or hands it to a private helper for teachers, course
 * subs, goods and special cards. Several helpers size rows from the screen width and from
 * mData.size, so one row's look depends on how many items the whole list holds. Callers set
 * itemWidth, titleLineListener and homeViewClick before binding, and call setupSpanSize once a
 * GridLayoutManager is attached. Most taps reach onItemClickListener or onItemChildClickListener
 * with the data index, which is the layout position minus the header count.
 */
package com.solsalor.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Dimension
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.solsalor.base.ui.customer.ScreenUtils
import com.solsalor.bean.music.Music
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.common.utils.DpAndPxUtils
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.common.utils.LogUtils
import com.solsalor.common.utils.MoneyUtils
import com.solsalor.common.utils.StringUtil
import com.solsalor.common.utils.StringUtilKt
import com.solsalor.home.R
import com.solsalor.home.base.IHomeViewClick
import com.solsalor.home.data.HomeFloorContentBean
import com.solsalor.yunque.common.view.RoundImageView
import kotlin.math.roundToInt

/**
 * 首页楼层适配器
 */
class HomeFloorContentAdapter(list: List<HomeFloorContentBean>?) : BaseMultiItemQuickAdapter<HomeFloorContentBean, BaseViewHolder>(list) {
    /**
     * Base width for type 11 images: floor type 8 gets 80% of it and floor type 9 gets 60%. While
     * it is still 0, those images get zero width.
     */
    var itemWidth: Int = 0
    /**
     * Receives the line count of each type 4 course title once that title has been laid out.
     */
    var titleLineListener: LineCountSynchronizer? = null
    /**
     * Receives the Music built when an idle type 12 item is tapped. With no listener set, the tap
     * still flips the item to playing and starts the animation.
     */
    var homeViewClick: IHomeViewClick? = null
    /**
     * Three palettes that bindTeacher cycles through, built on the first teacher bind. Each
     * textColor here is a color resource id, resolved later through ContextCompat.getColor.
     */
    private val teacherStyle by lazy { listOf(
        TeacherStyle(R.drawable.teacher_item_bg1, R.drawable.teacher_job_bg1, R.mipmap.icon_right_dark, R.color.teacher_text_dark, R.drawable.teacher_pic_bg1),
        TeacherStyle(R.drawable.teacher_item_bg2, R.drawable.teacher_job_bg2, R.mipmap.icon_right_light, R.color.teacher_text_light, R.drawable.teacher_pic_bg2),
        TeacherStyle(R.drawable.teacher_item_bg3, R.drawable.teacher_job_bg3, R.mipmap.icon_right_dark, R.color.teacher_text_dark, R.drawable.teacher_pic_bg3))
    }

    /**
     * Types 0, 36 and 37 share an empty layout and have no branch in convert, so they render as
     * blank rows.
     */
    init {
        addItemType(0, R.layout.home_item_null)
        addItemType(37, R.layout.home_item_null)
        addItemType(36, R.layout.home_item_null)
        addItemType(2, R.layout.item_health_knowledge)
        addItemType(3, R.layout.item_home_live)
        addItemType(1, R.layout.home_item_recommend)
        addItemType(8, R.layout.home_item_big_image)
        addItemType(4, R.layout.home_item_course_sub)
        addItemType(5, R.layout.home_item_text)
        addItemType(6, R.layout.home_item_teacher)
        addItemType(7, R.layout.home_item_course_series)
        addItemType(9, R.layout.home_item_icon_sub)
        addItemType(16, R.layout.home_item_icon_new)
        addItemType(10, R.layout.home_item_image)
        addItemType(14, R.layout.home_item_image_halfwidth)
        addItemType(11, R.layout.home_item_lunbo_sub)
        addItemType(12, R.layout.home_item_five_sub)
        addItemType(13, R.layout.home_item_ywk_sub)
        addItemType(15, R.layout.home_item_special_new)
        addItemType(17, R.layout.item_top_icon_layout)
        addItemType(18, R.layout.item_doctor_school_layout)
        addItemType(19, R.layout.item_diagnosis_layout)
        addItemType(21, R.layout.home_item_thirty_five_layout)
        addItemType(22, R.layout.home_item_thirty_five_vertical_layout)
    }

    /**
     * Sets the playing animation drawable on the view and starts it unless it already reports
     * running.
     */
    private fun startMusicAnimation(view: ImageView) {
        val fiveAnimDrawable = ContextCompat.getDrawable(BaseApplication.getInstance(), R.drawable.ic_music_playing) as AnimationDrawable?
        view.setImageDrawable(fiveAnimDrawable)
        if (fiveAnimDrawable != null && !fiveAnimDrawable.isRunning) {
            fiveAnimDrawable.start()
        }
    }

    // 半宽图片宽度：屏幕宽度减去两侧边距、卡片内边距和中间间隔后平分
    private fun getGridItemWidth(): Int {
        val resources = BaseApplication.getInstance().resources
        val screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance())
        val paddingStart = resources.getDimensionPixelSize(R.dimen.dp_15)
        val paddingEnd = resources.getDimensionPixelSize(R.dimen.dp_15)
        val itemPadding = resources.getDimensionPixelSize(R.dimen.dp_12)
        val spacing = resources.getDimensionPixelSize(R.dimen.dp_9)
        // Example with a 1080 px screen and dimensions resolving to 45, 45, 36 and 27 px: (1080 -
        // 45 - 45 - 72 - 27) / 2 = 445.5, which rounds to 446.
        return ((screenWidth - paddingStart - paddingEnd - itemPadding * 2 - spacing) / 2f).roundToInt()
    }

    private fun bindTeacher(item: HomeFloorContentBean, holder: BaseViewHolder) {
        // The palette rotates with position: adapter positions 0, 1, 2 and 3 use styles 0, 1, 2
        // and 0.
        val styleIndex = holder.adapterPosition % 3
        GlideImageLoader.displayImage(BaseApplication.getInstance(), item.doctorImage,
                R.drawable.doctor_default, holder.getView(R.id.teacher_pic))
        // The rank is cut so that its text plus the dots fits eight characters: a ten-character
        // rank shows its first seven characters plus "...". The rank badge is hidden when rank is
        // empty.
        holder.setText(R.id.teacher_name, item.getSubString(item.doctorName))
                .setText(R.id.teacher_job, ellipsizeText(item.rank, 8, true))
                .setText(R.id.teacher_hospital, item.hospitalName)
                .setTextColor(R.id.teacher_name, ContextCompat.getColor(BaseApplication.getInstance(), teacherStyle[styleIndex].textColor))
                .setTextColor(R.id.teacher_hospital, ContextCompat.getColor(BaseApplication.getInstance(), teacherStyle[styleIndex].textColor))
                .setBackgroundRes(R.id.teacher_job, teacherStyle[styleIndex].jobBackground)
                .setBackgroundRes(R.id.teacher_pic, teacherStyle[styleIndex].picBackground)
                .setGone(R.id.teacher_job, !item.rank.isNullOrEmpty())
                .setImageResource(R.id.teacher_right_icon, teacherStyle[styleIndex].rightIcon).getView<ImageView>(R.id.teacher_right_icon).setOnClickListener { v: View -> if (onItemChildClickListener != null) onItemChildClickListener?.onItemChildClick(this, v, holder.layoutPosition - headerLayoutCount) }
        // The whole row background follows the same palette as the text and badges.
        holder.itemView.setBackgroundResource(teacherStyle[styleIndex].itemBackground)

        // At most the first two courses are shown. When courseList is null, none of the course
        // views are touched.
        val courseList = item.courseList
        if (courseList != null) {
            // setGone shows the left card when at least one course exists, and the right card only
            // when there are two or more.
            holder.setGone(R.id.course_left, courseList.size > 0)
                    .setGone(R.id.course_right, courseList.size > 1)
            if (courseList.size > 0) {
                // These tags put the course id, the course name and a fixed action code on the
                // view that gets clicked.
                holder.getView<View>(R.id.course_left).setTag(R.id.buried_custom_position, courseList[0].contentId)
                holder.getView<View>(R.id.course_left).setTag(R.id.buried_custom_title, courseList[0].courseName)
                holder.getView<View>(R.id.course_left).setTag(R.id.buried_custom_actioncode, "002013")
                item.setTitleText(holder.getView(R.id.course_name_left), courseList[0].courseName, 1)
                holder.getView<View>(R.id.course_left).setOnClickListener { v: View -> if (onItemChildClickListener != null) onItemChildClickListener?.onItemChildClick(this, v, holder.layoutPosition - headerLayoutCount) }
                // The count view is hidden when studyNum is empty, so this text is only seen with
                // a value; "12" shows 12人已学.
                holder.setText(R.id.course_study_count_left, courseList[0].studyNum + "人已学")
                        .setGone(R.id.course_study_count_left, !StringUtilKt.isEmptyStr(courseList[0].studyNum))
            }
            if (courseList.size > 1) {
                holder.getView<View>(R.id.course_right).setTag(R.id.buried_custom_position, courseList[1].contentId)
                holder.getView<View>(R.id.course_right).setTag(R.id.buried_custom_title, courseList[1].courseName)
                holder.getView<View>(R.id.course_right).setTag(R.id.buried_custom_actioncode, "002013")
                item.setTitleText(holder.getView(R.id.course_name_right), courseList[1].courseName, 10)
                holder.getView<View>(R.id.course_right).setOnClickListener { v: View -> if (onItemChildClickListener != null) onItemChildClickListener?.onItemChildClick(this, v, holder.layoutPosition - headerLayoutCount) }
                holder.setText(R.id.course_study_count_right, courseList[1].studyNum + "人已学")
                        .setGone(R.id.course_study_count_right, !StringUtilKt.isEmptyStr(courseList[1].studyNum))
            }
        }
    }

    private fun bindCourseSub(item: HomeFloorContentBean, holder: BaseViewHolder) {
        // Labels 1 and 5 select a badge drawable. Any other label gives null, which hides the
        // badge on the next line.
        val integer: Int? = when (item.label) {
            1 -> R.drawable.ic_home_hot
            5 -> R.drawable.ic_home_quality
            else -> null
        }
        holder.getView<ImageView>(R.id.img_hot).visibility = if (integer == null) View.GONE else View.VISIBLE
        loadImage(BaseApplication.getInstance(),integer,holder.getView(R.id.img_hot))
        loadImage(BaseApplication.getInstance(),item.imageUrl,holder.getView(R.id.img))
        GlideImageLoader.displayImage(BaseApplication.getInstance(),item.doctorImage, R.drawable.doctor_default, holder.getView(R.id.img_head))
        holder.getView<TextView>(R.id.name).text = item.doctorName + "·" + item.departmentName
        // An empty study number leaves the view's text null rather than showing a bare suffix.
        var studyNum: String? = null
        if (!item.studyNum.isNullOrEmpty()) {
            studyNum = item.studyNum + "人已学"
        }
        holder.getView<TextView>(R.id.study_num).text = studyNum
        holder.getView<TextView>(R.id.course_time).text = item.totalTimeStr
        holder.getView<TextView>(R.id.course_title).let {
            it.maxLines = 2
            it.text = item.title
            // lineCount is only valid after layout, so the sync is posted to run after this
            // binding pass. The listener gets the adapter position, the line count and the view.
            it.post { titleLineListener?.syncLineCount(holder.adapterPosition, it.lineCount, it) }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindGoodsWithPrice(holder: BaseViewHolder, item: HomeFloorContentBean) {
        // Layout depends on the size of the whole list: one item gets a wide card with extra
        // views, two items split the width, and three or more use a fixed 150 dp width.
        val dataSize = mData.size
        val paddingInDp = if (dataSize == 1) 55f else 64f
        // Example at 1080 px and density 3: one item subtracts 55 dp (165 px) and takes 915 px;
        // two items subtract 64 dp (192 px) and each get 888 / 2 = 444 px.
        val contentWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance()) - DpAndPxUtils.dp2px(BaseApplication.getInstance(), paddingInDp)
        val layoutParams = holder.itemView.layoutParams
        if (dataSize >= 3) {
            layoutParams.width = DpAndPxUtils.dp2px(BaseApplication.getInstance(), 150f)
        } else {
            layoutParams.width = contentWidth / dataSize
        }
        holder.itemView.layoutParams = layoutParams
        val tvGoodName = holder.getView<TextView>(R.id.tv_good_name)
        tvGoodName.let {
            // A single item shows its name on one line; items in a multi-item list get two lines.
            it.text = StringUtil.getNoNullString(item.goodsName)
            it.maxLines = if (dataSize == 1) 1 else 2
        }
        val tvGoodPrice = holder.getView<TextView>(R.id.tv_good_price)
        val tradeSalePromotionGoodsId = item.tradeSalePromotionGoodsId
        // A positive promotion id switches the shown price to costPricePromotion. Either price
        // goes through MoneyUtils.changeF2Y and gets a ¥ prefix, and a missing value clears the
        // text.
        if (tradeSalePromotionGoodsId != null && tradeSalePromotionGoodsId.toInt() > 0) {
            val costPricePromotion = item.costPricePromotion
            if (costPricePromotion == null) {
                tvGoodPrice.text = ""
            } else {
                tvGoodPrice.text = "¥" + MoneyUtils.changeF2Y(costPricePromotion.toDouble())
            }
        } else {
            val costPrice = item.costPrice
            if (costPrice.isNullOrEmpty()) {
                tvGoodPrice.text = ""
            } else {
                tvGoodPrice.text = "¥" + MoneyUtils.changeF2Y(costPrice.toDouble())
            }
        }
        val ivGoodImg = holder.getView<RoundImageView>(R.id.iv_good_img)
        val ivLayoutParams = ivGoodImg.layoutParams
        // A single item gets an 85 dp image and a 15 sp name; otherwise the image is 64 dp and the
        // name 12 sp.
        if (dataSize == 1) {
            ivLayoutParams.width = DpAndPxUtils.dp2px(BaseApplication.getInstance(), 85f)
            ivLayoutParams.height = DpAndPxUtils.dp2px(BaseApplication.getInstance(), 85f)
            tvGoodName.setTextSize(Dimension.SP, 15F)
        } else {
            ivLayoutParams.width = DpAndPxUtils.dp2px(BaseApplication.getInstance(), 64f)
            ivLayoutParams.height = DpAndPxUtils.dp2px(BaseApplication.getInstance(), 64f)
            tvGoodName.setTextSize(Dimension.SP, 12F)
        }
        ivGoodImg.layoutParams = ivLayoutParams
        GlideImageLoader.displayImage(BaseApplication.getInstance(), item.goodsImgUrl, ivGoodImg)
        val tvOtc = holder.getView<AppCompatImageView>(R.id.iv_otc)
        val tvOriginaPrice = holder.getView<TextView>(R.id.tv_original_price)
        val tvBuy = holder.getView<ShapeTextView>(R.id.tv_buy)
        val tvDec = holder.getView<TextView>(R.id.tv_good_dec)
        // Only a single-item list shows the OTC mark, the original price, the buy button and the
        // description. Other lists hide all four and stop here, so recycled views never keep them.
        if (dataSize != 1) {
            tvOtc.visibility = View.GONE
            tvOriginaPrice.visibility = View.GONE
            tvBuy.visibility = View.GONE
            tvDec.visibility = View.GONE
            return
        }
        // A null otc flag leaves the mark's visibility as it was.
        item.otc?.let { tvOtc.visibility = if (it) View.VISIBLE else View.GONE }
        if (tradeSalePromotionGoodsId != null && tradeSalePromotionGoodsId.toInt() > 0) {
            tvOriginaPrice.visibility = View.VISIBLE
            // Assigning flags replaces every paint flag, so anti-aliasing has to be switched back
            // on right after.
            tvOriginaPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            tvOriginaPrice.paint.isAntiAlias = true
            val costPrice = item.costPrice
            if (costPrice.isNullOrEmpty()) {
                tvOriginaPrice.text = ""
            } else {
                tvOriginaPrice.text = "¥" + MoneyUtils.changeF2Y(costPrice.toDouble())
            }
        } else {
            tvOriginaPrice.visibility = View.GONE
        }
        // The buy button and description are shown explicitly, because a multi-item bind may have
        // hidden them on this recycled holder.
        tvBuy.visibility = View.VISIBLE
        tvDec.visibility = View.VISIBLE
        tvDec.text = StringUtil.getNoNullString(item.size)
    }

    @SuppressLint("SetTextI18n")
    private fun bindGoodsCard(holder: BaseViewHolder, item: HomeFloorContentBean) {
        // Card size depends on the list size: exactly three cards split the width with a 0.74
        // width-to-height ratio; any other count uses a quarter of the width plus 15 dp with a
        // 0.75 ratio.
        val dataCount = mData.size
        val paddingDp = if (dataCount == 1) 55f else 64f
        val availableWidth = ScreenUtils.getScreenWidth(BaseApplication.getInstance()) - DpAndPxUtils.dp2px(BaseApplication.getInstance(), paddingDp)
        val params = holder.itemView.layoutParams
        // Example at 1080 px and density 3 with three items: 888 / 3 = 296 px wide and 296 / 0.74
        // = 400 px tall.
        if (dataCount == 3) {
            params.width = availableWidth / dataCount
            params.height = (params.width / 0.74f).roundToInt()
        } else{
            // With two items at the same density: 888 / 4 = 222, plus 45 gives 267 px wide, and
            // 267 / 0.75 = 356 px tall.
            val basePadding = availableWidth / 4
            val extraSpacing = DpAndPxUtils.dp2px(BaseApplication.getInstance(), 15f)
            params.width = basePadding + extraSpacing
            params.height = (params.width / 0.75f).roundToInt()
        }
        holder.itemView.layoutParams = params
        holder.getView<TextView>(R.id.tv_good_name).text = StringUtil.getNoNullString(item.goodsName)
        val priceView = holder.getView<TextView>(R.id.tv_good_price)
        val promoId = item.tradeSalePromotionGoodsId
        // All three price paths end by loading goodsImgUrl into the card image; the promotion
        // paths return early once they have done so.
        if (promoId != null && promoId.toInt() > 0) {
            val promoPrice = item.costPricePromotion
            if (promoPrice == null) {
                priceView.text = ""
                val imageView = holder.getView<RoundImageView>(R.id.iv_good_img)
                GlideImageLoader.displayImage(
                    BaseApplication.getInstance(), item.goodsImgUrl, imageView
                )
                return
            }
            priceView.text = "¥" + MoneyUtils.changeF2Y(promoPrice.toDouble())
            val imageView = holder.getView<RoundImageView>(R.id.iv_good_img)
            GlideImageLoader.displayImage(BaseApplication.getInstance(), item.goodsImgUrl, imageView)
            return
        }
        val basePrice = item.costPrice
        if (basePrice.isNullOrEmpty()) {
            priceView.text = ""
        } else {
            priceView.text = "¥" + MoneyUtils.changeF2Y(basePrice.toDouble())
        }
        val imageView = holder.getView<RoundImageView>(R.id.iv_good_img)
        GlideImageLoader.displayImage(BaseApplication.getInstance(), item.goodsImgUrl, imageView)
    }

    @SuppressLint("SetTextI18n")
    private fun bindSpecialFloor(holder: BaseViewHolder, item: HomeFloorContentBean) {
        // Holders are reused across card types, so every optional view is hidden first and each
        // cardType branch then shows only its own set.
        var mainTitle = holder.getView<AppCompatTextView>(R.id.main_title)
        var backgroundImage = holder.getView<RoundImageView>(R.id.background_image)
        var imageOne = holder.getView<AppCompatImageView>(R.id.image_one)
        var textTwo = holder.getView<AppCompatTextView>(R.id.text_two)
        var textThree = holder.getView<AppCompatTextView>(R.id.text_three)
        var text1 = holder.getView<AppCompatTextView>(R.id.text1)
        var text2 = holder.getView<AppCompatTextView>(R.id.text2)
        var text3 = holder.getView<AppCompatTextView>(R.id.text3)
        var videoDesc = holder.getView<AppCompatTextView>(R.id.video_desc)
        var videoTitle = holder.getView<AppCompatTextView>(R.id.video_title)
        var bottomBg = holder.getView<ShapeConstraintLayout>(R.id.bottom_bg)
        var typeLabel = holder.getView<AppCompatTextView>(R.id.type_label)
        var typeIcon = holder.getView<AppCompatImageView>(R.id.type_icon)
        var last_button = holder.getView<ShapeTextView>(R.id.last_button)
        var playVideoIcon = holder.getView<AppCompatImageView>(R.id.paly_video_icon)
        var top = holder.getView<ShapeLinearLayout>(R.id.top)
        videoDesc.visibility = View.GONE
        videoTitle.visibility = View.GONE
        playVideoIcon.visibility = View.GONE
        imageOne.visibility = View.GONE
        textTwo.visibility = View.GONE
        textThree.visibility = View.GONE
        last_button.visibility = View.GONE
        text1.visibility = View.GONE
        text2.visibility = View.GONE
        text3.visibility = View.GONE
        mainTitle.text = StringUtil.getNoNullString(item.circleName)
        // Visibility is restored here because an unknown card type hides the whole item and zeroes
        // its width.
        holder.itemView.visibility = View.VISIBLE
        // Every known card is 205 dp wide, which is 615 px at density 3.
        val width = ScreenUtils.dp2px(BaseApplication.getInstance(), 205f).toInt()
        holder.itemView.layoutParams.width = width
        // Going by their labels, cardType 2 is a live preview, 3 a discussion and 5 a short-video
        // card. Each one sets its own top, bottom and type-icon styling.
        when (item.cardType) {
            2 -> {
                text1.visibility = View.VISIBLE
                text2.visibility = View.VISIBLE
                text3.visibility = View.VISIBLE
                imageOne.visibility = View.VISIBLE
                textTwo.visibility = View.VISIBLE
                last_button.visibility = View.VISIBLE
                // Changes to shapeDrawableBuilder only take effect after intoBackground, so every
                // color change here is followed by that call.
                var shapeBuilder = top.shapeDrawableBuilder
                shapeBuilder.solidColor = BaseApplication.getInstance().getResources().getColor(R.color.cl_B2FFFFFF)
                shapeBuilder.intoBackground()
                backgroundImage.setImageResource(R.drawable.special_bg_1)
                shapeBuilder = bottomBg.shapeDrawableBuilder
                shapeBuilder.solidColor = Color.parseColor("#A8ffffff")
                shapeBuilder.intoBackground()
                typeIcon.setImageResource(R.drawable.liv_icon)
                typeLabel.text = "直播"

                text1.text = StringUtil.getNoNullString(item.title)
                text2.text = "讲师:" + StringUtil.getNoNullString(item.pushName)
                text3.text = "开讲时间:" + StringUtil.getNoNullString(item.pushTime)
                imageOne.setImageResource(R.drawable.ic_icon_notice)
                textTwo.text = "预告"
                shapeBuilder = last_button.shapeDrawableBuilder
                shapeBuilder.solidColor = Color.parseColor("#ff00bda5")
                shapeBuilder.intoBackground()
                last_button.text = "查看预告"
            }
            3 -> {
                text1.visibility = View.VISIBLE
                text2.visibility = View.VISIBLE
                text3.visibility = View.VISIBLE
                imageOne.visibility = View.VISIBLE
                textTwo.visibility = View.VISIBLE
                textThree.visibility = View.VISIBLE
                last_button.visibility = View.VISIBLE
                var shapeBuilder = top.shapeDrawableBuilder
                shapeBuilder.solidColor = BaseApplication.getInstance().getResources().getColor(R.color.cl_B2FFFFFF)
                shapeBuilder.intoBackground()
                backgroundImage.setImageResource(R.drawable.special_bg_2)
                typeIcon.setImageResource(R.drawable.discuss_icon)
                typeLabel.text = "讨论"
                text1.text = StringUtil.getNoNullString(item.title)
                text2.text = StringUtil.getNoNullString(item.circleDesc)
                text3.text = item.pushName + item.pushTime + "发布"
                shapeBuilder = bottomBg.shapeDrawableBuilder
                shapeBuilder.solidColor = Color.parseColor("#A8ffffff")
                shapeBuilder.intoBackground()
                imageOne.setImageResource(R.mipmap.icon_like)
                textTwo.text = StringUtil.getNoNullString(item.dynamicSupportNum)
                textThree.text = StringUtil.getNoNullString(item.dynamicDiscussNum)
                shapeBuilder = last_button.shapeDrawableBuilder
                shapeBuilder.solidColor = Color.parseColor("#ff4492fe")
                shapeBuilder.intoBackground()
                last_button.text = "参与讨论"
            }
            5 -> {
                videoTitle.visibility = View.VISIBLE
                videoDesc.visibility = View.VISIBLE
                playVideoIcon.visibility = View.VISIBLE
                var shapeBuilder = top.shapeDrawableBuilder
                shapeBuilder.solidColor = BaseApplication.getInstance().getResources().getColor(R.color.cl_B2F1F7FB)
                shapeBuilder.intoBackground()
                // Unlike the other card types, the short-video card loads its background from
                // circleHeadUrl instead of a fixed drawable.
                GlideImageLoader.displayImage(BaseApplication.getInstance(), item.circleHeadUrl, backgroundImage)
                typeIcon.setImageResource(R.drawable.short_video_icon)
                typeLabel.text = "短视频"
                shapeBuilder = bottomBg.shapeDrawableBuilder
                shapeBuilder.solidColor = Color.parseColor("#A8000000")
                shapeBuilder.intoBackground()

                videoTitle.text = StringUtil.getNoNullString(item.title)
                videoDesc.text = StringUtil.getNoNullString(item.pushName) + StringUtil.getNoNullString(item.pushTime)
            }
            else -> {
                // An unknown card type collapses to nothing: the item is hidden, its width is set
                // to zero and an error is logged.
                holder.itemView.visibility = View.GONE
                holder.itemView.layoutParams.width = 0
                LogUtils.e(javaClass.simpleName, "专区动态没有发现对应的类型:" + item.type)
            }
        }
    }


    /**
     * Shared loader that shows a fixed light placeholder while the image loads.
     */
    private fun loadImage(context: Context,o:Any?,view: ImageView){
        GlideImageLoader.displayImage(context,o,view,R.drawable.bg_solid_f8f9fb_home)
    }

    /**
     * Holds one palette of resource values. bindTeacher treats textColor as a color resource id,
     * while TeacherStyleInitializer fills the same field with parsed ARGB ints.
     */
    class TeacherStyle(
            val itemBackground: Int,
            val jobBackground: Int,
            val rightIcon: Int,
            val textColor: Int,
            val picBackground: Int
    )

    //自定义文本处理：当文本长度超过一定阈值时进行截断并添加省略号
    private fun ellipsizeText(text: String?, maxLength: Int, reserveDots: Boolean): String? {
        if (text.isNullOrEmpty() || text.length <= maxLength) {
            return text
        }
        /**
         * With maxLength 8 and reserveDots true, "ABCDEFGHIJ" becomes "ABCDEFG..."; with
         * reserveDots false it becomes "ABCDEFGH...".
         */
        val truncateLength = if (reserveDots) maxLength - 1 else maxLength
        return text.substring(0, truncateLength) + "..."
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: HomeFloorContentBean?) {
        if (item == null) return
        // Every bind installs the row click, which forwards the data index. Type 13 replaces this
        // listener below with its own navigation.
        helper.itemView.setOnClickListener { v -> onItemClickListener.onItemClick(this, v, helper.layoutPosition - headerLayoutCount) }
        when (item.itemType) {
            1 -> {
                item.setTitleText(helper.getView(R.id.recommend_title), item.title, item.label)
                helper.setText(R.id.recommend_doctor_name, item.getSubString(item.doctorName))
                        .setText(R.id.recommend_total_time, item.totalTimeStr)
                        .setText(R.id.recommend_learn_count, if (item.studyNum.isNullOrEmpty()) null else item.studyNum + "人已学")

                loadImage(BaseApplication.getInstance(),item.imageUrl,helper.getView(R.id.recommend_thum_icon))
                GlideImageLoader.displayImage(BaseApplication.getInstance(),item.doctorImage, R.drawable.doctor_default, helper.getView(R.id.recommend_doctor_pic))
            }
            2 -> {
                helper.setText(R.id.tv_knowlege_title,item.title)
                // image1 shows only when audioFlag is 1, and image2 only when readFlag is 1.
                helper.setGone(R.id.image1,item.audioFlag == 1)
                helper.setGone(R.id.image2,item.readFlag == 1)
                // The push button forwards to the child-click listener and carries a fixed
                // action-code tag.
                helper.getView<View>(R.id.tv_push).setOnClickListener { v: View ->
                    if (onItemChildClickListener != null) onItemChildClickListener?.onItemChildClick(this, v, helper.layoutPosition - headerLayoutCount)
                }
                helper.getView<View>(R.id.tv_push).setTag(R.id.buried_custom_actioncode,"002012")
                loadImage(BaseApplication.getInstance(),item.imageUrl,helper.getView(R.id.iv_knowlege_cover))

            }
            3 -> {
                // 先隐藏所有状态视图
                helper
                    .setVisible(R.id.status_trailer, false)
                    .setVisible(R.id.status_living, false)
                    .setVisible(R.id.status_review, false)

                // Statuses 1 and 20 both show the preview badge, with timeStr after the separator.
                // Statuses 10 and 15 share the review badge but use different text.
                when (item.status) {
                    1, 20 -> {
                        // 预告状态
                        helper
                            .setVisible(R.id.status_trailer, true)
                            .setText(R.id.status_trailer, "预告|${item.timeStr}")

                    }
                    5 -> {
                        // 正在直播
                        helper
                            .setVisible(R.id.status_living, true)
                        GlideImageLoader.displayImage(
                            BaseApplication.getInstance(), R.drawable.living,
                            helper.getView(R.id.iv_living), true
                        )

                    }
                    10 -> {
                        // 直播结束
                        helper
                            .setText(R.id.status_review, "已结束")
                            .setVisible(R.id.status_review, true)

                    }
                    15 -> {
                        // 回顾状态
                        helper
                            .setText(R.id.status_review, "回顾")
                            .setVisible(R.id.status_review, true)

                    }
                    else -> {
                        // 其他状态隐藏预告视图
                        helper
                            .setVisible(R.id.status_trailer, false)

                    }
                }
                loadImage(BaseApplication.getInstance(),item.imageUrl,helper.getView(R.id.iv_live_cover))
            }
            4 -> bindCourseSub(item, helper)
            5 -> {
               // red_dot is shown only when redDot is true.
               helper.setText(R.id.text, item.title).setGone(R.id.red_dot, item.redDot)
                when {
                    // An empty color uses the default title color. Otherwise the string is parsed,
                    // so "#FF3366" works, and an unparseable value prints its stack trace and
                    // leaves the current color.
                    item.color.isNullOrEmpty() -> helper.setTextColor(
                        R.id.text,
                        ContextCompat.getColor(BaseApplication.getInstance(), R.color.cl_text_title_373839)
                    )
                    else -> {
                        try {
                            helper.setTextColor(R.id.text, Color.parseColor(item.color))
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            6 -> bindTeacher(item, helper)
            7 -> GlideImageLoader.displayImage(BaseApplication.getInstance(),item.imageUrl, helper.getView(R.id.image), R.drawable.bg_solid_f8f9fb_home_size)
            8 -> {
                // Floor type 16 adds top padding from dp_20. Other floors reset the padding to
                // zero so recycled rows lose it.
                if (item.floorType == 16){
                    helper.itemView.setPadding(0,BaseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.dp_20),0,0)
                }else{
                    helper.itemView.setPadding(0,0,0,0)
                }
                // The study count and its separator line are hidden together when studyNum is
                // empty.
                helper.setText(R.id.recommend_title, item.title).setText(R.id.recommend_doctor_name, item.doctorName + "·" + item.departmentName).setText(R.id.recommend_learn_count, if (item.studyNum.isNullOrEmpty()) "" else item.studyNum + "人已学")
                        .setGone(R.id.recommend_line, !item.studyNum.isNullOrEmpty())
                        .setGone(R.id.recommend_learn_count, !item.studyNum.isNullOrEmpty())

                loadImage(BaseApplication.getInstance(),item.imageUrl,helper.getView(R.id.recommend_thum_icon))
            }
            9 -> {
                loadImage(BaseApplication.getInstance(),item.imageUrl,helper.getView(R.id.img))
                // Adapter positions 0 to 4 use the darker cl_373839 color, and every later
                // position uses cl_676869.
                helper.setText(R.id.name, item.title).setTextColor(R.id.name, if (helper.adapterPosition < 5) ContextCompat.getColor(BaseApplication.getInstance(), R.color.cl_373839) else ContextCompat.getColor(BaseApplication.getInstance(), R.color.cl_676869))
            }
            10 -> GlideImageLoader.displayImage(BaseApplication.getInstance(),item.imageUrl, helper.getView(R.id.image))
            11 -> {
                val imageView = helper.getView<ImageView>(R.id.img)
                val params = imageView.layoutParams
                // 按楼层类型缩放图片宽度
                if (item.floorType == 8) {
                    // With itemWidth 500, floor 8 gets 400 px and floor 9 gets 300 px. Other
                    // floors keep the image's current width.
                    params.width = (itemWidth * 8f / 10f).toInt()
                } else if (item.floorType == 9) {
                    params.width = (itemWidth * 6f / 10f).toInt()
                }
                imageView.layoutParams = params
                loadImage(BaseApplication.getInstance(),item.imageUrl,imageView)
            }
            12 -> {
                val item_line = helper.getView<View>(R.id.item_line)
                // The divider shows under every item except when adapterPosition reaches
                // mData.size - 1.
                if (helper.adapterPosition<mData.size - 1) item_line.visibility = View.VISIBLE
                else item_line.visibility = View.GONE
                GlideImageLoader.displayImage(BaseApplication.getInstance(),item.imageUrl, helper.getView(R.id.img))
                // resId stays 0 for labels other than 1 and 5, and the badge is then hidden by the
                // resId > 0 check.
                var resId = 0
                when (item.label) {
                    1 -> resId = R.drawable.ic_home_hot
                    5 -> resId = R.drawable.ic_home_quality
                }
                helper
                    .setText(R.id.name, item.title)
                    .setText(R.id.type, item.categoryName)
                    .setGone(R.id.type, !item.categoryName.isNullOrEmpty())
                    .setImageResource(R.id.hot_type, resId)
                    .setGone(R.id.hot_type, resId > 0)
                    .setText(R.id.five_time, item.totalTimeStr)
                // The cover image is tagged with a fixed title for logging and acts as the play
                // trigger.
                val play = helper.getView<ImageView>(R.id.play)
                val img = helper.getView<View>(R.id.img)
                img.setTag(R.id.buried_custom_title, "音频")
                // playStatus 1 animates, 2 shows the pause icon, and any other value shows the
                // play icon.
                when (item.playStatus) {
                    1 -> startMusicAnimation(play)
                    2 -> loadImage(BaseApplication.getInstance(),R.drawable.ic_music_pause, play)
                    else -> loadImage(BaseApplication.getInstance(),R.drawable.ic_five_play, play)
                }
                img.setOnClickListener { v: View? ->
                    // 仅在未播放时开始播放
                    if (item.playStatus == 0) {
                        val cusMusic = Music()
                        cusMusic.id = item.contentId
                        cusMusic.title = item.title
                        cusMusic.filePath = item.videoUrl
                        cusMusic.appImageUrl = item.imageUrl
                        // totalTime is multiplied by 1000 as a Long, so 300 becomes 300000.
                        cusMusic.totalTime = item.totalTime * 1000L
                        homeViewClick?.fiveClick(cusMusic)
                        // Marks the item as playing, so later binds show the animation and further
                        // taps are ignored while playStatus is not 0.
                        item.playStatus = 1
                        startMusicAnimation(play)
                    }
                }
            }
            13 -> {
                loadImage(BaseApplication.getInstance(),item.imageUrl,helper.getView(R.id.img))
                helper.setText(R.id.course_time, item.totalTimeStr).setText(R.id.title, item.title)
                helper.itemView.setOnClickListener {
                    // Replaces the generic row click: taps on this type navigate through ARouter
                    // to /yiweike/ywkList with the item's id and floorId.
                    val post = ARouter.getInstance().build("/yiweike/ywkList")
                    post.withInt("id", item.id)
                    post.withInt("floorId", item.floorId)
                    post.navigation()
                }
            }
            14 -> {
                val image = helper.getView<ImageView>(R.id.image);
                // The width comes from getGridItemWidth, and the bitmap is set only when loading
                // succeeds, so a failed load leaves the previous image in place.
                image.layoutParams.width = getGridItemWidth()
                GlideImageLoader.getBitmap(BaseApplication.getInstance(),item.imageUrl,ImageViewBitmapListener(image))
            }
            15 -> bindSpecialFloor(helper, item)
            17 -> {
                val icon = helper.getView<AppCompatImageView>(R.id.top_icon)
                GlideImageLoader.displayImage(BaseApplication.getInstance(),item.imageUrl,icon)
                helper.setText(R.id.top_text,StringUtil.getNoNullString(item.title))
            }
            18 -> {
                val icon = helper.getView<AppCompatImageView>(R.id.doctor_school_image)
                GlideImageLoader.displayImage(BaseApplication.getInstance(),item.imageUrl,icon)
            }
            16 -> {
                // The logging title and position tags come straight from the item's buried fields.
                helper.itemView.setTag(R.id.buried_custom_title, item.buriedTitle)
                helper.itemView.setTag(R.id.buried_custom_position, item.buriedPosition)
                loadImage(BaseApplication.getInstance(),item.imageUrl,helper.getView(R.id.img))
                helper.setText(R.id.name, item.title)
            }
            19 -> {
                val icon = helper.getView<AppCompatImageView>(R.id.diagnosis_image)
                GlideImageLoader.displayImage(BaseApplication.getInstance(),item.imageUrl,icon)
            }
            21 -> bindGoodsWithPrice(helper, item)
            22 -> bindGoodsCard(helper, item)
        }
    }

    /**
     * Does nothing unless the RecyclerView already has a GridLayoutManager, so call it after
     * setting one.
     */
    fun setupSpanSize(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // 大图占满整行
                    getItem(position)?.let {
                        if (it.itemType == 8) {
                            return layoutManager.spanCount
                        }
                    }
                    // 首个半宽图片占满整行
                    getItem(position)?.let {
                        if (it.itemType == 14) {
                            if (position == 0) {
                                return layoutManager.spanCount
                            }
                        }
                    }
                    return 1
                }
            }
        }
    }


    /**
     * Returns a new list of three palettes on each invoke, with textColor holding parsed ARGB
     * values rather than resource ids.
     */
    object TeacherStyleInitializer : () -> List<TeacherStyle> {
        override fun invoke(): List<TeacherStyle> {
            return arrayListOf<TeacherStyle>().apply {
                add(
                    TeacherStyle(
                        R.drawable.bg_solid_f3ebdb_4dp,
                        R.drawable.bg_solid_ccbba3_4dp,
                        R.drawable.ic_home_icon_circle_1,
                        Color.parseColor("#805F4D"),
                        R.drawable.bg_solid_ccbca3_25dp
                    )
                )
                add(
                    TeacherStyle(
                        R.drawable.bg_solid_dae7f2_4dp,
                        R.drawable.bg_solid_a3b7cc_4dp,
                        R.drawable.ic_home_icon_circle_2,
                        Color.parseColor("#4D6680"),
                        R.drawable.bg_solid_a3b5cc_25dp
                    )
                )
                add(
                    TeacherStyle(
                        R.drawable.bg_solid_daf0f2_4dp,
                        R.drawable.bg_solid_a3cacc_4dp,
                        R.drawable.ic_home_icon_circle_3,
                        Color.parseColor("#4D7D80"),
                        R.drawable.bg_solid_a3cacc_25dp
                    )
                )
            }
        }
    }

    /**
     * Ignores a null bitmap and ignores load failures, so the view keeps whatever it was already
     * showing.
     */
    class ImageViewBitmapListener(private val view: ImageView) : GlideImageLoader.BitmapListener {
        override fun loadBitmap(bitmap: Bitmap?) {
            if (bitmap != null) {
                view.setImageBitmap(bitmap)
            }
        }
        override fun loadFail() {
        }
    }
}
