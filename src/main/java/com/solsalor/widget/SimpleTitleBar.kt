/*
 * Builds a title bar from R.layout.simple_titlebar with a spacer view (place) sized to the
 * platform status-bar height above a bar row (title_actionbar) that holds left and right images,
 * middle and right text, and a divider line. The constructor inflates the layout and sizes the
 * spacer; every setter after that looks up its child view by id on each call, so the inflate must
 * happen before any setter runs. On the right side, setRightImg and each setRightText overload
 * hide the other view, so only one shows, while setRightImageAndText shows both.
 */
package com.solsalor.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.solsalor.R
import com.solsalor.common.utils.StatusBarUtil

/**
 * Describe: 标题栏
 */
class SimpleTitleBar : AbstractTitleBar {
    private lateinit var inflater:LayoutInflater

    /**
     * Inflation and spacer sizing run inside the constructor, so mContext must already be set when
     * this body runs, and every setter can find its views as soon as the bar exists.
     */
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs){
        inflater = LayoutInflater.from(mContext)
        buildTitle()
    }

    private fun buildTitle() {
        // Passing this as the root attaches the inflated children to the bar itself, which is why
        // findViewById on the bar resolves place, title_actionbar and the other ids.
        inflater.inflate(R.layout.simple_titlebar, this)

        // Looks up the platform status_bar_height dimension by name; an id of 0 means it was not
        // found, and the spacer height then falls back to -1.
        val statusBarHeightResId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (statusBarHeightResId > 0) resources.getDimensionPixelSize(statusBarHeightResId) else -1
        // The params are read, changed and assigned back so the spacer requests a new layout with
        // the new height.
        val params = findViewById<View>(R.id.place).layoutParams as ConstraintLayout.LayoutParams
        params.height = statusBarHeight
        findViewById<View>(R.id.place).layoutParams = params

        // Only a context that is itself an Activity gets the window calls; any other context skips
        // them, and the bar still inflates.
        if(mContext is Activity){
            StatusBarUtil.immersive((mContext as Activity).window)
            darkMode((mContext as Activity).window,true)
        }
    }

    /**
     * Colors only the status-bar spacer, while setTitleBackgroundBg colors the bar row below it.
     */
    override fun setTitleBackgroudPartOne(bg: Int) {
        findViewById<View>(R.id.place).setBackgroundColor(bg)
    }

    override fun setTitleBackgroudPartTwo(bg: Int) {

    }

    override fun setTitleBackgroundBg(bg: Int) {
        findViewById<ConstraintLayout>(R.id.title_actionbar).setBackgroundColor(bg)
    }

    override fun setTitleBarVisiable(isShow: Boolean) {
        if(isShow){
            findViewById<ConstraintLayout>(R.id.title_actionbar).visibility = View.VISIBLE
        }else{
            findViewById<ConstraintLayout>(R.id.title_actionbar).visibility = View.GONE
        }
    }

    /**
     * INVISIBLE keeps the image's space, so the middle text does not shift; setPartTwoVisiable
     * uses GONE instead.
     */
    override fun setLeftAreaVisiable(isShow: Boolean) {
        if(isShow){
            findViewById<ImageView>(R.id.left_img).visibility = View.VISIBLE
        }else{
            findViewById<ImageView>(R.id.left_img).visibility = View.INVISIBLE
        }
    }


    override fun setRightAreaVisiable(isShow: Boolean) {
        if(isShow){
            findViewById<ImageView>(R.id.right_img).visibility = View.VISIBLE
        }else{
            findViewById<ImageView>(R.id.right_img).visibility = View.INVISIBLE
        }
    }

    override fun setLineVisiable(isShow: Boolean) {
        if(isShow){
            findViewById<View>(R.id.line).visibility = View.VISIBLE
        }else{
            findViewById<View>(R.id.line).visibility = View.GONE
        }
    }

    /**
     * Shows or hides the left image, right image, right text and middle text together; showing
     * makes all four visible even if no content was set on them.
     */
    override fun setPartTwoVisiable(isShow: Boolean) {
        if(isShow){
            findViewById<ImageView>(R.id.left_img).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.right_img).visibility = View.VISIBLE
            findViewById<TextView>(R.id.right_text).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mid_text).visibility = View.VISIBLE
        }else{
            findViewById<ImageView>(R.id.left_img).visibility = View.GONE
            findViewById<ImageView>(R.id.right_img).visibility = View.GONE
            findViewById<TextView>(R.id.right_text).visibility = View.GONE
            findViewById<TextView>(R.id.mid_text).visibility = View.GONE
        }
    }

    /**
     * Shows the image and hides the right text.
     */
    override fun setRightImg(resId: Int) {
        findViewById<ImageView>(R.id.right_img).setImageResource(resId)
        findViewById<ImageView>(R.id.right_img).visibility = View.VISIBLE
        findViewById<TextView>(R.id.right_text).visibility = View.GONE
    }

    override fun setLeftImg(resId: Int) {
        findViewById<ImageView>(R.id.left_img).setImageResource(resId)
        findViewById<ImageView>(R.id.left_img).visibility = View.VISIBLE
    }

    override fun setRightActionCode(actionCode: String) {
    }

    override fun setLeftText(text: String, color: Int) {
    }

    override fun setRightImageAndText(resId: Int, text: String) {
        findViewById<ImageView>(R.id.right_img).setImageResource(resId)
        findViewById<TextView>(R.id.right_text).text = text
        findViewById<ImageView>(R.id.right_img).visibility = View.VISIBLE
        findViewById<TextView>(R.id.right_text).visibility = View.VISIBLE
    }

    override fun setMidText(text: String) {
        findViewById<TextView>(R.id.mid_text).text = text
        findViewById<TextView>(R.id.mid_text).visibility = View.VISIBLE
    }

    /**
     * Here color is a color resource id resolved through resources, whereas setRightTextColor
     * takes an already resolved color value.
     */
    override fun setRightText(text: String, color: Int) {
        findViewById<TextView>(R.id.right_text).setTextColor(mContext.resources.getColor(color))
        findViewById<TextView>(R.id.right_text).text = text
        findViewById<TextView>(R.id.right_text).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.right_img).visibility = View.GONE
    }

    override fun setRightText(text: String) {
        findViewById<TextView>(R.id.right_text).text = text
        findViewById<TextView>(R.id.right_text).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.right_img).visibility = View.GONE
    }

    /**
     * A null listener changes nothing and leaves any earlier listener in place; the image and the
     * text share the listener, so a tap on either fires it.
     */
    override fun setRightAreaClickListener(listener: OnClickListener?) {
        if(listener != null){
            findViewById<ImageView>(R.id.right_img).setOnClickListener(listener)
            findViewById<TextView>(R.id.right_text).setOnClickListener(listener)
        }
    }

    override fun setLeftAreaClickListener(listener: OnClickListener?) {
        if(listener != null){
            findViewById<ImageView>(R.id.left_img).setOnClickListener(listener)
        }
    }

    /**
     * Unlike setRightAreaClickListener, this sets only the image, so the right text keeps whatever
     * listener it had.
     */
    fun setRightImgClickListener(listener: OnClickListener?) {
        if(listener != null){
            findViewById<ImageView>(R.id.right_img).setOnClickListener(listener)
        }
    }

    fun setRightTextClickListener(listener: OnClickListener?) {
        if(listener != null){
            findViewById<TextView>(R.id.right_text).setOnClickListener(listener)
        }
    }

    /**
     * textColor is applied as a color value, not looked up as a resource.
     */
    override fun setRightTextColor(textColor: Int) {
        val rightTextView = findViewById<TextView>(R.id.right_text)
        rightTextView.setTextColor(textColor)
    }
}
