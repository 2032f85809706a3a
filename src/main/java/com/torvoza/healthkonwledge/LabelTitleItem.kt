/*
 * Models an expandable header row that holds a type name and labels, and whose sub-items are
 * LabelChildItem.
 */
package com.torvoza.healthkonwledge

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class LabelTitleItem(
        var labels: MutableList<Label>,
        var typeName: String
) : AbstractExpandableItem<LabelChildItem>(), MultiItemEntity {
    /**
     * Type 0 sets this header apart from LabelChildItem, which reports type 1.
     */
    override fun getItemType(): Int = 0
    override fun getLevel(): Int {
      return 0
    }

}
