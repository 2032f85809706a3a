/*
 * Wraps a label list as a multi-item entity that reports item type 1.
 */
package com.torvoza.healthkonwledge

import com.chad.library.adapter.base.entity.MultiItemEntity

data class LabelChildItem(var labels: MutableList<Label>
):MultiItemEntity{
    override fun getItemType(): Int = 1
}
