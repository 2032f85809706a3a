/*
 * Plays a cached local guide video before opening the TcmUrls index page, at most once per seven
 * days. initData reads a stored GuidedByDryChineseBean. If showFlag is 1 and the saved first-shown
 * time is unset or at least seven days old, it records the current time and plays the video muted;
 * otherwise it goes straight to the web view. Skipping, tapping the video area and finishing
 * playback all go through openWebViewAndFinish.
 */
package com.solsalor.home.activity

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.BarUtils
import com.dylanc.viewbinding.binding
import com.solsalor.base.ui.BaseActivity
import com.solsalor.bean.GuidedByDryChineseBean
import com.solsalor.common.utils.PreferenceProxy
import com.solsalor.constants.PrefKeys
import com.solsalor.constants.TcmUrls
import com.solsalor.home.R
import com.solsalor.home.binding.HomeAGuidedByDryChineseMedicineBinding
import com.solsalor.view.SingleVideoView

class GuidedByDryChineseMedicineActivity : BaseActivity(R.layout.home_a_guided_by_dry_chinese_medicine),
    SingleVideoView.OnCompleteListener {
    /**
     * Starts true to match the setMute(true) applied when playback begins.
     */
    private var muted = true
    private val binding: HomeAGuidedByDryChineseMedicineBinding by binding()

    override fun hideCustomerViewByClassName(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
        BarUtils.setStatusBarLightMode(this, false)
        val guidedByDryChineseBean =
            PreferenceProxy(PrefKeys.guidedByDryChineseDataKey, GuidedByDryChineseBean())
        // Only a showFlag of exactly 1 plays the guide; a null bean or flag also falls through to
        // the web view.
        val shouldShowGuidedByDryChinese =
            guidedByDryChineseBean.data?.showFlag == 1
        if (shouldShowGuidedByDryChinese) {
            val time = PreferenceProxy(PrefKeys.firstGuidedByDryChineseTimeKey, 0L)
            // 0L is the preference default and means the guide has never been shown.
            if (time.data != 0L) {
                // span measured in days (86400000 ms per unit)
                val currentMilliseconds = TimeUtils.getTimeSpan(TimeUtils.getNowMills(), time.data!!, 86400000)
                // For example, a guide first shown 3 days ago gives a span of 3, which is below 7,
                // so the video is skipped. A span of 7 or more resets the stored date to now, and
                // the video plays.
                if (currentMilliseconds < 7) {
                    //首次弹出七天内未弹出则不需要展示
                    openWebViewAndFinish()
                    // Returning here keeps the video from being set up on an activity that is
                    // already finishing.
                    return
                } else {
                    //超过7天则需更改首次引导日期
                    time.data = TimeUtils.getNowMills()
                }
            } else {
                time.data = TimeUtils.getNowMills()
            }
            //播放视频
            binding.singleVideoView.playLocal(guidedByDryChineseBean.data?.cacheVideoPath!!)
            binding.singleVideoView.setRenderMode(1)
            binding.singleVideoView.setMute(true)
        } else {
            openWebViewAndFinish()
        }

    }

    override fun initListener() {
        super.initListener()
        // Debounced so rapid taps on the video area or the skip button trigger only one navigation
        // and finish.
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(
            arrayOf(binding.videoPlayLayout, binding.tvJumpOver)
        ) {
            openWebViewAndFinish()
        }
        // Natural completion reaches onPlayComplete, which also leaves for the web view.
        binding.singleVideoView.completeListener = this
        binding.imSoundChange.setOnClickListener {
            if (muted) {
                muted = false
                binding.imSoundChange.setImageResource(R.drawable.sound_play)
            } else {
                muted = true
                binding.imSoundChange.setImageResource(R.drawable.sound_mute)
            }
            // Applies the toggled state after the icon swap, so the icon and the player stay in
            // agreement.
            binding.singleVideoView.setMute(muted)
        }
    }

    private fun openWebViewAndFinish() {
        // Passes the TcmUrls index URL as the url extra to the webview route. Finishing afterwards
        // means back navigation does not return to the guide.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/lib_common/activity/webview_activity").apply {
            withString("url", TcmUrls.getTcmIndexUrl())
        }.navigation()
        finish()
    }

    override fun onPlayComplete() {
        openWebViewAndFinish()
    }

    override fun onPause() {
        super.onPause()
        // Stops playback when the activity leaves the foreground; the safe call skips this when
        // mVodPlayer is null.
        binding.singleVideoView.mVodPlayer?.stopPlay(false)
    }
}
