/*
 * Draws a left-facing half-disc menu centred on the middle of the view's right edge. Its outer
 * ring is split into one equal sector per entry of envNames, and an inner half-disc holds a fixed
 * label. onDraw highlights the sector whose name matches the value stored in currentText.
 * onTouchEvent maps a tap back to a sector index by its angle around the same centre. A short tap
 * on one of the first four sectors stores that name through currentText and redraws, and taps and
 * long presses are reported to switchClick.
 */
package com.solsalor.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.solsalor.common.utils.Preference
import com.solsalor.common.utils.CommonUtilsKt.showToast
import com.solsalor.constants.UrlConstants
import kotlin.math.abs
import kotlin.math.atan2

class ArcMenu(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {
    private val fillPaint = Paint()
    private val strokePaint = Paint()
    private val textPaint = Paint()
    private val envNames = arrayOf("dev", "test", "uat", "online", "acct")
    private val optionCount = envNames.size
    /**
     * currentText gets and sets its value through this object by Kotlin property delegation, with
     * an empty-string default argument; onDraw shows an empty value as online.
     */
    private val textPreference: Preference<String> = Preference(UrlConstants.BASE_URL, "")
    private var currentText: String by textPreference
    /**
     * Gets every touch event, plus click or longClick with the sector index (-1 for the inner
     * half-disc) when a press ends as a tap.
     */
    var switchClick: OnSwitchClickListener? = null
    /**
     * Screen position and time of ACTION_DOWN, compared on ACTION_UP to tell a tap from a drag and
     * a short press from a long one.
     */
    private var downRawX: Int = 0
    private var downRawY: Int = 0
    private var downTime = 0L

    init {
        fillPaint.color = Color.parseColor("#449284")
        strokePaint.color = Color.parseColor("#979899")
        textPaint.color = Color.WHITE
        strokePaint.strokeWidth = 3F
        strokePaint.style = Paint.Style.STROKE
        textPaint.textSize = 32F
        isClickable = true
    }

    override fun onDraw(canvas: Canvas?) {

        canvas?.apply {
            val text = if (currentText.isEmpty()) "online" else currentText
            // The oval is twice the view's width, so only its left half falls inside the view and
            // its centre sits at (width, height/2).
            val arcRectF = RectF(0F, 0F, width * 2F, height.toFloat())
            // This oval has half the outer radii and the same centre, so it forms the inner
            // half-disc painted over the ring.
            val centerRectF = RectF(
                (width / 2).toFloat(),
                (height / 4).toFloat(),
                width * 3 / 2.toFloat(),
                (height * 3 / 4).toFloat()
            )
            fillPaint.color = Color.parseColor("#8DC5BB")
            drawArc(arcRectF, 90F, 180F, true, fillPaint)
            save()
            // Moves the origin to the arc centre and turns the axes so the negative x axis points
            // straight down. Each later rotate turns clockwise, walking the sectors from the
            // bottom up to the top.
            translate(width.toFloat(), (height / 2).toFloat())
            rotate(-90F)
            // This is half a sector: with five names, 180 / 5 / 2 = 18 degrees, so each name sits
            // at its sector's middle and each divider at its end, 36 degrees apart.
            val rotateDegree = 180f / optionCount / 2
            for ((index, name) in envNames.withIndex()) {
                if (name == text) {
                    // Full-radius sector from 180 to 180 + 36 degrees in the current rotated
                    // frame, which is the slot this name fills before the next two rotations.
                    val sectorRect = RectF(
                        -width.toFloat(),
                        -(height / 2).toFloat(),
                        width.toFloat(),
                        (height / 2).toFloat()
                    )
                    fillPaint.color = Color.parseColor("#449284")
                    drawArc(sectorRect, 180F, rotateDegree * 2F, true, fillPaint)
                }
                rotate(rotateDegree)
                val bounds = Rect()
                textPaint.getTextBounds(name, 0, name.length, bounds)
                // The x value centres the text between the inner radius width/2 and the outer
                // radius width along the rotated ray; the y value centres it vertically on that
                // ray.
                drawText(
                    name,
                    -width + (width / 2 - bounds.right).toFloat() / 2,
                    (bounds.height() / 2).toFloat(),
                    textPaint
                )
                rotate(rotateDegree)
                // The divider covers the ring only, from the outer radius to the inner one.
                drawLine(
                    -width.toFloat(),
                    0F,
                    -(width / 2).toFloat(),
                    0F,
                    strokePaint
                )
                if (index + 1 >= optionCount) {
                    break
                }
            }
            // Drops the translation and rotations so the inner half-disc and its label use plain
            // view coordinates.
            restore()
            fillPaint.color = Color.parseColor("#979899")
            drawArc(centerRectF, 90F, 180F, false, fillPaint)
            save()
            // 3/4 of the width is the horizontal middle of the inner half-disc, which spans
            // width/2 to width.
            translate((width * 3 / 4).toFloat(), (height / 2).toFloat())
            val bounds = Rect()
            textPaint.getTextBounds("关闭", 0, 2, bounds)
            drawText(
                "关闭",
                (-bounds.width() / 2).toFloat(),
                (bounds.height() / 2).toFloat(),
                textPaint
            )
            restore()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val width = width
        val height = height
        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX.toInt()
                downRawY = event.rawY.toInt()
                downTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_UP -> {
                // A press counts as a tap only if the finger moved under 100 px on each screen
                // axis; otherwise no click or longClick is reported.
                if (abs(downRawX - event.rawX) < 100 && abs(downRawY - event.rawY) < 100) {
                    // Squared distance from the arc centre, compared with r, the squared inner
                    // radius (width/2)², to find the inner half-disc without a square root.
                    val d =
                        ((event.x - width) * (event.x - width) + (event.y - height / 2) * (event.y - height / 2))
                    val r = (width * width / 4).toFloat()
                    val click = if (d <= r) {
                        -1
                    } else {
                        // Inside the view dx <= 0, so after mapping to 0..360 the angle runs from
                        // 90 (down) through 180 (left) to 270 (up). Example: width 300, height
                        // 600, touch at (0, 300) gives d = 90000 > r = 22500 and an angle of 180.
                        // Then (180 - 90) / 36 = 2.5 gives index 2, which is uat.
                        val atan = atan2((event.y - height / 2).toDouble(), (event.x - width).toDouble())
                        var degree = atan * 180 / Math.PI
                        if (degree < 0) {
                            degree += 360
                        }
                        val i = (degree - 90) / (180 / optionCount)
                        i.toInt()
                    }
                    // If the press lasted more than 1000 ms, only longClick fires, with the same
                    // index, and nothing is stored.
                    if (System.currentTimeMillis() - downTime > 1000) {
                        switchClick?.longClick(click)
                    } else {
                        // Only indices 0 to 3 are stored, redrawn and confirmed with a toast;
                        // click is still reported for every index, including -1.
                        if (click in 0..3) {
                            currentText = envNames[click]
                            invalidate()
                            showToast("切换${currentText}成功,重启后生效")
                        }
                        switchClick?.click(click)
                    }
                }
            }
        }
        // Every event is forwarded here, and returning true keeps the whole gesture coming to this
        // view so ACTION_UP arrives.
        switchClick?.onTouchEvent(event)
        return true
    }

    interface OnSwitchClickListener {
        fun onTouchEvent(event: MotionEvent)
        fun click(position: Int)

        fun longClick(position: Int)
    }
}
