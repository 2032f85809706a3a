/*
 * Binds course introduction sections as multi-type RecyclerView rows, where each IntroduceBean's
 * itemType picks a layout in init and a branch in convert. The intro section fills an expandable
 * text view; the teacher, directory and harvest sections each build a nested RecyclerView once per
 * holder, with their own adapter over the bean's dataList. Clicks in nested lists first log an
 * event through SaveLogUtil with the course id, or 0 when course is null. They then route to a web
 * page, start a PDF or certificate activity, or hand the lecture to itemListener.
 */
package com.solsalor.yunque.activitys.courseplaynew.introduce

import android.content.Intent
import android.graphics.Rect

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.torvoza.courseCategory.IntroduceBean
import com.torvoza.courseCategory.IntroduceDataListBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.netease.nim.uikit.R
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.common.utils.FileCacheUtils
import com.solsalor.constants.Contant
import com.solsalor.home.utils.RecyclerSnapHelper
import com.solsalor.yunque.activitys.courseplaynew.LectureSelectListener
import com.solsalor.yunque.activitys.honor.CheckCertificatesActivity
import com.solsalor.yunque.activitys.lession2.download.DownloadInfo
import com.solsalor.yunque.activitys.scanpdf.LoadPDFActivity
import com.solsalor.yunque.activitys.scanpdf.ReadPDFActivity
import com.solsalor.yunque.activitys.scanpdf.pdfBody
import com.solsalor.yunque.entity.transcode.yunquegetoutline.DirectoryBean
import com.solsalor.yunque.entity.transcode.yunquegetxunzhang.xunzhangBody
import com.solsalor.yunque.global.AuthCode
import com.solsalor.yunque.global.CheckAuthManager
import com.solsalor.yunque.widget.view.ExpandableTextView

/**
 * itemListener receives lectures of fileType 1 picked in the directory, and course supplies the id
 * for log events and the course part of a PDF DownloadInfo; both may be null.
 */
class CourseIntroduceAdapter(list: List<MultiItemEntity>, private val itemListener: LectureSelectListener?, private var course: DirectoryBean.DataBean.CourseBean?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {
    init {
        // Each addItemType call maps an item type to the layout inflated for it; types 3 and 6
        // share the same directory layout.
        addItemType(1, 2131493578)
        addItemType(2, 2131493442)
        addItemType(3, R.layout.item_course_directory_layout)
        addItemType(4, 2131493502)
        addItemType(5, 2131493549)
        addItemType(6, R.layout.item_course_directory_layout)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        // A null item binds nothing.
        item?.let { it ->
            //课程详情id 用于埋点id
            val courseId = course?.courseId ?: 0
            // Every row is cast to IntroduceBean, so the list may only hold IntroduceBean
            // instances; a null or empty title is bound as an empty string.
            val o = item as IntroduceBean
            val isEmpty = o.title.isNullOrEmpty()
            when (item.itemType) {
                //课程简介
                2 -> {
                    helper.setText(R.id.tvTitle, if (isEmpty) "" else o.title)
                    // The intro text comes from the first dataList entry, so this section needs at
                    // least one entry; the text is folded to three lines with an expand label.
                    helper.getView<ExpandableTextView>(R.id.introduce_content)?.let { tv ->
                        tv.setContent((o.dataList[0] as IntroduceDataListBean).intro, 0)
                        //展开颜色
                        tv.setEndExpandTextColor(ContextCompat.getColor(mContext, R.color.cl_676869))
                        tv.setExpandString("详情")
                        tv.setLimitLines(3)
                    }
                }
                //讲师列表
                1 -> {
                    helper.setText(R.id.tvTitle, if (isEmpty) "" else o.title)
                    val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
                    // Setup runs only while the nested list has no adapter, so later binds of the
                    // same holder keep the adapter, decoration and snap helper already attached
                    // instead of stacking duplicates.
                    if (recyclerView.adapter == null) {
                        recyclerView.layoutManager = object : LinearLayoutManager(mContext, HORIZONTAL, false) {
                            override fun canScrollVertically(): Boolean {
                                return true
                            }
                        }
                        //设置左右间隔
                        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                            // With L = dp_15 and M = dp_9, the first card gets left L and right M,
                            // middle cards get left 0 and right M, and a position equal to
                            // itemCount - 1 gets right L with 0 top-to-bottom padding at the
                            // bottom; position 0 is checked first.
                            override fun getItemOffsets(outRect: Rect, position: Int, parent: RecyclerView) {
                                //第一个或最后一个正常间隔 中间两两间隔d9
                                val leftRight = mContext.resources.getDimensionPixelSize(R.dimen.dp_15)
                                val middle = mContext.resources.getDimensionPixelSize(R.dimen.dp_9)
                                if (position == 0) {
                                    outRect.set(leftRight, leftRight, middle, leftRight)
                                } else if (position == itemCount - 1) {
                                    outRect.set(0, leftRight, leftRight, 0)
                                } else {
                                    outRect.set(0, leftRight, middle, leftRight)
                                }
                            }
                        })
                        // The teacher adapter shares o.dataList, so a click position indexes the
                        // same list read below.
                        val adapter = TeacherInfoAdapter(o.dataList)
                        //展示老师列表并跳转老师详情
                        adapter.setOnItemClickListener { _, _, position ->
                            o.dataList[position].let {
                                val introduceDataListBean = it as IntroduceDataListBean
                                // Only entries with skipFlag open anything; the click is logged
                                // with the teacher id first, then the page opens, e.g. id 42 gives
                                // teachersDetailUrl + "?id=42&from=appHome".
                                if (introduceDataListBean.skipFlag) {
                                    //进入老师详情埋点
                                    SaveLogUtil.addLog(
                                        mContext,
                                        "421008",
                                        course?.courseId ?: 0,
                                        introduceDataListBean.id.toString()
                                    )
                                    ARouter.getInstance().build("/lib_common/activity/webview_activity")
                                        .withString("url", Contant.teachersDetailUrl + "?id=" + introduceDataListBean.id + "&from=appHome").navigation();
                                }
                            }
                        }
                        recyclerView.adapter = adapter
                        val linearSnapHelper = RecyclerSnapHelper()
                        // Attached once inside the guard, so cards snap into place after a
                        // horizontal fling.
                        linearSnapHelper.attachToRecyclerView(recyclerView)
                    }
                }
                //课程目录
                5 -> {
                    helper.setText(R.id.tvTitle, if (isEmpty) "" else o.title)
                    val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
                    if (recyclerView.adapter == null) {
                        recyclerView.layoutManager = LinearLayoutManager(mContext)
                        // Builds a two-level tree: each dataList bean becomes a chapter item, and
                        // each of its lectures becomes a child pairing the lecture with a
                        // ChaptersBean rebuilt from that bean's chapter fields; two chapters with
                        // 3 and 0 lectures give 2 top-level items, the first holding 3 children.
                        val list = ArrayList<MultiItemEntity>()
                        for (bean in o.dataList) {
                            val parentItem = RelativeInfoItem(bean.chapterName, bean.lectures)
                            for (subLecture in bean.lectures) {
                                val info = DirectoryBean.DataBean.ChaptersBean(
                                    bean.chapterId,
                                    bean.courseId,
                                    bean.chapterName,
                                    bean.chapterSeq,
                                    bean.lectureNum,
                                    bean.lectures
                                )
                                // The rebuilt chapter travels with the child so a PDF click can
                                // build a DownloadInfo without looking up the chapter again.
                                val subItem = RelativeInfoSubItem(info, subLecture)
                                parentItem.addSubItem(subItem)
                            }
                            list.add(parentItem)

                        }
                        val adapter = RelativeInfoAdapter(list)
                        //先展开
                        adapter.expandAll()
                        adapter.setOnItemClickListener { _, _, position ->
                            when (list[position].itemType) {
                                //一级目录展开收起
                                1 -> {
                                    (adapter.data[position] as RelativeInfoItem).apply {
                                        // Tapping a chapter toggles it; collapsing removes its
                                        // lecture rows from adapter.data and expanding puts them
                                        // back.
                                        if (this.isExpanded) {
                                            adapter.collapse(position)
                                        } else {
                                            adapter.expand(position)
                                        }
                                    }
                                }
                                //二级目录点击
                                2 -> {
                                    val item = adapter.data[position] as RelativeInfoSubItem
                                    // Each lecture click is logged with its lecture id before
                                    // fileType is checked, so lectures of other types are logged
                                    // even though nothing opens.
                                    SaveLogUtil.addLog(mContext, "421011", course?.courseId ?: 0, item.lecturesBean.lectureId.toString())
                                    when (item.lecturesBean.fileType) {
                                        1 -> {
                                            //item 点击回调到接口
                                            itemListener?.onLectureSelected(item.lecturesBean)
                                        }
                                        //电子pdf
                                        3 -> {
                                            // Without permission for AuthCode015017 nothing opens.
                                            if (CheckAuthManager.getInstance().checkAuth(mContext, AuthCode.AuthCode015017.code)) {
                                                val downloadInfo = DownloadInfo(course, item.chapterBean, item.lecturesBean)
                                                val body = pdfBody(item.lecturesBean)
                                                // A cached copy is looked up under
                                                // ".<lectureId>.pdf", e.g. lecture 77 checks
                                                // ".77.pdf"; a hit opens the reader, a miss opens
                                                // the download screen, and both get the same
                                                // pdf_body and download_info extras.
                                                if (FileCacheUtils.isFileExist(".${item.lecturesBean.lectureId}.pdf")) {
                                                    //已经存在的pdf直接跳转阅读界面
                                                    mContext.startActivity(
                                                        Intent(mContext, ReadPDFActivity::class.java)
                                                            .putExtra("pdf_body", body)
                                                            .putExtra("download_info", downloadInfo)
                                                    )
                                                } else {
                                                    //跳转下载界面
                                                    mContext.startActivity(
                                                        Intent(mContext, LoadPDFActivity::class.java)
                                                            .putExtra("pdf_body", body)
                                                            .putExtra("download_info", downloadInfo)
                                                    )
                                                }
                                            }
                                        }
                                        else -> {
                                        }
                                    }
                                }
                                else -> {}
                            }
                        }
                        recyclerView.adapter = adapter
                    }
                }
                //学习收获
                4 -> {
                    helper.setText(R.id.tvTitle, if (isEmpty) "" else o.title)
                    val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
                    if (recyclerView.adapter == null) {
                        recyclerView.layoutManager = LinearLayoutManager(mContext)
                        val adapter = LearnHarvestAdapter(o.dataList)
                        //查看证书
                        adapter.setOnItemChildClickListener { _, _, i ->
                            SaveLogUtil.addLog(mContext, "421010", course?.courseId ?: 0,(o.dataList[i] as IntroduceDataListBean).id.toString())
                            // The certificate screen gets a xunzhangBody carrying the url and id
                            // of entry i, after a log event with that same id.
                            mContext.startActivity(Intent(mContext, CheckCertificatesActivity::class.java).putExtra("xunzhang_body", xunzhangBody().apply {
                                url = (o.dataList[i] as IntroduceDataListBean).url
                                id = (o.dataList[i] as IntroduceDataListBean).id
                            }))
                        }
                        recyclerView.adapter = adapter
                    }
                }
            }
        }
    }

}
