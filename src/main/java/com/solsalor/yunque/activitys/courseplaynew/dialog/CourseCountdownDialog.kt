/*
 * Shows a full-width promotion dialog from a CourseNewPopupsBean, with a live
 * day/hour/minute/second countdown to its endTime. onCreate binds the views and calls
 * updateCountdown once. If time remains, that call starts a one-second RxJava interval, and each
 * tick calls updateCountdown again on the main thread. The shared disposable field keeps a single
 * interval running, and dismiss() disposes it before closing. tv_open calls listener.open() and
 * then dismisses, while iv_close dismisses with no callback.
 */
package com.solsalor.yunque.activitys.courseplaynew.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Paint
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.hjq.shape.view.ShapeTextView
import com.solsalor.common.R
import com.solsalor.common.bean.CourseNewPopupsBean
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.common.utils.StringUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 描述:课程倒计时弹窗
 */
class CourseCountdownDialog constructor(context: Context, private var config: CourseNewPopupsBean?) : Dialog(context, R.style.custom_dialog2) {
    // 监听
    var listener: OpenListener? = null

    private var dayView: ShapeTextView? = null
    private var hourView: ShapeTextView? = null
    private var minuteView: ShapeTextView? = null
    private var secondView: ShapeTextView? = null

    /**
     * Handle of the running one-second interval, assigned in onSubscribe; null or disposed means
     * no timer is running.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(BitmapDrawable())
        setContentView(R.layout.dialog_course_countdown)

        val image = findViewById<AppCompatImageView>(R.id.iv_image)
        GlideImageLoader.displayImage(context, config?.imageUrl, image)
        val title = findViewById<AppCompatTextView>(R.id.title)
        title.text = config?.title

        val price = findViewById<ShapeTextView>(R.id.tv_price)
        price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        price.text = "原价" + config?.originalPrice?.div(100)

        val desc = findViewById<TextView>(R.id.tv_desc)
        desc.text = StringUtil.getNoNullString(config?.contents)

        //时间
        dayView = findViewById(R.id.day)
        hourView = findViewById(R.id.hour)
        minuteView = findViewById(R.id.minute)
        secondView = findViewById(R.id.second)

        updateCountdown()

        findViewById<AppCompatTextView>(R.id.tv_open).setOnClickListener {
            listener?.open()
            dismiss()
        }

        findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        //设置窗口大小
        val d = window?.windowManager?.defaultDisplay //为获取屏幕宽、高
        val p = Point()
        d?.getSize(p)
        val w = p.x
        val wl = window?.attributes
        wl?.width = w
        window?.attributes = wl
    }

    /**
     * Computes the time left from now to config.endTime and shows it in the four unit views. It
     * then either closes the dialog at zero or makes sure the interval is running. endTime must
     * parse with the yyyy-MM-dd HH:mm:ss pattern.
     */
    private fun updateCountdown() {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Formatting and then re-parsing the current time drops its milliseconds, so both instants
        // are whole seconds.
        val nowTimeStr = sdf.format(Calendar.getInstance(Locale.CHINA).time)

        //设置你的完成时间
        val endTime = config?.endTime
        // Without an end time, every unit shows 0 and no timer starts.
        if (endTime == null) {
            dayView?.text = "0"
            hourView?.text = "0"
            minuteView?.text = "0"
            secondView?.text = "0"
            return
        }
        val oneDate = sdf.parse(endTime)
        val cal1 = Calendar.getInstance(Locale.CHINA)
        cal1.time = oneDate

        //设置你的开始时间
        val twoDate = sdf.parse(nowTimeStr)
        val cal2 = Calendar.getInstance(Locale.CHINA)
        cal2.time = twoDate

        // Calendar.compareTo yields 1 only when now is after the end. An exact match falls to the
        // else branch, where diff is 0 and the dialog closes.
        if (cal2.compareTo(cal1) >= 1) {
            dayView?.text = "0"
            hourView?.text = "0"
            minuteView?.text = "0"
            secondView?.text = "0"
        } else {
            // 取时间差，结果为毫秒
            val diff = oneDate.time - twoDate.time

            // 计算天
            val day = diff / 1000 / 60 / 60 / 24
            // 取余小时
            val hour = diff / 1000 / 60 / 60 - day * 24
            // 取余分钟
            val minute = diff / 1000 / 60 - day * 24 * 60 - hour * 60
            // 取余秒
            val second = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60

            // Each unit is what remains after the larger ones are removed. For example, a diff of
            // 90,061,000 ms gives day 1, hour 25 − 24 = 1, minute 1501 − 1440 − 60 = 1 and second
            // 90,061 − 86,400 − 3,600 − 60 = 1.
            val result = day.toString() + "天" + hour + "小时" + minute + "分" + second + "秒"
            println(result)
            dayView?.text = day.toString()
            hourView?.text = hour.toString()
            minuteView?.text = minute.toString()
            secondView?.text = second.toString()

            // 倒计时结束则关闭页面
            if (day == 0L && hour == 0L && minute == 0L && second == 0L) {
                // Reached on the tick where no whole second remains; dismiss() also stops the
                // interval.
                dismiss()
            } else {
                // Only the first call, or a call after the timer was disposed, subscribes. Later
                // ticks find the live disposable and skip this, so intervals do not stack.
                if (disposable == null || (disposable?.isDisposed!!)){
                    Observable.interval(1, 1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<Long> {
                                override fun onSubscribe(d: Disposable) {
                                    disposable = d
                                }

                                override fun onNext(t: Long) {
                                    // Each tick recomputes from the clock instead of decrementing
                                    // a counter, so a late tick still shows the real time left.
                                    updateCountdown()
                                }

                                override fun onError(e: Throwable) {
                                }

                                override fun onComplete() {
                                }

                            })
                }
            }

        }
    }

    /**
     * 释放定时器
     */
    private fun disposeTimer() {
        if (!(disposable == null)) {
            if (!disposable!!.isDisposed) {
                disposable?.dispose()
            }
        }
    }

    override fun dismiss() {
        // Stopping the timer first keeps ticks from calling updateCountdown after the dialog is
        // gone.
        disposeTimer()
        super.dismiss()
    }

    interface OpenListener {
        fun open()
    }
}
