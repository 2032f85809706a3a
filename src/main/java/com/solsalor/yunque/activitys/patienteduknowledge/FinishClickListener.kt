/*
 * Closes the held activity by calling finish on each click. The clicked view is not used.
 */
package com.solsalor.yunque.activitys.patienteduknowledge

import android.view.View

class FinishClickListener: View.OnClickListener {
    override fun onClick(it: View?){
        activity.finish()
    }
    /**
     * Set once by the constructor.
     */
    private val activity: HealthKonwledgeActivity
    constructor(activity: HealthKonwledgeActivity){
        this.activity = activity
    }
}
