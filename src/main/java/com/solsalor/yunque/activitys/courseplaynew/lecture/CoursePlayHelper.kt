/*
 * Provides lookups over an ordered lecture list, builds exam result URLs, opens the shared web
 * page route, and animates a view's height open or shut. Each of the three find methods scans the
 * list front to back, returns the first match or null, and leaves the list unchanged. The only
 * shared state is the screenshot string: openWebViewWithScreenshot fills it before routing, and
 * getScreenshotBase64 reads it back. The collapse and expand helpers drive layout height from a
 * 200 ms ValueAnimator and set visibility when the animation ends.
 */
package com.solsalor.yunque.activitys.courseplaynew.lecture

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.solsalor.common.utils.BitmapUtil
import com.solsalor.common.utils.CommonUtilsKt.getBitmapFromView
import com.solsalor.constants.Contant
import com.solsalor.yunque.entity.transcode.yunquegetoutline.LecturesBean

/**
 * 课程播放页辅助工具类
 */
object CoursePlayHelper {

    /**
     * 查找下一个必修课程
     */
    fun findNextMustLearn(mustLearnIds: String, lectureBodyList: List<LecturesBean>): LecturesBean? {
        // An empty id string gives an empty list, so no lecture can match and null is returned.
        // Ids are split on commas exactly as written, so "3,5" gives ["3","5"] and any spaces stay
        // part of an id.
        val expectMustLearnList = if (!TextUtils.isEmpty(mustLearnIds)) {
            mustLearnIds.split(",").toList()
        } else {
            emptyList()
        }

        // A lecture with progress of 1 or more counts as finished and is skipped, so the result is
        // the first unfinished required lecture of fileType 1 in list order.
        for (lectureBean in lectureBodyList) {
            if (lectureBean.fileType == 1
                && lectureBean.progress < 1f
                && expectMustLearnList.contains(lectureBean.lectureId.toString())) {
                return lectureBean
            }
        }
        return null
    }

    /**
     * 查找下一个课程（剧集）
     */
    fun findNextLecture(currentLessBody: LecturesBean, lectureBodyList: List<LecturesBean>): LecturesBean? {
        for (i in lectureBodyList.indices) {
            // All three fields must match, so an item that shares only the lectureId with the
            // current one is not taken as the current position.
            if (currentLessBody.fileType == lectureBodyList[i].fileType
                && currentLessBody.examType == lectureBodyList[i].examType
                && currentLessBody.lectureId == lectureBodyList[i].lectureId) {
                // If the match is the last item, there is no next item, so break ends the scan and
                // null is returned. In a list of 4 with the match at index 1, index 2 is returned.
                if (i != lectureBodyList.size - 1) {
                    return lectureBodyList[i + 1]
                }
                break
            }
        }
        return null
    }

    /**
     * 查找下一个考试
     */
    fun findNextExam(currentLessBody: LecturesBean, lectureBodyList: List<LecturesBean>): LecturesBean? {
        var needNextExamInfo = false
        for (i in lectureBodyList.indices) {
            // The flag is set on the iteration that finds the current item and is only tested on
            // later iterations. The current item is never returned, even when its own examType is
            // 1.
            if (needNextExamInfo && lectureBodyList[i].examType == 1) {
                return lectureBodyList[i]
            }
            // Unlike findNextLecture, fileType is not compared here. A match at the last index
            // leaves the flag false, so the result is null.
            if (currentLessBody.examType == lectureBodyList[i].examType
                && currentLessBody.lectureId == lectureBodyList[i].lectureId) {
                if (i != lectureBodyList.size - 1) {
                    needNextExamInfo = true
                }
            }
        }
        return null
    }

    /**
     * 构建考试/作业URL
     */
    fun buildExamUrl(examType: Int, lectureId: Int, courseId: Int, answerResultId: Int): String {
        // Type 1 gives examId and courseId only. Type 2 also appends answerResultId. Any other
        // type returns an empty string, so answerResultId is used only for type 2.
        return when (examType) {
            1 -> "${Contant.examResultUrl}?examId=$lectureId&courseId=$courseId"
            2 -> "${Contant.examResultUrl}?examId=$lectureId&courseId=$courseId&answerResultId=$answerResultId"
            else -> ""
        }
    }

    /**
     * 截图临时 Base64
     */
    private var screenshotBase64: String? = null

    /**
     * 获取截图 Base64
     */
    fun getScreenshotBase64(): String? = screenshotBase64

    /**
     * 打开 WebView 页面（带截图）
     */
    fun openWebViewWithScreenshot(url: String, view: View) {
        screenshotBase64 = null // 重置前一次的截图
        val bitmap = getBitmapFromView(view)
        // The capture is stored before navigation starts. A later getScreenshotBase64 call returns
        // it until the next call to this method replaces it.
        screenshotBase64 = BitmapUtil.bitmapToBase64(bitmap)
        // 使用 ARouter 打开转场页面
        ARouter.getInstance().build("/lib_common/activity/webview_activity")
            .withString("url", url)
            .withBoolean("isTransparent", true)
            .navigation()
    }

    /**
     * 打开 WebView 页面
     */
    fun openWebView(url: String) {
        ARouter.getInstance().build("/lib_common/activity/webview_activity")
            .withString("url", url)
            .navigation()
    }

    /**
     * 收起视图动画
     */
    fun collapseView(view: View, height: Int) {
        // The height runs from the given value down to 0. The view becomes GONE only at the end,
        // so it visibly shrinks first instead of vanishing at once.
        val animator = ValueAnimator.ofInt(height, 0).apply {
            duration = 200
            addUpdateListener { animation -> updateHeightOnCollapse(view, animation) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }
            })
        }
        animator.start()
    }

    /**
     * 展开视图动画
     */
    fun expandView(view: View, height: Int) {
        // The view must be visible before the animator starts, otherwise the height growing from 0
        // would not be drawn.
        view.visibility = View.VISIBLE
        val animator = ValueAnimator.ofInt(0, height).apply {
            duration = 200
            addUpdateListener { animation -> updateHeightOnExpand(view, animation) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.VISIBLE
                }
            })
        }
        animator.start()
    }

    /**
     * The animated value is written into the existing layout params, and the params are reassigned
     * so the parent lays the view out again on every frame. The view must already have layout
     * params.
     */
    private fun updateHeightOnCollapse(view: View, animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.height = animatedValue
        view.layoutParams = layoutParams
        view.requestLayout()
    }

    /**
     * Performs the same steps as the collapse update, for the opening direction.
     */
    private fun updateHeightOnExpand(view: View, animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.height = animatedValue
        view.layoutParams = layoutParams
        view.requestLayout()
    }
}
