/*
 * Computes one price from the member grade when created and shows it in the message. Cancel only
 * dismisses; confirm dismisses and then calls onExchange.
 */
package com.solsalor.yunque.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.TextView
import com.solsalor.yunque.R
import com.torvoza.courseCategory.CourseInfoBean

/**
 * Asks before spending 云鹊豆 on a course: the price for the member's grade (the sale price when there
 * is one, else the list price); confirming runs [onExchange] and closes.
 */
class ExchangeCourseDialog(context: Context, private val personGrade: CourseInfoBean.PersonGradeModelBean?,
                           private val onExchange: () -> Unit) : Dialog(context, R.style.custom_dialog2) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the theme's window background with a drawable that has no bitmap.
        window?.setBackgroundDrawable(BitmapDrawable())
        setContentView(R.layout.dialog_exchange_course)
        val grade = personGrade
        // The grade price wins when it is above 0, then the sale price, then costValue: grade 0,
        // sale 50 and list 80 give 50. A null grade shows 0.
        val price = when {
            grade == null -> 0
            grade.costValueOnGrade > 0 -> grade.costValueOnGrade.toInt()
            grade.costValueOnSale > 0 -> grade.costValueOnSale.toInt()
            else -> grade.costValue.toInt()
        }
        findViewById<TextView>(R.id.tv_content).text = "兑换本课程需消耗${price}云鹊豆，确认兑换？"
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        // The dialog closes before onExchange runs, so the callback starts with the dialog already
        // gone.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { dismiss(); onExchange() }
    }
}
