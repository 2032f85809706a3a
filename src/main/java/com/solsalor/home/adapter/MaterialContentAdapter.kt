/*
 * Binds material items into one of several card layouts chosen by item type. It loads cover images
 * with GlideImageLoader and fills in title and share count where the layout has those views. A tap
 * logs a click event with the item title and forwards the item's appModuleModel to listener. A
 * scroll-state notification logs an exposure event for a visible position.
 */
package com.solsalor.home.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.home.R
import com.solsalor.home.base.IHomeViewClick
import com.solsalor.home.data.DataModelItem
import com.solsalor.home.utils.ScrollNotifier

class MaterialContentAdapter(list : List<DataModelItem>) : BaseMultiItemQuickAdapter<DataModelItem,BaseViewHolder>(list),
    ScrollNotifier{
    companion object{
        fun onMaterialItemClick(dataModelItem: DataModelItem,itemData:DataModelItem, adapter: MaterialContentAdapter, view: View){
            // The click event's payload is a fixed code joined to the item title by '#'.
            SaveLogUtil.saveLog(dataModelItem.javaClass.simpleName, "ACTION_CLICK", "", "0501023007#"+itemData.title)
            adapter.listener?.OnClick(adapter.mContext,itemData.appModuleModel)
        }
    }
    var listener: IHomeViewClick? = null
    /**
     * Exposure is logged only for visible positions, and any exception thrown inside is swallowed
     * so scroll handling continues.
     */
    override fun notifyScrollState(isVisible: Boolean, position: Int) {
        try {
            if (isVisible){
                val itemData = getItem(position)
                SaveLogUtil.saveLog(javaClass.simpleName, "ACTION_PAGE_EXPOSE", "", "0501023006#"+itemData?.title)
            }
        }catch (e:Exception){ }
    }
    /**
     * Each item type maps to its own layout, and type -1 maps to home_item_null.
     */
    init {
        addItemType(-1, R.layout.home_item_null)
        addItemType(102, R.layout.home_item_material_poster_layout)
        addItemType(101, R.layout.home_item_material_video_layout)
        addItemType(103, R.layout.home_item_material_five_layout)
        addItemType(104, R.layout.home_item_material_cartoon_layout)

    }

    /**
     * A null item is left unbound. Views are looked up with null checks because a layout may lack
     * an image, title or share_num view.
     */
    override fun convert(helper: BaseViewHolder, item: DataModelItem?) {
        val data = item?:return
        helper.itemView.setOnClickListener { view-> onMaterialItemClick(data,item,this,view)}
        val image = helper.itemView.findViewById<ShapeableImageView>(R.id.image)
        if (image != null) GlideImageLoader.displayImage(mContext, data.coverImage, image)
        helper.itemView.findViewById<AppCompatTextView>(R.id.title)?.text = data.title
        helper.itemView.findViewById<AppCompatTextView>(R.id.share_num)?.text = data.sharedTimes
        data.itemType
    }
}
