/*
 * Fills each grid cell from a HomeGoodsDetail: name, image, OTC badge, size text and formatted
 * price. It then adds a struck-through reference price and an activity label, both looked up in
 * floorTabElementMap by the goods id as a string. Last, it lays a cover over the cell when
 * goodsLimitInfoDto marks the item as off the shelf, out of stock or at its purchase limit. Each
 * view is either given a value on every path or hidden first, so a reused holder shows no leftover
 * state.
 */
package com.solsalor.home.view.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.common.utils.MoneyUtils
import com.solsalor.home.R
import com.solsalor.home.data.FloorTabElementModel
import com.solsalor.home.data.HomeGoodsDetail
import com.solsalor.yunque.common.view.RoundImageView

import java.util.HashMap

class OrganizationGridAdapter(map: HashMap<String, FloorTabElementModel>, items: MutableList<HomeGoodsDetail>) :
    BaseQuickAdapter<HomeGoodsDetail, BaseViewHolder>(R.layout.item_organization_grid_layout, items) {
    /**
     * Holds its own copy of the entries passed at construction, so later edits to the caller's map
     * do not reach this adapter. Keys must match goodsId.toString(), for example "1024" for id
     * 1024.
     */
    val floorTabElementMap: HashMap<String, FloorTabElementModel> = HashMap()

    init {
        floorTabElementMap.putAll(map)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, detail: HomeGoodsDetail?) {
        detail?.let {
            helper.getView<AppCompatTextView>(R.id.good_name)?.let { textView ->
                textView.text = it.goodsName
            }
            val imageView = helper.getView<RoundImageView>(R.id.good_image)
            GlideImageLoader.displayImage(mContext, it.goodsHeadImgUrl, imageView)
            val getImageOtc = helper.getView<AppCompatImageView?>(R.id.is_otc)
            // Only an otc value of exactly 1 shows the badge; GONE for any other value also
            // removes the badge's space.
            if (it.otc == 1) {
                getImageOtc?.visibility = View.VISIBLE
            } else {
                getImageOtc?.visibility = View.GONE
            }
            helper.getView<AppCompatTextView?>(R.id.good_quantity)?.let { textView ->
                textView.text = it.size
            }
            val priceView = helper.getView<AppCompatTextView?>(R.id.tv_good_price)
            val price = MoneyUtils.changeF2Y(it.costPrice.toDouble())
            priceView?.text = MoneyUtils.getFormatText(price)
            helper.getView<AppCompatTextView?>(R.id.good_lose_price)?.let { textView ->
                textView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                if (floorTabElementMap.containsKey(it.goodsId.toString())) {
                    val model: FloorTabElementModel? = floorTabElementMap[it.goodsId.toString()]
                    // A missing entry or an empty priceDesc clears the text; a priceDesc of
                    // "39.90" shows as "¥39.90".
                    if (model != null && !model.priceDesc.isNullOrEmpty()) {
                        textView.text = "¥" + model.priceDesc
                    } else {
                        textView.text = ""
                    }
                } else {
                    textView.text = ""
                }
            }

            helper.getView<AppCompatTextView?>(R.id.is_organization)?.let { textView ->
                textView.paint.isAntiAlias = true
                if (floorTabElementMap.containsKey(it.goodsId.toString())) {
                    val model: FloorTabElementModel? = floorTabElementMap[it.goodsId.toString()]
                    if (model != null && !model.activityDesc.isNullOrEmpty()) {
                        textView.visibility = View.VISIBLE
                        textView.text = model.activityDesc.toString()
                    } else {
                        // INVISIBLE keeps the label's space, so the cell layout stays the same
                        // with or without an activity text.
                        textView.visibility = View.INVISIBLE
                    }
                } else {
                    textView.visibility = View.INVISIBLE
                }
            }

            val coverLayout = helper.getView<FrameLayout?>(R.id.cover_layout)
            val coverText = helper.getView<AppCompatTextView?>(R.id.cover_text)

            // Hidden first so that a holder reused from a limited item does not keep its cover.
            coverLayout?.visibility = View.GONE
            // Checks run in priority order. takeOffShelves 1 wins; only when it is exactly 0 are
            // soldOut and then limitToPurchase read. For example, the values 0, 0, 1 give the
            // purchase-limit cover, and any other combination leaves the cover hidden.
            it.goodsLimitInfoDto?.let { limitDto ->
                if (limitDto.takeOffShelves == 1) {
                    coverLayout?.visibility = View.VISIBLE
                    coverText?.text = "已下架"
                } else if (limitDto.takeOffShelves == 0) {
                    if (limitDto.soldOut == 1) {
                        coverLayout?.visibility = View.VISIBLE
                        coverText?.text = "无货"
                    } else if (limitDto.soldOut == 0 && limitDto.limitToPurchase == 1) {
                        coverLayout?.visibility = View.VISIBLE
                        // The newline splits the limit text onto two lines.
                        coverText?.text = "已达\n限购量"
                    }
                }
            }
        }
    }
}
