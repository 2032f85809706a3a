package com.solsalor.live.debug

import com.solsalor.base.ui.BaseActivity
import com.solsalor.live.R
import com.solsalor.live.databinding.LiveAMainBinding

class MainLiveActivity : BaseActivity(R.layout.live_a_main){

    /**
     * The binding is created lazily from the layout passed to BaseActivity.
     */
    private val binding by binding<LiveAMainBinding>()
}
