/*
 * Reports exposure and click events through SaveLogUtil for home-page floors, their inner content
 * items and information list items, and fetches, shows and logs a notice popup. Both exposure
 * methods take a visible index range from the caller, walk that slice of the list and log a
 * "#"-joined payload of class code, action code, position and title. The popup path requests the
 * message list, shows the first entry in a NoticePopup anchored to a TextView, and hands that
 * popup a callback that forwards to IHomeViewClick and, for popType 10, posts a message-log
 * insert. A failed request is logged by PopupDataObserver.
 */
package com.solsalor.home.utils

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.home.ApiServices
import com.solsalor.home.R
import com.solsalor.home.adapter.HomeFloorAdapter
import com.solsalor.home.adapter.HomeFloorContentAdapter
import com.solsalor.home.adapter.HomeInformationAdapter
import com.solsalor.home.base.IHomeViewClick
import com.solsalor.home.data.HomeFloorBean
import com.solsalor.home.data.HomeFloorContentBean
import com.solsalor.home.data.ImgBody
import com.solsalor.home.data.infomation.HomeInfoListBean
import com.solsalor.home.view.NoticePopup

/**
 * API 交互层：处理数据上报、弹窗逻辑及事件统计
 */
object HomeHelper {

    var popupEnabled = true

    /** 插入弹窗数据 */
    private fun insertPopupWindowData(id: Int) {
        // The result is dropped by an empty handler; this is only called from the popup callback
        // when popType is 10.
        ApiServices.getHomeListApi().insertMsgLog(id)
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver<Any?> {})
    }

    /**
     * 楼层数据埋点
     */
    fun logFloorExposure(
        mAdatper: HomeFloorAdapter,
        mList: MutableList<MultiItemEntity>?,
        firstVisibleItemPosition: Int,
        lastVisibleItemPosition: Int,
        buriedClassName: String,
        buriedClassCode: String?
    ) {
        // -1 is what LinearLayoutManager reports when no item is visible. A null list ends the
        // call before the adapter flag is set.
        if (lastVisibleItemPosition == -1 || firstVisibleItemPosition == -1 || mList == null) {
            return
        }
        // Set before the bounds check below, so the adapter is marked visible even when the range
        // is out of bounds.
        mAdatper.visibleToUser = true
        val mData = mList
        // Both ends must fall inside the list: with 5 items and range 2..5 nothing is logged,
        // because 5 is not greater than 5.
        if (mData.size > lastVisibleItemPosition && firstVisibleItemPosition <= lastVisibleItemPosition) {
            for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                val entity = mData[position]
                when (entity) {
                    is HomeFloorBean -> {
                        val e = entity
                        // For example, class code "A1", floor id 7, seqNo 2 and title "Top" give
                        // "A1#7#2#Top". A null class code is concatenated as "null".
                        SaveLogUtil.saveLog(
                            buriedClassName,
                            "ACTION_PAGE_EXPOSE",
                            "",
                            buriedClassCode + "#${e.id}#${e.seqNo}#${e.title}"
                        )
                        val floorContentList = e.floorContentList
                        if (floorContentList != null) {
                            // These are exclusive cases. isShowALl logs every content item,
                            // isRecycleView logs only the items visible in the nested list, and a
                            // banner floor is logged only when it holds exactly one item.
                            if (e.isShowALl) {
                                for (content in floorContentList) {
                                    SaveLogUtil.saveLog(
                                        buriedClassName,
                                        "ACTION_PAGE_EXPOSE",
                                        "",
                                        buriedClassCode + "#${content.buriedActionCode}#${content.buriedPosition}#${content.buriedTitle}"
                                    )
                                }
                            } else if (e.isRecycleView) {
                                // Finds the nested list with id list in the row bound at this
                                // position. If the result is null or not a RecyclerView, inner
                                // logging is skipped.
                                val v = mAdatper.getViewByPosition(position, R.id.list)
                                if (v is RecyclerView && v.layoutManager != null) {
                                    // The cast needs a LinearLayoutManager; any other manager
                                    // throws ClassCastException.
                                    val layoutManager = v.layoutManager as LinearLayoutManager
                                    val firstPositionInner = layoutManager.findFirstVisibleItemPosition()
                                    val lastPositionInner = layoutManager.findLastVisibleItemPosition()
                                    val contentAdapter = v.adapter as HomeFloorContentAdapter
                                    // Applies the same bounds rule as the outer range, this time
                                    // to the inner adapter's data.
                                    if (firstPositionInner != -1 && lastPositionInner != -1
                                        && contentAdapter.data.size > lastPositionInner && firstPositionInner <= lastPositionInner
                                    ) {
                                        for (inner in firstPositionInner..lastPositionInner) {
                                            val ev = contentAdapter.data[inner] as HomeFloorContentBean
                                            SaveLogUtil.saveLog(
                                                buriedClassName,
                                                "ACTION_PAGE_EXPOSE",
                                                "",
                                                buriedClassCode + "#${ev.buriedActionCode}#${ev.buriedPosition}#${ev.buriedTitle}"
                                            )
                                        }
                                    }
                                }
                            } else if (e.isBannerFloor && floorContentList.size == 1) {
                                for (ev in floorContentList) {
                                    SaveLogUtil.saveLog(
                                        buriedClassName,
                                        "ACTION_PAGE_EXPOSE",
                                        "",
                                        buriedClassCode + "#${ev.buriedActionCode}#${ev.buriedPosition}#${ev.buriedTitle}"
                                    )
                                }
                            }
                        }
                    }
                    is HomeFloorContentBean -> {
                        // A content item that is a row of its own is logged directly with the same
                        // payload layout as the nested items.
                        val ev = entity
                        SaveLogUtil.saveLog(
                            buriedClassName,
                            "ACTION_PAGE_EXPOSE",
                            "",
                            "$buriedClassCode#${ev.buriedActionCode}#${ev.buriedPosition}#${ev.buriedTitle}"
                        )
                    }
                }
            }
        }

        // Runs even when the main range check failed, needing only the first visible index to be
        // in bounds. If the top visible row is a content item of floor type 16, its type-16 header
        // floor is logged with the fixed code "001" instead of buriedClassCode.
        if (mData.size > firstVisibleItemPosition) {
            val entity = mData[firstVisibleItemPosition]
            if (entity is HomeFloorContentBean && entity.floorType == 16) {
                // first throws NoSuchElementException when the list has no type-16 HomeFloorBean,
                // so the let block never receives null.
                mData.first { it is HomeFloorBean && it.type == 16 }?.let { e ->
                    val floor = e as HomeFloorBean
                    SaveLogUtil.saveLog(
                        buriedClassName,
                        "ACTION_PAGE_EXPOSE",
                        "",
                        "001#" + "${floor.id}#${floor.seqNo}#${floor.title}"
                    )
                }
            }
        }
    }

    /**
     * 资讯数据埋点
     */
    fun logInformationExposure(
        infoAdapter: HomeInformationAdapter?,
        list: MutableList<HomeInfoListBean>?,
        firstVisibleItemPosition: Int,
        lastVisibleItemPosition: Int,
        buriedClassName: String,
        buriedClassCode: String?
    ) {
        // Here a null adapter ends the call, while a null list only skips the loop below.
        if (lastVisibleItemPosition == -1 || firstVisibleItemPosition == -1 || infoAdapter == null) return

        val mData = list
        if (mData != null && mData.size > lastVisibleItemPosition && firstVisibleItemPosition <= lastVisibleItemPosition) {
            for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                val info = mData[position]
                SaveLogUtil.saveLog(
                    buriedClassName,
                    "ACTION_PAGE_EXPOSE",
                    "",
                    buriedClassCode + "#${info.buriedActionCode}#${info.buriedPosition}#${info.buriedTitle}"
                )
            }
        }
    }

    /**
     * Logs a fixed queryMsg marker, then requests the message list. Only the first element is
     * shown, and count is the view the popup is anchored to.
     */
    fun getPopupWindowData(count: TextView, activity: Context?, click: IHomeViewClick?) {
        SaveLogUtil.saveLog(HomeHelper::class.java.simpleName, "ACTION_PAGE_EXPOSE", "", "001#0#-1#queryMsg")
        ApiServices.getHomeListApi().getMsgList()
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(PopupDataObserver { data ->
                val body = data?.firstOrNull()
                // A null or empty response logs dataEmpty and shows no popup.
                if (body == null) {
                    SaveLogUtil.saveLog(HomeHelper.javaClass.simpleName, "ACTION_PAGE_EXPOSE", "", "001#0#-1#dataEmpty")
                    return@PopupDataObserver
                }
                // The trailing lambda is given to NoticePopup. It passes body.appModuleModel to
                // click, posts the log insert for popType 10, and logs ACTION_CLICK with payload
                // "001#018020#<id>#0".
                NoticePopup(activity, body) {
                    click?.OnClick(activity, body.appModuleModel)
                    if (body.popType == 10) {
                        insertPopupWindowData(body.id)
                    }
                    SaveLogUtil.saveLog(
                        body.javaClass.simpleName,
                        "ACTION_CLICK",
                        "",
                        "001#018020#${body.id}#0"
                    )
                }.showPopup(count)
                // This exposure is logged after showPopup has been called and uses the body's
                // class name as the tag.
                SaveLogUtil.saveLog(
                    body.javaClass.simpleName,
                    "ACTION_PAGE_EXPOSE",
                    "",
                    "001#0#${body.id}#0"
                )
            })
    }

    fun onItemsUpdated(list: MutableList<MultiItemEntity>?) {}

    /**
     * Passes the callback to BaseObserver together with null and false. On failure the base
     * handling runs first, then the exception message is appended to the payload, e.g.
     * "001#0#-1#timeout".
     */
    class PopupDataObserver(
        observer: ((List<ImgBody>?) -> Unit)
    ) : BaseObserver<List<ImgBody>>(null, false, observer) {
        override fun onFailure(e: Throwable) {
            super.onFailure(e)
            SaveLogUtil.saveLog(PopupDataObserver::class.java.simpleName, "ACTION_PAGE_EXPOSE", "", "001#0#-1#" + e.message)
        }
    }
}
