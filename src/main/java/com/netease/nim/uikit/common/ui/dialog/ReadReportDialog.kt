/*
 * Shows a doctor's advice on a report in a dialog that spans the full width and sits at the bottom
 * of the screen. onCreate binds the avatar, name and advice text from the DiagnoseAdvice into the
 * inflated layout. show then resizes the window after the base show has run.
 */
package com.netease.nim.uikit.common.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.model.report.DiagnoseAdvice
import com.netease.nim.uikit.databinding.DialogReadReportBinding
import com.solsalor.common.utils.GlideImageLoader

class ReadReportDialog(context: Context, private val mAdvice: DiagnoseAdvice) :
    Dialog(context, R.style.custom_dialog2) {

    private lateinit var mBinding: DialogReadReportBinding

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty BitmapDrawable draws nothing, so only the layout's own background is visible.
        window?.setBackgroundDrawable(BitmapDrawable())

        mBinding = DialogReadReportBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        val headUrl = mAdvice.headUrl
        GlideImageLoader.displayImage(
            context, headUrl,
            mBinding.doctorAvatar, R.drawable.report_head
        )
        // The doctor name is followed by a fixed suffix on a second line; the SuppressLint above
        // covers this concatenation.
        mBinding.doctorName.text = "${mAdvice.doctorName}医生\n报告解读建议"
        mBinding.doctorSuggest.text = mAdvice.advice

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        val display = window?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        val width = size.x
        // Only the width is set, to the display width, and the height is left as it was. If the
        // display is null, size stays (0, 0) and the width becomes 0.
        val lp = window!!.attributes
        lp.width = width //设置宽度
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes = lp
    }

}
