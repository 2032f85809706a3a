/*
 * Incoming-call screen that reads the call's ROOM_INFO from the intent, rings, acknowledges the
 * call to the server and shows the other party's avatar and name. Join stops the ringtone, opens
 * the team session through the router and closes the screen. Reject, the ringtone callbacks, a
 * matching room-id event, an event value of -1 and error code "-000001" all lead to hangUp, which
 * calls finish. finish stops the ringtone, disposes the stored subscription and clears the scroll
 * view before closing, and back presses are ignored.
 */
package com.solsalor.live.fragment

import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.solsalor.arouterInterface.INimUIKit
import com.solsalor.base.ui.BaseActivity
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.eventbus.IMVideoCallEvent
import com.solsalor.eventbus.IntHolder
import com.solsalor.live.LiveApiFactory
import com.solsalor.live.LiveLog
import com.solsalor.live.R
import com.solsalor.live.tic.AVChatSoundPlayer
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.disposables.Disposable
import java.util.HashMap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoCallActivity : BaseActivity() {


    /**
     * Call details from the ROOM_INFO extra; null if the extra is absent, and every use below
     * reads it null-safely.
     */
    private var roomInfo: IMVideoCallEvent? = null
    override fun getLayoutRes(): Int {
        return R.layout.activity_video_call
    }

    private var disposable: Disposable? = null

    override fun finish() {
        // Each cleanup step is inside one try, so an exception is printed, the remaining steps are
        // skipped and super.finish still runs.
        try {
            disposable?.dispose()
            AVChatSoundPlayer.instance().stop()
            findViewById<NestedScrollView>(R.id.viewParent).removeAllViews()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        LiveLog.info("finish: ")
        super.finish()
    }


    /**
     * Passed to the ringtone player as its callback; the View argument is unused and the call ends
     * through onExitRequested.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun dismissOnRing(view: View) {
        onExitRequested()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onRejectClick(view: View) {
        onExitRequested()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onJoinClick(view: View) {
        joinTeamSession()
    }

    private fun startRinging() {
        // Plays the RING type with dismissOnRing handed over as the callback.
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.RING, this::dismissOnRing)
    }

    private fun dismissOnRingNewIntent(view: View) {
        onExitRequested()
    }

    private fun sendVideoCallAck() {
        // Acknowledges the call by its eventId; the observer's result block is empty, so nothing
        // more happens here on success.
        val param = HashMap<String, Any?>()
        param["eventId"] = roomInfo?.eventId
        LiveApiFactory.createApi().ackTeamCall(param as HashMap<String, Any>).compose(
            RxUtils.rxSchedulerAndResult()
        ).subscribe(BaseObserver(this, false) {

        })
    }

    override fun initData() {
        super.initData()
        LiveLog.info("initData: ")
        // roomInfo must be read first, because the ack, the avatar and the name below all use it.
        roomInfo = intent.getParcelableExtra("ROOM_INFO")
        startRinging()
        sendVideoCallAck()
        findViewById<TextView>(R.id.reject).setOnClickListener {
            onRejectClick(it)
        }
        findViewById<TextView>(R.id.join).setOnClickListener {
            onJoinClick(it)
        }


        //对方头像
        GlideImageLoader.displayImage(this, roomInfo?.getOtherAvatarUrl(), findViewById<ImageView>(R.id.tip_head))
        // The name is interpolated null-safely, so a missing roomInfo puts the text "null" into
        // the message.
        findViewById<TextView>(R.id.tip).text = "您与${roomInfo?.getOtherName()}医生的问诊开始了"
    }

    fun joinTeamSession() {
        // Stops ringing before the router opens the team session with imTeamId and the menu code;
        // the screen then closes.
        AVChatSoundPlayer.instance().stop()
        val ui = ARouter.getInstance().build("/module_im/uikit").navigation() as INimUIKit
        ui.startTeamSession(this, roomInfo?.imTeamId, getMenuCode())
        finish()
    }

    fun hangUp() {
        finish()
    }

    override fun initTitle() {
        super.initTitle()
        // Keeps the display awake while this screen is shown.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun loadDataError(code: String?, msg: String?) {
        // Only this error code hangs up; every error still reaches the base handler afterwards.
        if (code == "-000001") {
            hangUp()
        }
        super.loadDataError(code, msg)
    }

    /**
     * Empty body, so the back key neither closes nor changes the screen.
     */
    override fun onBackPressed() {
    }


    fun onExitRequested() {
        hangUp()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: IntHolder?) {
        // A value of 42 hangs up only the call with roomId 42, and -1 hangs up any call; a null
        // event gives a null value, which matches when roomInfo or its roomId is also null.
        val roomId = event?.value
        if (roomId == roomInfo?.roomId || (event?.value == -1)) {
            hangUp()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent replaces the old one before initData, which reads the new call's ROOM_INFO
        // from it, shows and acknowledges that call; ringing restarts on the activity already open
        // instead of opening another one.
        setIntent(intent)
        initData()
        // initData has already called startRinging, so play is called a second time here, with
        // dismissOnRingNewIntent as the callback.
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.RING, this::dismissOnRingNewIntent)
    }
}
