/*
 * Lists a patient's reports page by page in a bottom sheet so the user can pick one. mType 1 is
 * for sending; any other value is for interpretation, and mType 2 also asks only for reports not
 * yet interpreted. onCreate sets the texts, starts the first fetch and wires the list, the close
 * button and load-more. Each onLoadMore raises pageNum and fetches again, and the adapter appends
 * each page. The patient id is looked up from the session once, cached and passed to the adapter,
 * so later pages skip that lookup.
 */
package com.netease.nim.uikit.common.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.ImApiUtils
import com.netease.nim.uikit.api.model.report.ReportListBean
import com.netease.nim.uikit.common.adapter.SendReportAdapter
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class SendReportDialog(
    private var mSessionId: String,
    context: Context,
    private var mType: Int
) :
    Dialog(context, R.style.custom_dialog2),
    OnLoadMoreListener {
    /**
     * Created on first use from the session id; onCreate later gives it the type and the send
     * callback.
     */
    val mAdapter: SendReportAdapter by lazy {
        SendReportAdapter(mSessionId)
    }
    private var sfl: SmartRefreshLayout? = null
    /**
     * The page index sent to the server starts at 1. Only onLoadMore changes it, and nothing
     * resets it.
     */
    private var pageNum = 1
    private var mLlEmpty: View? = null
    /**
     * Stays empty until the first lookup succeeds; getReport checks for empty to decide whether to
     * call getImPatientId first.
     */
    private var mPatientId = ""

    /**
     * Requests page pageNum with pageSize 10, and adds explainStatus 0 when mType is 2. Both
     * branches handle the result the same way: stop the load-more spinner, show the empty view
     * only when page 1 returns nothing, and mark no more data once a page has fewer than 10 items.
     * For example, 23 reports arrive as pages of 10, 10 and 3, and the third page ends paging.
     */
    private fun getReport() {
        if (mPatientId.isEmpty()) {
            ImApiUtils.getSCService()
                .getImPatientId(mSessionId)
                .flatMap { patientId ->
                    val map = HashMap<String, Any>()
                    map["pageNum"] = pageNum
                    map["pageSize"] = 10
                    // Caching the id here sends every later call through the else branch.
                    mPatientId = patientId.data as String
                    mAdapter.setPatientId(mPatientId)
                    map["patientId"] = patientId.data
                    if (mType == 2) {
                        //未解读
                        map["explainStatus"] = 0
                    }
                    ImApiUtils.getSCService().getReportList(map)
                }
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(BaseObserver<ReportListBean>(null, false, { bean ->
                    sfl?.finishLoadMore()
                    val reportLists = bean.reportLists
                    if (pageNum == 1 && reportLists.size == 0) {
                        mLlEmpty?.visibility = View.VISIBLE
                    } else {
                        mLlEmpty?.visibility = View.GONE
                    }
                    if (reportLists.size < 10) {
                        sfl?.setNoMoreData(true)
                    }
                    mAdapter.addData(reportLists)
                }))
        } else {
            val map = HashMap<String, Any>()
            map["pageNum"] = pageNum
            map["pageSize"] = 10
            map["patientId"] = mPatientId
            if (mType == 2) {
                //未解读
                map["explainStatus"] = 0
            }
            ImApiUtils.getSCService().getReportList(map)
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(BaseObserver<ReportListBean>(null, false, { bean ->
                    sfl?.finishLoadMore()
                    val reportLists = bean.reportLists
                    if (pageNum == 1 && reportLists.size == 0) {
                        mLlEmpty?.visibility = View.VISIBLE
                    } else {
                        mLlEmpty?.visibility = View.GONE
                    }
                    if (reportLists.size < 10) {
                        sfl?.setNoMoreData(true)
                    }
                    mAdapter.addData(reportLists)
                }))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(BitmapDrawable())
        setContentView(R.layout.dialog_send_report)
        val title = findViewById<TextView>(R.id.tv_title)
        val desc = findViewById<TextView>(R.id.tv_desc)
        if (mType == 1) {
            title.text = "请选择您要发送的报告";
            desc.text = "您暂无可发送的报告";
        } else {
            title.text = "请选择需要解读的报告";
            desc.text = "您暂无可解读的报告";
        }
        // The fetch starts before sfl and mLlEmpty are assigned below. The callback reaches them
        // through ?., so it only touches them if they are set by then.
        getReport()
        //初始化View
        val recyclerView = findViewById<RecyclerView>(R.id.rv)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
        // The adapter's send callback closes this dialog.
        mAdapter.onSendListener = {
            dismiss()
        }
        mAdapter.type = mType
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        sfl = findViewById(R.id.srl)
        sfl?.setOnLoadMoreListener(this);
        mLlEmpty = findViewById(R.id.ll_empty)
    }

    /**
     * The layout calls this when the user reaches the end of the list; getReport then requests and
     * appends the next page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNum++
        getReport()
    }

    override fun show() {
        super.show()
        val display = window?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        val width = size.x
        val height = size.y
        // Runs after super.show(). The window takes the full display width and 73% of its height,
        // so a 1080x2400 display gives 1080x1752, anchored at the bottom.
        val lp = window!!.attributes
        lp.width = width //设置宽度
        lp.height = (height * 0.73).toInt()
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes = lp
    }

}
