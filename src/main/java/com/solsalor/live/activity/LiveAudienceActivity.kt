/*
 * Hosts the IMFragment for a live stream's chat, and fills the title and state from the live
 * detail fetched in initData. getRoomId returns 0 until that detail arrives.
 */
package com.solsalor.live.activity

import android.widget.TextView
import com.solsalor.base.ui.BaseActivity
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.live.LiveApiFactory
import com.solsalor.live.R
import com.solsalor.live.data.LiveDetail
import com.solsalor.live.fragment.IMFragment

/**
 * 小圈直播观众页: loads the live ("liveId") and shows its name, its state and the room's chat
 * (IMFragment, which reads the room id from here).
 */
class LiveAudienceActivity : BaseActivity() {
    private var detail: LiveDetail? = null
    private val imFragment = IMFragment()

    override fun getLayoutRes(): Int = R.layout.activity_live_audience

    fun getRoomId(): Int = detail?.roomId ?: 0

    override fun initView() {
        imFragment.setAudienceActivity(this)
        // commitAllowingStateLoss lets the transaction go through even after the activity's state
        // has been saved, at the cost of it possibly being lost.
        supportFragmentManager.beginTransaction().replace(R.id.im_container, imFragment).commitAllowingStateLoss()
    }

    override fun initData() {
        // Without a liveId extra, no request is made and the texts stay as the layout has them.
        val liveId = intent.getStringExtra("liveId") ?: return
        LiveApiFactory.createApi().getLiveDetail(liveId)
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver<LiveDetail>(this, true, { showDetail(it) }))
    }

    private fun showDetail(live: LiveDetail) {
        detail = live
        findViewById<TextView>(R.id.live_title)?.text = live.name
        // isPre is tested before isLive; the three texts read not started, live and ended.
        findViewById<TextView>(R.id.live_status)?.text = when {
            live.isPre -> "直播未开始"
            live.isLive -> "直播中"
            else -> "直播已结束"
        }
    }
}
