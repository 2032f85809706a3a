/*
 * Toggles the held activity's drawer on each click. Unlike CancelClickListener, it writes no click
 * log.
 */
package com.solsalor.yunque.activitys.patienteduknowledge

import android.view.View

class ClickListener5: View.OnClickListener {
    override fun onClick(it: View?) {
        activity.toggleDrawer()
    }
    /**
     * Set once by the constructor.
     */
    private val activity: HealthKonwledgeActivity
    constructor(activity: HealthKonwledgeActivity){
        this.activity = activity
    }
}
