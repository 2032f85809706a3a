/*
 * A title bar view that inflates a layout holding a status-bar spacer, a left image, a centre
 * text, a right image with right text, and a divider line. It implements AbstractTitleBar's
 * setters by changing those views' content and visibility. Construction sizes the spacer to the
 * system status bar height and, when the context is an Activity, makes its window immersive and
 * calls darkMode. The right image and right text share one slot: most setters that show one hide
 * the other, some with GONE and some with INVISIBLE. Views are looked up by id on every call, not
 * cached.
 */
package com.netease.nim.uikit.common.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.netease.nim.uikit.R
import com.solsalor.common.utils.StatusBarUtil
import com.solsalor.widget.AbstractTitleBar

class TeamTitle(context: Context, attributeSet: AttributeSet?) :
    AbstractTitleBar(context, attributeSet) {
    /**
     * Property initializers run after the superclass constructor, so mContext from
     * AbstractTitleBar is already set here.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(mContext)

    init {
        buildTitle()
    }

    private fun buildTitle() {
        mInflater.inflate(R.layout.nim_simple_titlebar, this)
        // The value stays -1 when the framework has no status_bar_height resource, and that -1 is
        // then written as the spacer height.
        var statusBarHeight = -1 //获取status_bar_height资源的ID
        // getIdentifier searches the platform "android" package by name and returns 0 when nothing
        // matches, hence the > 0 check.
        var resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        // The cast needs the place view to be a direct child of a ConstraintLayout. Reassigning
        // the params below is what makes the new height take effect.
        val constraintLayout = findViewById<View>(R.id.place).layoutParams as ConstraintLayout.LayoutParams
        constraintLayout.height = statusBarHeight
        findViewById<View>(R.id.place).layoutParams = constraintLayout
        if (mContext is Activity) {
            StatusBarUtil.immersive((mContext as Activity).window)
            darkMode((mContext as Activity).window, true)
        }
    }


    /**
     * A null listener is ignored, so this cannot clear a listener that was set before.
     */
    override fun setLeftAreaClickListener(onClickListener: OnClickListener?) {
        if (onClickListener != null) {
            findViewById<ImageView>(R.id.left_img).setOnClickListener(onClickListener)
        }
    }

    override fun setLeftAreaVisiable(visiable: Boolean) {
        if (visiable) {
            findViewById<ImageView>(R.id.left_img).visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the image's layout space, unlike GONE.
            findViewById<ImageView>(R.id.left_img).visibility = View.INVISIBLE
        }
    }

    override fun setLeftImg(res: Int) {
        findViewById<ImageView>(R.id.left_img).setImageResource(res)
        findViewById<ImageView>(R.id.left_img).visibility = View.VISIBLE
    }

    override fun setLineVisiable(isVisiable: Boolean) {
        if (isVisiable) {
            findViewById<View>(R.id.line).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.line).visibility = View.GONE
        }
    }

    override fun setMidText(text: String) {
        findViewById<TextView>(R.id.mid_text).text = text
        findViewById<TextView>(R.id.mid_text).visibility = View.VISIBLE
    }

    /**
     * Toggles the left image, right image, right text and centre text together. The divider line
     * and the spacer are left as they are.
     */
    override fun setPartTwoVisiable(visiable: Boolean) {
        if (visiable) {
            findViewById<ImageView>(R.id.left_img).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.right_img).visibility = View.VISIBLE
            findViewById<TextView>(R.id.right_text).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mid_text).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.left_img).visibility = View.GONE
            findViewById<ImageView>(R.id.right_img).visibility = View.GONE
            findViewById<TextView>(R.id.right_text).visibility = View.GONE
            findViewById<TextView>(R.id.mid_text).visibility = View.GONE
        }
    }

    /**
     * The same listener goes on both the right image and the right text, so either one triggers
     * it.
     */
    override fun setRightAreaClickListener(onClickListener: OnClickListener?) {
        if (onClickListener != null) {
            findViewById<ImageView>(R.id.right_img).setOnClickListener(onClickListener)
            findViewById<TextView>(R.id.right_text).setOnClickListener(onClickListener)
        }
    }

    override fun setRightAreaVisiable(visiable: Boolean) {
        if (visiable) {
            findViewById<TextView>(R.id.right_text).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.right_img).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.right_text).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.right_img).visibility = View.INVISIBLE
        }
    }

    override fun setRightImageAndText(res: Int, text: String) {
        findViewById<ImageView>(R.id.right_img).setImageResource(res)
        findViewById<TextView>(R.id.right_text).text = text
        findViewById<ImageView>(R.id.right_img).visibility = View.VISIBLE
        findViewById<TextView>(R.id.right_text).visibility = View.VISIBLE
    }

    override fun setRightImg(res: Int) {
        findViewById<ImageView>(R.id.right_img).setImageResource(res)
        findViewById<ImageView>(R.id.right_img).visibility = View.VISIBLE
        // Showing only the image removes the text completely with GONE.
        findViewById<TextView>(R.id.right_text).visibility = View.GONE

    }

    /**
     * Unlike setRightAreaClickListener, this attaches only to the image and leaves the text's
     * listener unchanged.
     */
    fun setRightImgClickListener(listener: OnClickListener?) {
        listener?.let {
            findViewById<ImageView>(R.id.right_img).setOnClickListener(it)
        }
    }

    override fun setRightText(str: String?) {
        // A null or empty string only hides the text. The image's visibility is not touched in
        // that case.
        if (str.isNullOrEmpty()) {
            findViewById<TextView>(R.id.right_text).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.right_text).text = str
            findViewById<TextView>(R.id.right_text).visibility = View.VISIBLE
            // The image is made INVISIBLE here, but GONE in the setRightText overload that takes a
            // color resource.
            findViewById<ImageView>(R.id.right_img).visibility = View.INVISIBLE
        }
    }

    //返回的text 设置右边点击
    fun setRightTextClickListener(listener: OnClickListener?) {
        listener?.let {
            findViewById<TextView>(R.id.right_text).setOnClickListener(it)
        }
    }

    override fun setRightTextColor(color: Int) {
        // The !! throws if the inflated layout has no right_text view.
        findViewById<TextView?>(R.id.right_text)!!.setTextColor(color)
    }

    override fun setTitleBackgroudPartOne(bg: Int) {
        // bg is a color value, not a resource id. It colors only the status-bar spacer.
        findViewById<View>(R.id.place).setBackgroundColor(bg)
    }

    override fun setTitleBackgroundBg(bg: Int) {
        findViewById<ConstraintLayout>(R.id.title_actionbar).setBackgroundColor(bg)
    }

    override fun setTitleBarVisiable(display: Boolean) {
        if (display) {
            findViewById<ConstraintLayout>(R.id.title_actionbar).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.title_actionbar).visibility = View.GONE
        }
    }

    override fun setRightText(s: String, id: Int) {
        // id is a color resource id resolved through the context, unlike setRightTextColor, which
        // takes a color value directly.
        findViewById<TextView>(R.id.right_text).setTextColor(mContext.resources.getColor(id))
        findViewById<TextView>(R.id.right_text).text = s
        findViewById<TextView>(R.id.right_text).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.right_img).visibility = View.GONE
    }

    override fun setLeftText(text: String, @ColorInt color: Int) {

    }

    override fun setRightActionCode(s: String) {

    }

    override fun setTitleBackgroudPartTwo(bg: Int) {

    }
}
