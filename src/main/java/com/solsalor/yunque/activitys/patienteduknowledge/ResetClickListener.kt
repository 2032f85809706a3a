/*
 * On click, records an ACTION_CLICK log entry under the activity's simple class name, then calls
 * the activity's clearPendingSelection.
 */
package com.solsalor.yunque.activitys.patienteduknowledge

import android.view.View

import com.solsalor.autobi.SaveLogUtil

class ResetClickListener: View.OnClickListener {
    override fun onClick(it: View?){
        // The log is written before the selection is cleared.
        SaveLogUtil.saveLog(activity.javaClass.simpleName,"ACTION_CLICK","","086#086004#0#重置")
        activity.clearPendingSelection()
    }
    private val activity: HealthKonwledgeActivity
    constructor(activity: HealthKonwledgeActivity){
        this.activity = activity
    }
}
