/*
 * On click, opens a web view whose URL is the constant search base plus query parameters.
 */
package com.solsalor.yunque.activitys.patienteduknowledge

import android.view.View

import com.solsalor.constants.Contant
import com.solsalor.log.RouteNavigator

class SearchClickListener: View.OnClickListener {
    override fun onClick(it: View?){
        // pageSource is read at each click, not at construction, so comicsType reflects its
        // current value.
        RouteNavigator.openWebView(Contant.othersSearchUrl+"?searchType=4&comicsType=${activity.pageSource}")
    }
    private val activity: HealthKonwledgeActivity
    constructor(activity: HealthKonwledgeActivity){
        this.activity = activity
    }
}
