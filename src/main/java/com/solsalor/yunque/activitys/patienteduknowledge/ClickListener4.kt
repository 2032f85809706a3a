/*
 * Forwards each click to the held activity's sortByPushCount and ignores which view was clicked.
 */
package com.solsalor.yunque.activitys.patienteduknowledge

import android.view.View

class ClickListener4: View.OnClickListener {
    override fun onClick(it: View?) {
        activity.sortByPushCount()
    }
    /**
     * Set once by the constructor.
     */
    private val activity: HealthKonwledgeActivity
    constructor(activity: HealthKonwledgeActivity){
        this.activity = activity
    }
}
