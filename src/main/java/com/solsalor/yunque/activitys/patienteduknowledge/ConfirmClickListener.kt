/*
 * On click, records an ACTION_CLICK log entry under the activity's simple class name, then calls
 * confirmFilter on the held activity.
 */
package com.solsalor.yunque.activitys.patienteduknowledge

import android.view.View

import com.solsalor.autobi.SaveLogUtil

class ConfirmClickListener: View.OnClickListener {
    override fun onClick(it: View?){
        // The log entry is written before confirmFilter runs.
        SaveLogUtil.saveLog(activity.javaClass.simpleName,"ACTION_CLICK","","086#086002#0#确定")
        activity.confirmFilter()
    }
    private val activity: HealthKonwledgeActivity
    constructor(activity: HealthKonwledgeActivity){
        this.activity = activity
    }
}
