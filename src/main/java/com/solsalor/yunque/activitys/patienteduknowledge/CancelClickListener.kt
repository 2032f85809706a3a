/*
 * On click, records an ACTION_CLICK log entry under the host activity's simple class name, then
 * toggles that activity's drawer.
 */
package com.solsalor.yunque.activitys.patienteduknowledge

import android.view.View

import com.solsalor.autobi.SaveLogUtil

class CancelClickListener: View.OnClickListener {
    override fun onClick(it: View?){
        SaveLogUtil.saveLog(activity.javaClass.simpleName,"ACTION_CLICK","","086#086003#0#取消")
        activity.toggleDrawer()
    }
    /**
     * Set once by the constructor and kept for the listener's lifetime.
     */
    private val activity: HealthKonwledgeActivity
    constructor(activity: HealthKonwledgeActivity){
        this.activity = activity
    }
}
