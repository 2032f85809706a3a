/*
 * Represents one section of a multi-type list, holding a title, its entries and a type that also
 * serves as the adapter's view type. The companion constants number six section kinds from 1 to 6.
 */
package com.torvoza.courseCategory

import com.chad.library.adapter.base.entity.MultiItemEntity

data class IntroduceBean(var title: String?, var type: Int, var dataList: MutableList<IntroduceDataListBean>) : MultiItemEntity {

    companion object {
        /**
         * 老师介绍
         */
        const val TEACHER_INTRODUCTION = 1

        /**
         * 课程介绍
         */
        const val COURSE_INTRODUCTION = 2

        /**
         * 知识要点
         */
        const val KEY_WORDS = 3

        /**
         * 学习收获
         */
        const val LEARNING_HARVEST = 4

        /**
         * 相关课程
         */
        const val RELATIVE_INFO = 5

        /**
         * 勋章信息
         */
        const val MEDAL_INFO = 6
    }

    /**
     * Returns the constructor's type unchanged, so the multi-item adapter picks the layout from
     * it; a value outside 1 to 6 matches none of the constants.
     */
    override fun getItemType(): Int {
        return this.type
    }
}
