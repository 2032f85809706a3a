/*
 * Singleton of UI and system helpers. Its core is a progress spinner shown as a centered long
 * toast. mProgressToast builds the toast lazily and, as a side effect, creates the shared rotation
 * animator in mAnimator; showProgress restarts that animator on a fresh view and cancelProgress
 * stops it. The other helpers are independent: dp conversion, unwrapping a Context to its
 * Activity, view snapshots, ARGB color blending and tinting, screen orientation, video type from a
 * URL, and list checks and conversions. Toasts and the network check go through the
 * BaseApplication instance, so it must exist before they are called.
 */
package com.solsalor.common.utils

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.solsalor.common.R
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.yunque.common.toast.ToastCompat
import java.net.URL
import java.util.Locale

object CommonUtilsKt {

    /**
     * Inflates the spinner layout and builds a rotation animator from 0 to 359 degrees over 1500
     * ms, repeated 10 more times, so one start spins about 16.5 seconds. mAnimator is assigned
     * only here, so it stays null until something first reads mProgressToast.
     */
    private val mProgressToast: Toast by lazy {
        var mToast: Toast
        val view = LayoutInflater.from(BaseApplication.getInstance())
            .inflate(R.layout.mp_progressbar, null)
        val progressImg = view.findViewById<View>(R.id.img_progress) as ImageView?
        mAnimator = ObjectAnimator.ofFloat(progressImg, "rotation", 0f, 359f)
        if (mAnimator != null) {
            mAnimator?.setInterpolator(LinearInterpolator())
            mAnimator?.duration = 1500
            mAnimator?.repeatCount = 10
            mAnimator?.repeatMode = ValueAnimator.RESTART
        }
        mToast = Toast(BaseApplication.getInstance())
        ToastCompat.hookToast(mToast)
        mToast.setGravity(Gravity.CENTER, 0, 0)
        mToast.duration = Toast.LENGTH_LONG
        mToast.view = view
        mToast
    }
    /**
     * This null initializer runs when the object is created, before the lazy toast block can run,
     * so it never overwrites the animator set there.
     */
    private var mAnimator: ObjectAnimator? = null

    /**
     * 获取进度条
     */
    private fun getProgressView(mToast: Toast?) {
        // Inflates a new layout on each show and points the animator at its ImageView, so the spin
        // applies to the view the toast is about to display.
        if (mToast != null) {
            val view = LayoutInflater.from(BaseApplication.getInstance())
                .inflate(R.layout.mp_progressbar, null)
            val progress = view.findViewById<View>(R.id.img_progress) as ImageView?
            mAnimator?.target = progress
            mAnimator?.setPropertyName("rotation")
            mToast.view = view
        }
    }

    /**
     * 显示进度条
     */
    fun showProgress() {
        try {
            // The let block is skipped while mAnimator is still null, and it stays null until the
            // next line first reads mProgressToast. From the second call on, a running spin is
            // cancelled, the view is rebuilt and the spin restarts.
            mAnimator?.let { animator ->
                if (animator.isRunning) {
                    animator.cancel()
                }
                getProgressView(mProgressToast)
                animator.start()
            }
            mProgressToast?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /** 取消进度条显示*/
    fun cancelProgress() {
        try {
            mAnimator?.cancel()
            // Reading mProgressToast here creates the toast if showProgress was never called.
            mProgressToast?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * dp转换px
     */
    fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: with density 2.75, 10 dp gives
        // 27.5 + 0.5 = 28.
        return (dpValue * scale + 0.5).toInt()
    }

    /**
     * 获得Activity
     */
    fun getActivity(context: Context?): Activity? {
        if (context == null) {
            return null
        } else if (context is Activity) {
            return context
        } else if (context is ContextWrapper) {
            // Follows baseContext through nested wrappers, such as a ContextThemeWrapper, until it
            // finds an Activity. Reaching a base that is not a wrapper ends the loop and returns
            // null.
            var con = context
            while (con is ContextWrapper) {
                if (con is Activity) {
                    return con
                }
                con = con.baseContext
            }
        }
        return null
    }

    /** 获得AppCompatActivity*/
    fun getAppCompActivity(context: Context?): AppCompatActivity? {
        if (context == null) {
            return null
        } else if (context is AppCompatActivity) {
            return context
        } else if (context is ContextWrapper) {
            // Recurses through baseContext until it reaches an AppCompatActivity or a Context that
            // is not a wrapper. A plain Activity that is not an AppCompatActivity is passed over,
            // and its base is searched.
            return getAppCompActivity(context.baseContext)
        }
        return null
    }

    /**
     * 通过View 生成 Bitmap图片
     */
    fun getBitmapFromView(view: View): Bitmap {
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        // When the drawing cache is null, the view is drawn into a new ARGB_8888 bitmap.
        // coerceAtLeast(1) keeps createBitmap from getting a zero size for a view with no width or
        // height.
        return view.drawingCache ?: Bitmap.createBitmap(
            view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        ).also { view.draw(Canvas(it)) }
    }

    /**
     * 根据fraction计算开始颜色与结束颜色之间的ARGB过渡色
     *
     * @param fraction 0到1之间
     * @param startValue 开始颜色
     * @param endValue 结束颜色
     */
    fun getCurrentColor(fraction: Float, startValue: Int, endValue: Int): Int {
        val startA = Color.alpha(startValue)
        val startR = Color.red(startValue)
        val startG = Color.green(startValue)
        val startB = Color.blue(startValue)
        val endA = Color.alpha(endValue)
        val endR = Color.red(endValue)
        val endG = Color.green(endValue)
        val endB = Color.blue(endValue)
        // Each channel is interpolated linearly and then truncated: fraction 0.5 from red 0 to 255
        // gives 127.5, stored as 127.
        val currentA = (startA + fraction * (endA - startA)).toInt()
        val currentR = (startR + fraction * (endR - startR)).toInt()
        val currentG = (startG + fraction * (endG - startG)).toInt()
        val currentB = (startB + fraction * (endB - startB)).toInt()
        return Color.argb(currentA, currentR, currentG, currentB)
    }

    /**
     * 横向水平的flex
     */
    fun getFlexLayout(context: Context): FlexboxLayoutManager {
        // Items run along a row, wrap onto new lines, and pack at the start of each line on both
        // axes.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.FLEX_START
        return layoutManager
    }

    /**
     * 根据Display的Rotation获取当前屏幕方向
     */
    fun getScreenOrientation(activity: Activity): Int {
        val rotation = activity.windowManager.defaultDisplay.rotation
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        val height = dm.heightPixels
        var orientation: Int
        // if the device's natural orientation is portrait:
        if ((rotation == Surface.ROTATION_0
                    || rotation == Surface.ROTATION_180) && height > width ||
            (rotation == Surface.ROTATION_90
                    || rotation == Surface.ROTATION_270) && width > height
        ) {
            // Example: a phone at ROTATION_90 reporting 2400 by 1080 has width greater than
            // height, so it is naturally portrait and maps to landscape.
            when (rotation) {
                Surface.ROTATION_0 -> orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                Surface.ROTATION_90 -> orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                Surface.ROTATION_180 -> orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                Surface.ROTATION_270 -> orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                else -> {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        } else {
            // Devices that are naturally landscape get the opposite mapping. A square screen,
            // where neither size is larger, also lands here.
            when (rotation) {
                Surface.ROTATION_0 -> orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                Surface.ROTATION_90 -> orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                Surface.ROTATION_180 -> orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                Surface.ROTATION_270 -> orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                else -> {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
        }
        return orientation
    }

    /**
     * 根据地址判断视频类型
     */
    fun getVideoType(videoUrl: String?): Int {
        // A null URL returns 0, and so does any URL that starts with rtmp, since type stays 0 in
        // that branch.
        var url = videoUrl ?: return 0
        url = url.lowercase(Locale.CHINA)
        var type = 0
        if (!url.startsWith("rtmp")) {
            try {
                // Keeping only the URL path drops the host and query, so a link ending in
                // /a.mp4?t=1 becomes /a.mp4 and yields 4. A string that does not parse is kept
                // whole.
                url = URL(url).path
                val index = url.indexOf("/")
                if (index >= 0) {
                    url = url.substring(index, url.length)
                }
            } catch (e: Exception) {
            }
            System.out.print("path = " + url + "      ")
            if (url.endsWith(".flv")) {
                type = 1
            } else if (url.endsWith(".mp4")) {
                type = 4
            } else if (url.endsWith(".m3u8")) {
                type = 3
            }
        }
        return type
    }

    /**
     *
     * @Type (kotlin) 判断是否为空
     * @param list 参数
     * @return Boolean
     */
    fun <T> isEmpty(list: List<T>?): Boolean {
        return list == null || list.isEmpty()
    }

    /**
     * 对象是否相等
     */
    fun isEquals(a: Any?, b: Any?): Boolean {
        // Kotlin == calls equals and treats two nulls as equal.
        if (a == b) {
            return true
        }
        return false
    }

    /**
     * 网络状态判断
     */
    fun isNetworkConnected(): Boolean {
        var result = false// 返回值
        val connectivityManager =
            BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        connectivityManager?.let {
            val networkInfo = connectivityManager.activeNetworkInfo
            // Only the presence of an active network is checked, and a missing ConnectivityManager
            // leaves the result false.
            result = networkInfo != null
        }

        return result
    }

    /**
     * 是否在list的大小内
     */
    fun isValid(list: List<*>?, index: Int): Boolean {
        // True only for 0 <= index < size: a list of 3 accepts 0 to 2 and rejects 3 and -1.
        return if (list == null) {
            false
        } else if (list.size <= index) {
            false
        } else if (index < 0) {
            false
        } else {
            true
        }
    }

    /**
     * show toast 自动切换主线程
     */
    fun showToast(message: String?) {
        // Posting to the main looper lets any thread call this. A null message is dropped inside
        // the posted block.
        android.os.Handler(Looper.getMainLooper()).post {
            message?.let {
                CommonUtils.showToast(it)
            }
        }
    }

    /**
     * 根据fraction给Drawable着色
     *
     * @param drawable
     * @param fraction
     * @param startValue
     * @param endValue
     */
    fun tintDrawable(
        drawable: Drawable?,
        fraction: Float,
        startValue: Int,
        endValue: Int
    ): Drawable? {
        return drawable?.let {
            // mutate keeps the tint from spreading to other drawables that share the same resource
            // state. A null drawable returns null.
            val wrappedDrawable: Drawable = DrawableCompat.wrap(it.mutate())
            val colorStateList = ColorStateList.valueOf(
                getCurrentColor(fraction, startValue, endValue)
            )
            DrawableCompat.setTintList(wrappedDrawable, colorStateList)
            wrappedDrawable
        }
    }

    /**
     * 将List转化为LongArray
     *
     * @param list List
     * @return LongArray
     */
    fun toArray(list: MutableList<Long>?): LongArray? {
        // A null list passes through as null; otherwise the values are copied into a new
        // LongArray.
        return list?.toLongArray()
    }

    /**
     * 将LongArray转化为List对象
     *
     * @param ls LongArray
     * @return List
     */
    fun toList(ls: LongArray?): MutableList<Long>? {
        // The same null rule applies. The result is a new mutable list, so edits to it do not
        // touch the array.
        return ls?.toMutableList()
    }
}
