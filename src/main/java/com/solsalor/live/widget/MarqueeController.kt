/*
 * Runs a repeating marquee. start posts the first tick at once, and each tick slides the view over
 * durationMillis from beyond the longer screen side to fully past the left edge. The animation's
 * end listener then schedules the next tick intervalMillis later, so a run begins every
 * durationMillis plus intervalMillis, which is 35 s with the defaults. All scheduling goes through
 * one main-looper handler and one reusable cycleTask, which stop cancels.
 */
package com.solsalor.live.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import com.solsalor.live.R
import kotlin.comparisons.maxOf

class MarqueeController(
    private val activity: Activity,
    private val view: View,
    private val intervalMillis: Long = 30_000L,
    private val durationMillis: Long = 5_000L
) {
    private val handler = Handler(Looper.getMainLooper())
    private var animator: ObjectAnimator? = null
    /**
     * Pixel height of the band used for the random vertical offset; it is read on the first tick.
     */
    private var offsetRange: Int = 0
    private val cycleTask = Runnable { onCycleTick() }

    fun start() {
        handler.postDelayed(cycleTask, 0L)
    }

    /**
     * Cancels a running animation first, because its end listener posts the next tick, and then
     * removes the pending tick.
     */
    fun stop() {
        animator?.cancel()
        handler.removeCallbacks(cycleTask)
    }

    private fun onCycleTick() {
        startAnimation()
    }

    private fun startAnimation() {
        // The animator is built once, so the positions and width measured at the first tick are
        // reused by every later run.
        if (animator == null) {
            offsetRange = activity.resources.getDimensionPixelSize(R.dimen.dp_160)
            val display = Point().also { activity.windowManager.defaultDisplay.getSize(it) }
            // Using the longer side keeps the start point off-screen in either orientation.
            val startX = maxOf(display.x, display.y).toFloat()
            // Measuring with unspecified specs gives the view's full natural width, so endX moves
            // the view completely out of sight.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val endX = -view.measuredWidth.toFloat()
            animator = ObjectAnimator.ofFloat(view, "translationX", startX, endX).apply {
                duration = durationMillis
                interpolator = LinearInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        view.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.GONE
                        handler.postDelayed(cycleTask, intervalMillis)
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        }
        animator?.start()
        // Math.random() minus 0.5 lies in [-0.5, 0.5). With offsetRange 320, each run places the
        // view between -160 and 160 px from its laid-out position.
        view.translationY = ((Math.random() - 0.5) * offsetRange).toFloat()
    }
}
