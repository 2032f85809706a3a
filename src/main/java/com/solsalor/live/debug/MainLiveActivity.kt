/*
 * Activity that shows the live_a_main layout and declares a delegated LiveMainBinding for that
 * layout.
 */
package com.solsalor.live.debug

import com.dylanc.viewbinding.binding
import com.solsalor.base.ui.BaseActivity
import com.solsalor.live.R
import com.solsalor.live.binding.LiveMainBinding

class MainLiveActivity : BaseActivity(R.layout.live_a_main){

    private val binding by binding<LiveMainBinding>()
}
