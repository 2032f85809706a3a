/*
 * Renders a two-level expandable label list with two row types. Type 0 is a category title with an
 * expand arrow and a summary of which of its labels are in selectSet. Type 1 shows that category's
 * labels as selectable chips in a TagFlowLayout. Tapping a title row expands or collapses it
 * through BaseMultiItemQuickAdapter. Chip taps and selection changes are passed to the
 * LabelSelectListener given by setListener. The shown code only reads selectSet, so the owner must
 * update it and rebind rows before the summaries and pre-selected chips change.
 */
package com.solsalor.yunque.activitys.patienteduknowledge

import android.view.View
import android.widget.TextView
import com.torvoza.healthkonwledge.Label
import com.torvoza.healthkonwledge.LabelChildItem
import com.torvoza.healthkonwledge.LabelTitleItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solsalor.yunque.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import java.util.ArrayList
import java.util.HashSet

/**右边 list适配器 */
class RightLabelAdapter(list: List<MultiItemEntity>,private val selectSet: Set<Int>) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(
    list
){
    /**
     * These type keys must equal the itemType of LabelTitleItem and LabelChildItem, because
     * convert casts items by this value.
     */
    init {
        addItemType(0, R.layout.list_item_label_title)
        addItemType(1, R.layout.list_item_label_child)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity){
        when (item.itemType) {
            0 -> {
                val titleBean = item as LabelTitleItem
                helper.setText(R.id.tv_title,titleBean.typeName)
                // The listener is set again on each bind, so it captures the titleBean and holder
                // of the row now shown.
                helper.itemView.setOnClickListener {
                    toggleExpand(titleBean,this,helper,it)
                }
                val selectTxtView = helper.getView<View>(R.id.tv_selected_department) as TextView
                // Keeps the category's labels in their list order, so the summary names the first
                // selected label in that order.
                val selectedLables:MutableList<Label> = ArrayList<Label>()
                for (label in titleBean.labels){
                    if (selectSet.contains(label.labelId)){
                        selectedLables.add(label)
                    }
                }
                // Shows arrow_up when the category is expanded and idx_arrow_top otherwise, at the
                // right end of the summary text.
                selectTxtView.setCompoundDrawablesWithIntrinsicBounds(0,0,if(titleBean.isExpanded) R.mipmap.arrow_up else R.mipmap.idx_arrow_top,0)
                showSelectedSummary(selectTxtView,selectedLables,titleBean.labels.size,titleBean.typeName)


            }
            1 -> {
                val selectedLables:MutableList<Label> = ArrayList()
                val childItem = item as LabelChildItem
                val tagFlowLayout = helper.getView<TagFlowLayout>(R.id.flowlayout)
                tagFlowLayout.adapter = object : TagAdapter<Label>(childItem.labels){
                    override fun getView(parent: FlowLayout?, position: Int, label: Label): View {
                        val department = mLayoutInflater.inflate(R.layout.item_department_label, parent, false)
                        val tv = department.findViewById<View>(R.id.tv_department_lable) as TextView;
                        tv.text = label.labelName
                        return department
                    }

                    // TagAdapter calls this when a chip becomes selected. The label id goes to the
                    // listener, and adding it to selectSet is left to the owner.
                    override fun onSelected(position: Int, view: View) {
                        super.onSelected(position, view)
                        val label=childItem.labels[position]
                        if (!selectedLables.contains(label)) selectedLables.add(label)
                        listener?.onLabelSelected(label.labelId)
                    }

                    override fun unSelected(position: Int, view: View) {
                        super.unSelected(position, view)
                        val label=childItem.labels[position]
                        if (selectedLables.contains(label)) selectedLables.remove(label)
                        listener?.onLabelUnselected(label.labelId)
                    }
                }
                // A tap reports the tapped chip view and its Label whether or not the tap changes
                // the selection.
                tagFlowLayout.setOnTagClickListener { view: View, position: Int, _: FlowLayout? ->
                    listener?.onLabelClick(view,childItem.labels[position])
                    // 点击响应
                    true
                }
                // Turns the selected ids into chip positions. For example, labels with ids [5, 8,
                // 9] and selectSet {8} give {1}, so the second chip starts selected.
                val selected = HashSet<Int>()
                (0 until childItem.labels.size).forEach {
                    if (selectSet.contains(childItem.labels[it].labelId)) selected.add(it)
                }
                tagFlowLayout.adapter.setSelectedList(selected)
            }
        }
    }

    /**
     * Reads adapterPosition at click time instead of the position at bind time, because expanding
     * or collapsing other groups shifts rows.
     */
    private fun toggleExpand(titleBean: LabelTitleItem, adapter: RightLabelAdapter, helper:BaseViewHolder,view1:View) {
        if (titleBean.isExpanded){
            adapter.collapse(helper.adapterPosition)
        }else{
            adapter.expand(helper.adapterPosition)
        }
    }

    /**
     * Callbacks for the owner. Selection changes report only labelId, while taps report the chip
     * view and the whole Label.
     */
    interface LabelSelectListener{
        fun onLabelClick(view:View, label:Label)
        fun onLabelSelected(id: Int)
        fun onLabelUnselected(id: Int)
    }

    /**
     * Stays null until setListener is called, and every callback is skipped while it is null.
     */
    private var listener:LabelSelectListener?=null
    fun setListener(listener:LabelSelectListener){
        this.listener=listener
    }

    /**
     * 展示已选标签 相关信息
     * @param lables 所有被选中的标签
     */
    private fun showSelectedSummary(selectTxtView:TextView,lables: MutableList<Label>,sum:Int,typeName:String){
        // With 4 labels in the category: 0 selected clears the text, 4 selected gives "全部" (all)
        // plus typeName, 1 selected gives that label's name, and 2 selected gives the first
        // label's name followed by "/..".
        val size = lables.size
        if (size ==0){
            selectTxtView.text=""
        }else if (size ==sum){
            selectTxtView.text = "全部$typeName"
        }else{
            selectTxtView.text = if (size==1) lables[0].labelName else lables[0].labelName + "/.."
        }
    }
}
