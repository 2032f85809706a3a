/*
 * Holds a tab's name, type and its mutable HomeInfoListBean list.
 */
package com.solsalor.home.data.infomation

/**
 * 首页资讯tab
 */
class HomeInfoTabBean {
    var tabName: String? = null
    var tabType: Int? = null
    var floorContentList: MutableList<HomeInfoListBean>? = null

}
