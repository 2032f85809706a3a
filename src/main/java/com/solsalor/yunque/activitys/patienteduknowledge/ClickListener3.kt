/*
 * Forwards each click to the held activity's sortByPublishDate and ignores which view was clicked.
 */
package com.solsalor.yunque.activitys.patienteduknowledge

import android.view.View

class ClickListener3: View.OnClickListener {
    override fun onClick(it: View?) {
        activity.sortByPublishDate()
    }
    /**
     * Set once by the constructor.
     */
    private val activity: HealthKonwledgeActivity
    constructor(activity: HealthKonwledgeActivity){
        this.activity = activity
    }
}
