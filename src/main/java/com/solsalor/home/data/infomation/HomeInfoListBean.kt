/*
 * Extends HomeFloorContentBean with nullable lecture, follow and chapter fields and reports a
 * fixed floor type.
 */
package com.solsalor.home.data.infomation

import com.solsalor.home.data.HomeFloorContentBean

/**
 * @description:资讯首页资讯Tab下资讯列表数据
 */
class HomeInfoListBean : HomeFloorContentBean() {


    //直播id
    var lectureId: Int? = null

    //是否关注
    var fav: Boolean? = null

    //课程章节ID,用于打开课程详情
    var chapterId: Int? = null

    val FLOOR_HOT_LIVE = 60

    /**
     * Returns 21 whatever the fields hold.
     */
    override fun getFloorType(): Int {
        return 21
    }

}
