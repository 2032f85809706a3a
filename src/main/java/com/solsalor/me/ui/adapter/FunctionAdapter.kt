/*
 * Binds FunctionBean items into a caller-chosen layout that holds an icon, a name and an optional
 * corner badge. The icon size is resolved once at construction from a dimension resource and then
 * forced onto each row's icon, while an optional top padding is applied to the name. Images load
 * through GlideImageLoader, with a default drawable for the main icon.
 */
package com.solsalor.me.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solsalor.bean.module.FunctionBean
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.me.R

class FunctionAdapter(
    list: List<FunctionBean>,
    @LayoutRes layoutId: Int,
    @DimenRes iconDimen: Int = R.dimen.dp_32,
    val textTopPadding: Int = 0
) :
    BaseQuickAdapter<FunctionBean, BaseViewHolder>(layoutId, list) {
    /**
     * Icon size in pixels; it stays 0 when iconDimen is 0, which keeps the layout's own icon size.
     */
    var iconSize = 0
        private set

    init {
        if (iconDimen != 0) {
            iconSize = BaseApplication.getInstance().applicationContext.resources
                .getDimensionPixelSize(iconDimen)
        }
    }

    override fun convert(helper: BaseViewHolder, item: FunctionBean) {
        val imageView = helper.getView<ImageView>(R.id.icon)
        val jiaoBiao = helper.getView<AppCompatImageView>(R.id.jiaobiao)
        val textView = helper.getView<TextView>(R.id.name)
        helper.setText(R.id.name, item.name)

        if (iconSize > 0) {
            val layoutParams = imageView.layoutParams
            layoutParams.width = iconSize
            layoutParams.height = iconSize
            imageView.layoutParams = layoutParams
        }

        // textTopPadding is used directly as pixels and only replaces the top padding, keeping the
        // other three sides.
        if (textTopPadding > 0 && textView != null) {
            textView.setPadding(
                textView.paddingLeft,
                textTopPadding,
                textView.paddingRight,
                textView.paddingBottom
            )
        }

        GlideImageLoader.displayImage(
            mContext,
            item.data?.iconUrl ?: "",
            R.drawable.ic_workstation_default,
            imageView
        )

        //显示角标
        if (jiaoBiao != null) {
            if (!TextUtils.isEmpty(item.data?.scriptIconUrl)) {
                jiaoBiao.visibility = View.VISIBLE
                GlideImageLoader.displayImage(
                    mContext,
                    item.data.scriptIconUrl,
                    jiaoBiao
                )
            } else {
                // Hidden explicitly so a recycled holder does not keep a badge from an earlier
                // item.
                jiaoBiao.visibility = View.GONE
            }
        }
    }


}
