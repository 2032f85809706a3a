/*
 * Runs an incoming team consultation call screen on top of a TRTC room. When the activity
 * initialises, it loads the team detail and builds the control and display widgets from it. It
 * then either rings or enters the session straight away. Entering chains three requests: the app
 * id, then the user signature, then the room join through TicRoomManager, guarded by a 5-second
 * timeout. teamDetail, roomConfig and liveUserId are filled by the detail response and must be set
 * before any join. EventBus events decide when to leave, ring or reschedule the end-of-session
 * countdown, and finish() releases timers, widgets and the room listener.
 */
package com.solsalor.live.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.solsalor.arouterInterface.INimUIKit
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.base.ui.BaseActivity
import com.solsalor.bean.TeamDetail
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.RxUtils
import com.solsalor.common.utils.CommonUtilsKt
import com.solsalor.common.utils.Preference
import com.solsalor.constants.PrefKeys
import com.solsalor.dialog.DialogFactory
import com.solsalor.eventbus.ButtonConfig
import com.solsalor.eventbus.IntHolder
import com.solsalor.eventbus.TeamDetailHolder
import com.solsalor.live.R
import com.solsalor.live.LiveApiFactory
import com.solsalor.live.data.AppId
import com.solsalor.live.data.UserSig
import com.solsalor.live.tic.AVChatSoundPlayer
import com.solsalor.live.tic.TicEngine
import com.solsalor.live.tic.TicLogger
import com.solsalor.live.tic.TicOption
import com.solsalor.live.tic.TicRoomManager
import com.solsalor.live.tic.impl.RingerState
import com.solsalor.live.tic.impl.UserInfo2 as UserInfo
import com.solsalor.live.widget.LiveCallControls
import com.solsalor.live.widget.VideoCallWidget
import com.solsalor.log.AppLogger
import com.solsalor.log.RouteNavigator
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the room listener for TicRoomManager and as the button listener for LiveCallControls, so
 * room callbacks and user taps both arrive here.
 */
class VideoShowActivity : BaseActivity(), TicEngine.RoomListener, LiveCallControls.ControlListener {

    private var encParam: TRTCCloudDef.TRTCVideoEncParam? = null
    private var ticManager: TicRoomManager? = null
    private var roomConfig: TicOption? = null
    private var userSig: String? = null
    private var liveUserId: String? = null
    private var trtcCloud: TRTCCloud? = null
    internal var controlView: LiveCallControls? = null
    private var showView: VideoCallWidget? = null
    private var joinTimeout: Disposable? = null
    private var countdownTimer: Disposable? = null
    /**
     * Read from the JOIN extra only after the detail response arrives; true skips ringing and
     * enters the session directly.
     */
    private var joinOnEnter: Boolean = false
    private var teamDetail: TeamDetail? = null
    /**
     * Set only once the room join succeeds; until then scheduleCountdown does nothing.
     */
    private var joined = false
    /**
     * Backed by a preference, so an app id fetched in one session is reused when a later getAppId
     * request fails.
     */
    private var mAppId: Int by Preference(PrefKeys.appIdKey, 1400384601)
    var permissionDialog: AlertDialog? = null
    /**
     * Allows exactly one automatic retry of the signature request within this instance.
     */
    var isRetried = false

    companion object {
        /**
         * No JOIN extra is added, so an activity started this way rings first instead of joining.
         */
        fun createIntent(context: Context, teamId: String?): Intent {
            val intent = Intent(context, VideoShowActivity::class.java)
            intent.putExtra("TEAM_ID", teamId)
            return intent
        }

        fun start(context: Context, teamId: String?, join: Boolean) {
            val intent = Intent(context, VideoShowActivity::class.java)
            intent.putExtra("TEAM_ID", teamId)
            intent.putExtra("JOIN", join)
            context.startActivity(intent)
        }
    }

    /**
     * 结束会诊
     */
    private fun endDiagnose(){
        // The type sent is 1 when the current user is the upper doctor and 2 otherwise. On success
        // the returned URL is opened in a web view and the room is left. On error the failure is
        // only logged and the call screen stays open.
        addNewPointTag("请求overDiagnose接口")
        val params = HashMap<String, Any?>()
        params["termId"] = teamDetail?.teamInfo?.tid
        params["type"] = if (teamDetail?.isUpperDoctor == true) 1 else 2
        LiveApiFactory.createApi()
            .endCall(params as HashMap<String, Any>)
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(object :
               BaseObserver<String>(this, false, { netReturn -> addNewPointTag("overDiagnose接口成功pushUrl:${netReturn}")
                   RouteNavigator.openWebView(netReturn)
                   leaveRoom()
               }){
                override fun onError(e: Throwable) {
                    addNewPointTag("overDiagnose接口失败:${e.message}")
                }
            })

    }

    /**
     * While ringing, both widgets are put in call state -1. The callback handed to the sound
     * player calls onRejectClicked.
     */
    private fun startRinging() {
        if (joinOnEnter) {
            enterSession()
        } else {
            AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.RING) { onRejectClicked() }
            controlView?.setCallState(-1)
            showView?.setCallState(-1)
        }
    }

    private fun enterSession() {
        // Any liveType other than 0 opens the IM team session instead of a room. This includes a
        // missing detail or liveInfo, because null != 0.
        if (teamDetail?.liveInfo?.liveType != 0) {
            val im = ARouter.getInstance().build("/module_im/uikit").navigation() as INimUIKit
            im.startTeamSession(this, teamDetail?.teamInfo?.tid, "")
            leaveRoom()
        } else {
            //进入房间
            AppLogger.d("VideoCallLayout", "getAppId: ")
            LiveApiFactory.createApi()
                .getAppId()
                .compose(RxUtils.rxSchedulerAndResult())
                .subscribe(object : BaseObserver<AppId>(this, false, {onAppIdLoaded(it)}) {
                    // A failed app-id request still continues to the signature request, using
                    // whatever app id the preference already holds.
                    override fun onFailure(e: Throwable) {
                        super.onFailure(e)
                        fetchUserSig()
                    }
                })
        }
    }

    internal fun onAppIdLoaded(ret: AppId) {
        mAppId = ret.sdkAppId
        fetchUserSig()
    }

    /**
     * Sends an empty user id when liveUserId is null. On success joinRoom runs with the new
     * signature. The first failure retries once; the second shows a toast and closes the screen.
     */
    fun fetchUserSig() {
        AppLogger.d("VideoCallLayout", "getUserSig: ")
        val params = HashMap<String, Any>(2)
        params["userId"] = liveUserId ?: ""
        params["sdkAppId"] = mAppId
        LiveApiFactory.createApi()
            .getUserSig(params)
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(object : BaseObserver<UserSig>(this, false, {
                userSig = it.userSig
                joinRoom()
            }) {
                override fun onFailure(e: Throwable) {
                    super.onFailure(e)
                    // retry once before giving up
                    if (!isRetried) {
                        isRetried = true
                        fetchUserSig()
                    } else {
                        addNewPointTag("获取签名失败")
                        CommonUtilsKt.showToast("获取签名失败,请重试")
                        finish()
                    }
                }
            })
    }

    /**
     * Exits the room with no callback and turns off preview and microphone before closing the
     * activity.
     */
    fun leaveRoom(){
        ticManager?.exitRoom(null)
        ticManager?.getSdkVersion()
        controlView?.setPreviewEnabled(false)
        controlView?.setMicEnabled(false)
        finish()
    }

    /**
     * Reports a successful join to the server. Only on success does it stop the ring, close this
     * screen and open the IM team session, so a failure leaves the user on the call screen.
     */
    internal fun notifyIntoSuccess(){
        addNewPointTag("请求intoSuccess接口")
        LiveApiFactory.createApi()
            .joinSuccess(teamDetail?.teamInfo?.tid ?: "")
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(object : BaseObserver<Any>(this, false, { netReturn ->
                addNewPointTag("intoSuccess接口成功")
                AVChatSoundPlayer.instance().stop()
                leaveRoom()
                ARouter.getInstance().build("/module_im/uikit").navigation().let {
                    (it as INimUIKit).startTeamSession(this, teamDetail?.teamInfo?.tid, "")
                }
            }) {
                override fun onError(e: Throwable) {
                    addNewPointTag("intoSuccess接口失败:${e.message}")
                }
            })
    }

    /**
     * The first call creates and configures the manager, the TRTC cloud and the encoder settings.
     * Later calls, for example after onNewIntent, reuse them, so the encoder values come from the
     * detail seen on the first join.
     */
    private fun joinRoom() {
        AppLogger.d("VideoCallLayout", "joinRoom: ")
        addNewPointTag("进入IM")
        if (ticManager == null) {
            ticManager = TicRoomManager.getInstance()
            ticManager?.init(this, mAppId)
            ticManager?.setRoomListener(this)
            ticManager?.setUserSig(liveUserId, userSig)
            trtcCloud = ticManager?.trtcCloud
            controlView?.setTrtcCloud(trtcCloud)
            showView?.setTrtcCloud(trtcCloud)
            // 全局设置默认编码参数
            encParam = TRTCCloudDef.TRTCVideoEncParam()
            encParam?.videoResolutionMode = 1
            // Falls back to 106, 480 and 20 when liveInfo or its fields are null.
            encParam?.videoResolution = teamDetail?.liveInfo?.resolutionId ?: 106
            encParam?.videoBitrate = teamDetail?.liveInfo?.bitrate ?: 480
            encParam?.videoFps = teamDetail?.liveInfo?.fps ?: 20
            AppLogger.d("VideoCallLayout", "joinRoom: info ${teamDetail?.toString()}")
        }
        ticManager?.enterRoom(encParam,roomConfig,object :TicEngine.Callback<Any>{
            override fun onSuccess(data: Any?) {
                // Cancels the 5-second watchdog so it cannot close the screen after a successful
                // join.
                joinTimeout?.dispose()
                AppLogger.d("VideoCallLayout", "onSuccess: ")
                addNewPointTag("进入IM成功")
                // Uses scene 2 as the call state if roomConfig is missing.
                val type = roomConfig?.scene ?: 2
                controlView?.setCallState(type)
                showView?.setCallState(type)
                joined = true
                scheduleCountdown()
                TicRoomManager.getInstance().roomHelper?.let {
                    it.setSession(teamDetail?.otherLiveUserId)
                    it.resetSession(teamDetail?.supportLiveUserId)
                }
                // Only scene 0 asks for the camera, while the microphone is requested for every
                // scene. Each device is enabled only after its permission is granted.
                if (roomConfig?.scene == 0){
                    requestPermission(Manifest.permission.CAMERA) { controlView?.setPreviewEnabled(true) }
                }
                requestPermission(Manifest.permission.RECORD_AUDIO) { controlView?.setMicEnabled(true) }
            }

            override fun onError(module: String?, code: Int, msg: String?) {
                AppLogger.d("VideoCallLayout", "onError: code = $code msg =  $msg")
                addNewPointTag("进入IM失败 code = $code msg =  $msg")
                // Also cancels the watchdog so the failure path and the timeout do not both run.
                joinTimeout?.dispose()
                CommonUtilsKt.showToast("进入房间失败,请重试")
                finish()
            }

        })
        // Started after enterRoom is called. If neither callback disposes it within 5 seconds, it
        // shows a toast and runs the leave flow through onLeaveClicked.
        joinTimeout = Observable.timer(5, TimeUnit.SECONDS).subscribe {
            addNewPointTag("进入IM无响应")
            CommonUtilsKt.showToast("进入房间无响应,请重试")
            onLeaveClicked()
        }
    }

    // rings a countdown reminder three minutes before the live session ends
    private fun scheduleCountdown() {
        if (joined) {
            // Example: an end time 10 minutes away gives 600 s, so the reminder fires after 420 s.
            // A missing end time gives a negative value, and 180 s or less schedules nothing.
            val remainSeconds = ((teamDetail?.liveInfo?.endTimestamp ?: 0L) - System.currentTimeMillis()) / 1000
            // Disposes any earlier reminder so that a new team detail replaces the schedule
            // instead of adding a second one.
            countdownTimer?.dispose()
            if (remainSeconds > 180L) {
                countdownTimer = Observable.timer(remainSeconds - 180, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        EventBus.getDefault().post(RingerState(AVChatSoundPlayer.RingerTypeEnum.COUNTDOWN))
                    }
            }
        }
    }

    /**
     * Every log entry uses the same fixed codes and differs only in the detail text.
     */
    private fun addNewPointTag(detailStr:String?){
        SaveLogUtil.saveLog("0501017", "0", "0", detailStr)
    }

    @SuppressLint("CheckResult")
    private fun requestPermission(
        permission: String,
        success: () -> Unit
    ) {
        // On a grant, runs the success callback. On a denial, shows a settings dialog; request
        // code 357 marks the camera and 358 the microphone, and onActivityResult uses these codes.
        RxPermissions(this)
            .request(permission).subscribe { result ->
                if (result) {// 申请成功
                    AppLogger.d("VideoCallLayout", "requestPermissions: true")
                    success()
                } else {// 申请失败
                    AppLogger.d("VideoCallLayout", "requestPermissions: false")
                    addNewPointTag("发起权限请求")
                    // The dialog is built only once and kept in permissionDialog, then shown again
                    // on later denials if it is not already visible.
                    if (permissionDialog == null) {
                        var prCode = 358
                        val confirmHint = if (permission == Manifest.permission.CAMERA) {
                            prCode = 357
                            "请打开设置 - 应用 - 示例应用 - 权限中打开相机权限，以正常使用拍照、视频问诊等功能"
                        } else {
                            "请打开设置 - 应用 - 示例应用 - 权限中打开麦克风权限，以正常使用语音、语音搜索、语音问诊等功能"
                        }

                        // "取消" closes the whole call screen through onPermissionCancel. The other
                        // button opens this app's system settings page for a result carrying
                        // prCode.
                        permissionDialog = DialogFactory.createThreeButtonDialog(
                            this,
                            "权限申请",
                            confirmHint,
                            "取消",
                            "前往设置",
                            ::onPermissionCancel
                        ) {
                            startActivityForResult(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", packageName, null)
                                ), prCode
                            )
                        }
                        // Disallows dismissing by back or outside tap, so the user must pick one
                        // of the two buttons.
                        permissionDialog?.setCancelable(false)
                        permissionDialog?.setCanceledOnTouchOutside(false)
                    }
                    if (permissionDialog != null && !permissionDialog!!.isShowing) {
                        permissionDialog!!.show()
                    }
                }
            }
    }

    /**
     * Checks the permission again after returning from settings. The matching device is enabled
     * only if it is now granted; otherwise the user sees a toast.
     */
    private fun onPermissionResult(request: Int) {
        when (request) {
            357 -> {
                if (checkPermission(Manifest.permission.CAMERA)) {
                    controlView?.setPreviewEnabled(true)
                } else {
                    addNewPointTag("无法访问摄像头权限")
                    CommonUtilsKt.showToast("无法访问摄像头")
                }
            }
            358 -> {
                if (checkPermission(Manifest.permission.RECORD_AUDIO)) {
                    controlView?.setMicEnabled(true)
                } else {
                    addNewPointTag("无法访问麦克风")
                    CommonUtilsKt.showToast("无法访问麦克风")
                }
            }
        }
    }

    private fun checkPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun onPermissionCancel(v: View) {
        finish()
    }

    /**
     * No-op callback handed to the sound player for event-driven rings.
     */
    private fun onIgnoreClick(v: View) = Unit

    /**
     * Acknowledges the call event to the server. The result is ignored, including errors handled
     * by the base observer.
     */
    private fun sendVideoCallAck() {
        val params = HashMap<String, Any?>()
        params["eventId"] = teamDetail?.eventId
        LiveApiFactory.createApi().ackTeamCall(params as HashMap<String, Any>)
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(BaseObserver<Any>(this, false, { }))
    }

    /**
     * Also runs from onNewIntent. Each run fetches the detail again and builds new control and
     * display widgets from it.
     */
    override fun initData() {
        super.initData()
        AppLogger.d("VideoCallLayout", "initData: ")
        val teamId = intent.getStringExtra("TEAM_ID")
        addNewPointTag("请求detail接口,tid:${teamId}")
        LiveApiFactory.createApi()
            .getTeamDetail(teamId)
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(object : BaseObserver<TeamDetail>(this, false, { detail ->
                addNewPointTag("detail接口成功，问诊状态:${detail.status}")
                teamDetail = detail
                // Stores the IM account id obtained from the IM module on the detail, which the
                // widgets receive afterwards.
                teamDetail?.let {
                    val im = ARouter.getInstance().build("/module_im/uikit").navigation() as INimUIKit
                    it.setMyAccid(im.accid)
                }
                liveUserId = teamDetail?.liveInfo?.liveUserId ?: ""
                roomConfig = TicOption(teamDetail?.liveInfo?.roomId ?: 0)
                joinOnEnter = intent.getBooleanExtra("JOIN", false)
                roomConfig?.scene = teamDetail?.liveInfo?.liveType ?: 0
                roomConfig?.timeout = 20
                controlView =
                    LiveCallControls(findViewById(R.id.controller_parent), teamDetail,this).apply {
                        setControlListener(this@VideoShowActivity)
                        bindViews()
                    }
                showView = VideoCallWidget(findViewById(R.id.show_parent), teamDetail,this).apply { bindViews() }
                startRinging()
                sendVideoCallAck()
            }){
                // Without a team detail the call cannot proceed, so the screen closes.
                override fun onError(e: Throwable) {
                    addNewPointTag("detail接口失败:${e}")
                    finish()
                }
            })
    }

    override fun initTitle() {
        super.initTitle()
        // Keeps the screen on for the lifetime of this window during the call.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_video_call_old
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(buttonConfig: ButtonConfig) {
        val context = buttonConfig.getContext()
        // Acts only when the event carries a context and isSelected() is false.
        if (context != null && !buttonConfig.isSelected()) {
            // 没有诊断信息时,不弹出结束dialog
            if (teamDetail?.canReturn() != false) {
                leaveRoom()
            } else {
                val chargeUp: String
                val subTitle: String
                // The wording differs by role: the upper doctor is sent to write advice, while
                // anyone else is sent to rate the doctor.
                if (teamDetail?.isUpperDoctor == true) {
                    //上级医生
                    chargeUp = "确定,去填写诊疗建议"
                    subTitle = "结束问诊后,请您填写诊疗建议,您的意见对于患者非常珍贵"
                } else {
                    subTitle ="结束问诊后,请评价接诊医生"
                    chargeUp = "确定,去评价接诊医生"
                }
                DialogFactory.createCloseableDialog(
                    context, "确定是否结束问诊",
                    subTitle, "否,继续问诊",
                    chargeUp, null
                ) { endCallDialog ->
                    onEndCallClick(endCallDialog)
                }.show()
            }
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent first, so initData reads the new TEAM_ID and JOIN extras.
        setIntent(intent)
        initData()
    }

    private fun onEndCallClick(dialog: View) {
        endDiagnose()
    }

    /**
     * Cleanup runs inside try/catch so a failure in any release step cannot stop super.finish().
     * Timers are disposed first so they cannot fire during teardown. The room itself is not exited
     * here; only the listener is removed.
     */
    override fun finish() {
        try {
            joinTimeout?.dispose()
            countdownTimer?.dispose()
            showView?.release()
            ticManager?.removeRoomListener(this)
            AVChatSoundPlayer.instance().stop()
            controlView?.release()
            val viewParent = findViewById<FrameLayout>(R.id.viewParent)
            viewParent.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppLogger.d("VideoCallLayout", "finish: ")
        super.finish()
    }

    override fun onUserAudioAvailable(userID: String?, available: Boolean) {
    }

    /**
     * Status 1 means entered and 2 means left. The other doctor is matched by exact id, and
     * support users by the substring in their id. Every user id is passed on to the room helper
     * either way.
     */
    override fun onRemoteUserEnterRoom(userID: String?) {
        if (userID == teamDetail?.otherLiveUserId) {
            showView?.setDoctorStatus(1)
            EventBus.getDefault().post(RingerState(AVChatSoundPlayer.RingerTypeEnum.ENTER))
        } else if (userID?.contains("picaop") == true) {
            showView?.setSupportStatus(1)
        }
        TicRoomManager.getInstance().roomHelper?.matchSession(userID)
    }

    override fun onRemoteUserLeaveRoom(userID: String?) {
        if (userID == teamDetail?.otherLiveUserId) {
            showView?.setDoctorStatus(2)
        } else if (userID?.contains("picaop") == true) {
            showView?.setSupportStatus(2)
        }
        TicRoomManager.getInstance().roomHelper?.matchSessionNegated(userID)
    }

    /**
     * Closes the screen and opens the IM team session without calling exitRoom.
     */
    override fun onMinimizeClicked() {
        finish()
        val im = ARouter.getInstance().build("/module_im/uikit").navigation() as INimUIKit
        im.startTeamSession(this, teamDetail?.teamInfo?.tid, "")
    }

    override fun onUserVideoAvailable(userID: String?, available: Boolean) {
        AppLogger.d("VideoCallLayout", "onTICUserVideoAvailable:$userID|$available")
        // Forwards every video on/off change to the display widget, which decides which view to
        // update by user id.
        showView?.setRemoteVideoEnabled(userID, available)
    }

    override fun onFirstAudioFrame(userID: String?) {
        TicLogger.getInstance().d("VideoShowActivity onFirstAudioFrame")
    }

    override fun onConnectionLost() {
    }

    fun onRoomEvent(eventId: Int, msg: String?, extInfo: Bundle?) {
    }

    override fun onRejectClicked() {
        addNewPointTag("请求intoRefuse接口")
        LiveApiFactory.createApi()
            .refuseDiagnose(teamDetail?.teamInfo?.tid?:"")
            .compose(RxUtils.rxSchedulerAndResult())
            .subscribe(object : BaseObserver<Any>(this, false, { netReturn ->
                addNewPointTag("intoRefuse接口成功")
                leaveRoom()
            }) {
                override fun onError(e: Throwable) {
                    addNewPointTag("intoRefuse接口失败:${e.message}")
                }
            })

    }

    /**
     * Both permission request codes fall in 357..358. The re-check runs 1500 ms later, posted on
     * the view parent; if that view is missing, no re-check happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode in 357..358) {
            val viewParent = findViewById<FrameLayout>(R.id.viewParent)
            viewParent?.postDelayed({ onPermissionResult(requestCode) }, 1500)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(holder: IntHolder?) {
        // Leaves when the event value equals this room's id, or when it is -1, which matches
        // regardless of room.
        if (holder?.value == teamDetail?.liveInfo?.roomId || holder?.value == -1) {
            leaveRoom()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(state: RingerState) {
        Log.i("VideoCallLayout", "onEventMainThread: ${state.muted}")
        // Plays the requested ring unless the event is muted.
        if (!state.muted) {
            AVChatSoundPlayer.instance().play(state.getRingerType(), this::onIgnoreClick)
        }
    }

    override fun onUserSubStreamAvailable(userID: String?, available: Boolean) {
    }

    fun onMemberCountChanged(count: Int) {
    }

    override fun onNetworkQuality(localQuality: TRTCCloudDef.TRTCQuality?, remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>?) {
        // TRTC quality values grow worse as they rise, so the maximum is the worst link. Example:
        // local 2 and remote [3, 5] gives 5, which shows the tip because 5 >= 4.
        var quality = localQuality?.quality ?: 0
        // worst of local and remote network quality
        if (remoteQuality != null) {
            for (item in remoteQuality) {
                quality = quality.coerceAtLeast(item.quality)
            }
        }
        controlView?.setTipVisible(quality >= 4)
    }

    override fun onSendFirstLocalAudioFrame() {
        TicLogger.getInstance().d("VideoShowActivity onSendFirstLocalAudioFrame")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(teamDetailHolder: TeamDetailHolder) {
        // Replaces the whole detail and reschedules the reminder; this has an effect only after
        // the join succeeded.
        teamDetail = teamDetailHolder.getTeamDetail()
        scheduleCountdown()
    }

    override fun onUserEnter(user: UserInfo?) {
    }

    fun onUserExit(user: UserInfo?) {
    }

    override fun loadDataError(ret: String?, msg: String?) {
        // On this specific result code the room is left before the base error handling runs.
        if (ret == "-000001") {
            leaveRoom()
        }
        super.loadDataError(ret, msg)
    }

    /**
     * Left empty so the back button cannot leave the call; leaving goes through the controls or
     * events.
     */
    override fun onBackPressed() {
    }

    override fun onJoinClicked() {
        // For scene 0 the microphone is requested only after the camera is granted. The server is
        // told of the join only after the microphone is granted.
        if (roomConfig?.scene == 0) {
            requestPermission(Manifest.permission.CAMERA) {
                requestPermission(Manifest.permission.RECORD_AUDIO, ::notifyIntoSuccess)
            }
        } else {
            requestPermission(Manifest.permission.RECORD_AUDIO, ::notifyIntoSuccess)
        }
    }

    override fun onMirrorChanged(isOpen: Boolean) {
        // Passes the mirror toggle straight to the display widget's local video.
        showView?.startLocalVideo(isOpen)
    }

    override fun onLeaveClicked() {
        // Posts an end request instead of leaving directly. The ButtonConfig subscriber then
        // decides whether to leave or ask for confirmation.
        EventBus.getDefault()
            .post(ButtonConfig(this, "endSuccess", ::onEndSuccessClick))
    }

    private fun onEndSuccessClick(dialog: View) {
        leaveRoom()
    }
}
