/*
 * Collects stateless helpers for lists, pixel sizes, network checks and color blending, plus
 * shared toast state. getCurrentColor blends two colors channel by channel, and tintDrawable
 * applies that blend as a tint. A single lazily built text toast serves every showToast call. The
 * progress toast and its rotation animator are linked: mAnimator is assigned only inside
 * mProgressToast's initializer, and showProgress, getProgressView and cancelProgress all work on
 * that pair.
 */
package com.solsalor.common.utils

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import androidx.core.graphics.drawable.DrawableCompat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.Toast

import com.solsalor.common.R
import com.solsalor.common.ui.base.BaseApplication

object CommonUtilsKt {

    /**
     * A null list counts as empty, as does a list of size zero.
     */
    fun <T> isEmpty(list: List<T>?): Boolean = (list?.size ?: 0) <= 0

    /**
     * True only for 0 <= index < size; a null list has size 0, so every index fails.
     */
    fun isValid(list: List<*>?, index: Int): Boolean = (list?.size ?: 0) > index && index >= 0

    fun isEquals(oldItem: Any?, newItem: Any?): Boolean = oldItem == newItem

    fun dp2px(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px.
        return (dp * density + 0.5).toInt()
    }

    fun isNetworkConnected(): Boolean {
        // A null service and a missing active network both yield false.
        val connectivityManager = BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.activeNetworkInfo != null
    }

    /**
     * Each channel moves linearly from its start value to its end value and is truncated toward
     * zero: red from 0 to 255 at fraction 0.5 gives 127.5, stored as 127. Fraction 0 returns
     * startColor's channels.
     */
    fun getCurrentColor(fraction:Float,startColor:Int,endColor:Int):Int {

        var red = 0
        val startRed = Color.red(startColor)
        val endRed = Color.red(endColor)
        red = (startRed+fraction*(endRed-startRed)).toInt()

        var blue = 0
        val startBlue = Color.blue(startColor)
        val endBlue = Color.blue(endColor)
        blue = (startBlue+fraction*(endBlue-startBlue)).toInt()

        var green = 0
        val startGreen = Color.green(startColor)
        val endGreen = Color.green(endColor)
        green = (startGreen+fraction*(endGreen-startGreen)).toInt()

        var alpha = 0
        val startAlpha = Color.alpha(startColor)
        val endAlpha = Color.alpha(endColor)
        alpha = (startAlpha+fraction*(endAlpha-startAlpha)).toInt()

        return Color.argb(alpha,red,green,blue)
    }

    fun tintDrawable( drawable:Drawable?, fraction:Float, startColor:Int, endColor:Int):Drawable? {
        drawable?.let {
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            val wrappedDrawable = DrawableCompat.wrap(it.mutate());
            DrawableCompat.setTintList(wrappedDrawable, ColorStateList.valueOf(getCurrentColor(fraction, startColor, endColor)));
            return wrappedDrawable ?: it
        }
        return drawable
    }

    /**
     * Built once on first use and then reused, so a new message replaces the text of the one toast
     * instead of stacking toasts.
     */
    internal val mToast: Toast  by lazy {
        val toast = ToastUtils.getToast(BaseApplication.getInstance(), null, 0)
        with(toast) {
            toast.setGravity(Gravity.CENTER, 0, 0)
        }
        return@lazy toast
    }

    fun showToast(msg: String?) {

        // Posting to the main looper lets callers on any thread use this method; a null message
        // posts a no-op.
        Handler(Looper.getMainLooper()).post {
            msg?.let {
                mToast.setText(it)
                mToast.show()
            }
        }
    }

    private var mAnimator: ObjectAnimator? = null

    private val mProgressToast: Toast by lazy {
        val inflater = LayoutInflater.from(BaseApplication.getInstance())
        val mProgress = inflater.inflate(R.layout.mp_progressbar, null)
        val imgProgress: ImageView = mProgress.findViewById<View>(R.id.img_progress) as ImageView
        // At 1500 ms per turn, repeatCount 10 gives 11 turns, about 16.5 seconds of spinning.
        mAnimator = ObjectAnimator.ofFloat(imgProgress, "rotation", 0f, 359f)
        mAnimator?.apply {
            interpolator = LinearInterpolator()
            duration = 1500
            repeatCount = 10
            repeatMode = ObjectAnimator.RESTART
        }
        val toast = Toast(BaseApplication.getInstance())
        ToastUtils.hook(toast)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_LONG
        toast.view = mProgress

        return@lazy toast
    }

    /**
     * Inflates a fresh progress layout on each call, retargets the existing animator at its image,
     * and then makes that layout the toast's view.
     */
    private fun getProgressView(toast: Toast?) {
        toast?.let {
            val inflater = LayoutInflater.from(BaseApplication.getInstance())
            val mProgress = inflater.inflate(R.layout.mp_progressbar, null)
            val imgProgress: ImageView = mProgress.findViewById<View>(R.id.img_progress) as ImageView
            mAnimator?.apply {
                target = imgProgress
                setPropertyName("rotation")
            }
            it.view = mProgress
        }
    }

    fun showProgress() {

        try {
            // A running animation is cancelled before the animator is retargeted. While mAnimator
            // is still null this block is skipped; reading mProgressToast below is what first
            // builds it.
            mAnimator?.apply {
                if (isRunning) {
                    cancel()
                }
                getProgressView(mProgressToast)
                start()
            }

            mProgressToast.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun cancelProgress() {

        try {

            // Both steps sit inside the try, so a failure is only printed.
            mAnimator?.cancel()
            mProgressToast.cancel()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Null input gives null output in both directions.
     */
    fun toArray(list: List<Long>?): LongArray? = list?.toLongArray()
    fun toList(array: LongArray?): List<Long>? = array?.toList()
}
