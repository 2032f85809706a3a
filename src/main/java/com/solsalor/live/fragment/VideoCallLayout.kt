/*
 * Shows a draggable small call window that can expand to full screen, and runs one TRTC room
 * session for a team through TicRoomManager. Construction inflates the layout, builds the room
 * options and starts a chain: fetch the app id, then the user signature (retried once), then
 * joinRoom, which enters the room under a 5-second timeout. On success it binds the full-screen
 * view, asks for camera and microphone permission, and starts local audio with a 10-second
 * first-frame watchdog. Mute, audio route and camera flags live in isMicMuted, audioRoute and the
 * room helper. updateControlStates reads them from the helper and syncAudioSettings writes them
 * back. Buttons post ButtonConfig codes that handleEvent acts on, room events reach statusListener
 * as bit-packed ints, and finish tears the whole session down.
 */
package com.solsalor.live.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.solsalor.autobi.SaveLogUtil
import com.solsalor.base.ui.BaseActivity
import com.solsalor.base.ui.customer.ScreenUtils
import com.solsalor.bean.TeamDetail
import com.solsalor.callback.IntStringCallback
import com.solsalor.common.http.BaseObserver
import com.solsalor.common.http.BusinessCallBack
import com.solsalor.common.http.RxUtils
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.common.utils.CommonUtilsKt
import com.solsalor.common.utils.LogUtils
import com.solsalor.common.utils.Preference
import com.solsalor.constants.PrefKeys.appIdKey as APP_ID
import com.solsalor.dialog.DialogFactory
import com.solsalor.eventbus.ButtonConfig
import com.solsalor.eventbus.IntHolder
import com.solsalor.eventbus.RefreshEvent
import com.solsalor.eventbus.TeamDetailHolder
import com.solsalor.live.LiveLog
import com.solsalor.live.R
import com.solsalor.live.LiveApiFactory
import com.solsalor.live.data.AppId
import com.solsalor.live.data.UserSig
import com.solsalor.live.service.MicRecordService
import com.solsalor.live.tic.AVChatSoundPlayer
import com.solsalor.live.tic.NetworkInterruptDialogManager
import com.solsalor.live.tic.TicEngine
import com.solsalor.live.tic.TicOption
import com.solsalor.live.tic.TicRoomManager
import com.solsalor.live.tic.impl.RingerState
import com.solsalor.live.tic.impl.UserInfo2
import com.solsalor.live.widget.VideoFullScreenView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.liteav.device.TXDeviceManager
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Builds its views and starts the network and room chain in its constructor, so creating one
 * begins a call at once; the host must attach mParentView, which is inflated without a parent.
 */
class VideoCallLayout(
        val activity: BaseActivity, teamDetail: TeamDetail?,
        private val statusListener: IntStringCallback?
) : TicEngine.RoomListener {
    /**
     * Starts as the constructor argument and is replaced by every updateInfo call, including ones
     * from TeamDetailHolder events.
     */
    var teamDetail: TeamDetail? = teamDetail
        private set
    private val logTag = "VideoCallLayout"
    lateinit var mParentView: View
    private var remoteVideoView: TXCloudVideoView? = null
    private var trtcCloud: TRTCCloud? = null
    private var ticManager: TicRoomManager? = null
    private var roomParams: TicOption? = null
    private var videoEncParam: TRTCCloudDef.TRTCVideoEncParam? = null
    private var userSig: String? = null
    private var liveUserId: String? = null
    private var joinTimeoutDisposable: Disposable? = null
    private var countdownDisposable: Disposable? = null
    private var smallVideoLayout: CardView? = null
    private var audioParent: View? = null
    private var speakerView: TextView? = null
    private var speakerAudioView: TextView? = null
    private var maxButton: View? = null
    private var endButton: View? = null
    /**
     * Stays false until the room is entered, so an earlier updateInfo only stores the detail and
     * schedules no countdown ringer.
     */
    private var needInfoUpdate = false
    /**
     * Incremented on each entry of the matching remote user and reported as the count, so a second
     * entry after a leave reports 2.
     */
    private var remoteEnterCount = 0

    /**
     * Acts only when the SDK exists, the manager is in the room and hasFeature holds for the other
     * user. It then stops any running remote view, resets render params, adds a fresh TextureView
     * and restarts rendering into remoteVideoView.
     */
    internal fun showVideo() {
        val cloud = TicRoomManager.getInstance().trtcCloud
        if (cloud != null && TicRoomManager.getInstance().isInRoom) {
            if (TicRoomManager.getInstance().hasFeature(teamDetail?.otherLiveUserId)) {
                //远端
                Log.i("TAG", "showVideo: remote")
                cloud.stopRemoteView(teamDetail?.otherLiveUserId, 0)
                cloud.setRemoteRenderParams(teamDetail?.otherLiveUserId, 0, TRTCCloudDef.TRTCRenderParams())
                remoteVideoView?.addVideoView(TextureView(BaseApplication.getInstance().applicationContext))
                cloud.startRemoteView(teamDetail?.otherLiveUserId, 0, remoteVideoView)
                remoteVideoView?.visibility = View.VISIBLE
            } else {
                Log.i("TAG", "showVideo: local")
            }
        }
    }

    /**
     * Watchdog for outgoing audio: onSendFirstLocalAudioFrame sets firstAudioSent. If that has not
     * happened 10 seconds after local audio starts, and the window is neither closed nor
     * finishing, an interrupt dialog is shown whose action posts RefreshEvent. The posted runnable
     * is never removed, so these flags are what silence it after teardown.
     */
    private fun startCountdown() {
        NetworkInterruptDialogManager.getInstance().log("VideoCallLayout 开始10秒倒计时")
        Handler(Looper.getMainLooper()).postDelayed(
                {
                    if (!firstAudioSent && !isClosed && !activity.isFinishing) {
                        NetworkInterruptDialogManager.getInstance().log("VideoCallLayout 弹出异常弹框")
                        NetworkInterruptDialogManager.getInstance().showInterruptDialog(activity) {
                            EventBus.getDefault().post(RefreshEvent())
                        }
                    }
                }, 10 * 1000)
    }

    /**
     * Set only by finish; joinRoom checks it so a signature reply arriving after teardown does not
     * enter the room.
     */
    private var isClosed = false
    private fun joinRoom() {
        LiveLog.info("joinRoom: ")
        saveLog("进入IM")
        if (isClosed) {
            return
        }
        // One-time setup. mAppId must already hold the fetched id because init uses it. When
        // liveInfo lacks resolution, bitrate or fps, the fixed fallbacks in these lines are used.
        if (ticManager == null) {
            ticManager = TicRoomManager.getInstance()
            ticManager?.init(BaseApplication.getInstance(), mAppId)
            ticManager?.setRoomListener(this)
            ticManager?.setUserSig(liveUserId, userSig)
            trtcCloud = ticManager?.trtcCloud
            videoEncParam = TRTCCloudDef.TRTCVideoEncParam().apply {
                videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT
                videoResolution = teamDetail?.liveInfo?.resolutionId ?: 106
            }
            videoEncParam?.videoBitrate = teamDetail?.liveInfo?.bitrate ?: 480
            videoEncParam?.videoFps = teamDetail?.liveInfo?.fps ?: 20
            LiveLog.info("joinRoom: info " + teamDetail.toString())
        }
        // The result arrives through the callback; the timeout timer below is started right after
        // the call, and both callback branches dispose it.
        ticManager?.enterRoom(videoEncParam, roomParams, object : TicEngine.Callback<Any?> {
            override fun onSuccess(data: Any?) {
                joinTimeoutDisposable?.dispose()
                LiveLog.info("onSuccess: ")
                saveLog("进入IM成功")
                // Points the room helper's sessions at the other user and the support user.
                TicRoomManager.getInstance().roomHelper?.also {
                    it.setSession(teamDetail?.otherLiveUserId)
                    it.resetSession(teamDetail?.supportLiveUserId)
                }
                // Enabling updates before updateInfo lets this first call schedule the end-of-call
                // countdown ringer.
                needInfoUpdate = true
                updateInfo(teamDetail)
                updateControlStates()
                fullScreenView?.bindTrtcCloud(trtcCloud)
                fullScreenView?.setData(teamDetail)
                // Camera and local preview only for the video-call scene; audio is requested in
                // every scene.
                if (roomParams?.scene == TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL) {
                    requestPermissions(Manifest.permission.CAMERA) {
                        showVideo()
                        fullScreenView?.startLocalPreview()
                    }
                }
                requestPermissions(Manifest.permission.RECORD_AUDIO) {
                    startLocalAudio(true)
                }
            }

            // Any enter failure closes the window and its activity.
            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                LiveLog.info("onError: code = $errCode msg =  $errMsg")
                saveLog("进入IM失败 code = $errCode msg =  $errMsg")
                joinTimeoutDisposable?.dispose()
                CommonUtilsKt.showToast("进入房间失败,请重试")
                finish(true)
            }
        })
        // If neither callback disposes this within 5 seconds, the join counts as unanswered and
        // the activity is finished.
        joinTimeoutDisposable = Observable.timer(5L, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe {
            saveLog("进入IM无响应")
            CommonUtilsKt.showToast("进入房间无响应,请重试")
            finish(true)
        }
    }

    /**
     * Every call logs under the same fixed event code, with only the message varying.
     */
    internal fun saveLog(msg: String) {
        SaveLogUtil.saveLog("0501017", "0", "0", msg)

    }

    /**
     * Created on the first denial and then reused, so its text and request code come from
     * whichever permission was denied first.
     */
    var permissionDialog: AlertDialog? = null
    internal fun checkPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("CheckResult")
    private fun requestPermissions(permission: String, success: () -> Unit) {
        if (activity.isFinishing) {
            return
        }
        RxPermissions(activity).request(permission).subscribe { b ->
            if (b) {
                LiveLog.info("requestPermissions: true")
                success()
            } else {
                saveLog("发起权限请求")
                LiveLog.info("requestPermissions: false")
                if (permissionDialog == null) {
                    var requestCode = 358
                    var msg = "请打开设置 - 应用 - 示例应用 - 权限中打开麦克风权限，以正常使用语音、语音搜索、语音问诊等功能"
                    if (permission == Manifest.permission.CAMERA) {
                        requestCode = 357
                        msg = "请打开设置 - 应用 - 示例应用 - 权限中打开相机权限，以正常使用拍照、视频问诊等功能"
                    }
                    permissionDialog = DialogFactory.createThreeButtonDialog(activity, "权限申请", msg, "取消", "前往设置",
                            {
                                finish(true)

                            },
                            {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                intent.data = Uri.fromParts("package", activity.packageName, null)
                                activity.startActivityForResult(intent, requestCode)
                            }
                    )
                    permissionDialog?.setCancelable(false)
                    permissionDialog?.setCanceledOnTouchOutside(false)
                }
                if (permissionDialog?.isShowing == false) {
                    permissionDialog?.show()
                }
            }
        }
    }

    /**
     * Gives the user 1.5 seconds after returning from settings, then rechecks the matching
     * permission on a background coroutine and logs "1" or "0". It does not retry the join;
     * onResume requests again.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 357: camera settings page, 358: microphone settings page
        if (requestCode in 357..358) {
            GlobalScope.launch {
                delay(1500)
                var hasPermission = false
                when (requestCode) {
                    358 -> {
                        hasPermission = checkPermission(Manifest.permission.RECORD_AUDIO)
                    }
                    357 -> {
                        hasPermission = checkPermission(Manifest.permission.CAMERA)
                    }
                }
                val result = if (hasPermission) "1" else "0"
                SaveLogUtil.saveLog("0501018", "0", "0", result)
            }
        }
    }

    /**
     * Persisted through Preference with a built-in default; a successful getAppId overwrites it,
     * and a failed one leaves the last stored value for getUserSig.
     */
    private var mAppId: Int by Preference(APP_ID, 1400384601)
    /**
     * Forwards progress, disposables and login handling to the activity; one specific error code
     * also closes the window before the default handling runs.
     */
    private val callBack = object : BusinessCallBack {
        override fun addDisposable(d: Disposable) {
            activity.addDisposable(d)
        }

        override fun dismissProgress(isShowError: Boolean) {
            activity.dismissProgress(isShowError)
        }

        override fun loadDataError(errorCode: String?, errorMsg: String?) {
            // Checked before super so this code closes the window whatever the default handling
            // does.
            if (errorCode == "-000001") {
                finish(true)
            }
            super.loadDataError(errorCode, errorMsg)
        }

        override fun showProgress() {
            activity.showProgress()
        }

        override fun toLogin(errCode: String?, errMsg: String?) {
            activity.toLogin(errCode, errMsg)
        }


    }

    /**
     * Holds 0 or 1 and is flipped with xor. 0 matches roomHelper.isEnabled being true and the
     * speaker button being selected. It is also passed straight to startLocalAudio.
     */
    private var audioRoute = 0
    /**
     * Opening starts MicRecordService with the team id, then local audio, then the 10-second
     * watchdog. Closing only stops local audio; the service is stopped in finish.
     */
    fun startLocalAudio(open: Boolean) {
        LiveLog.info("startLocalAudio open = : $open")
        if (open) {
            MicRecordService.start(activity, teamDetail?.teamInfo?.tid)
            ticManager?.trtcCloud?.startLocalAudio(audioRoute)
            startCountdown()
        } else {
            ticManager?.trtcCloud?.stopLocalAudio()
        }
    }

    private var isMicMuted = false
    /**
     * Restores UI and fields from the room helper. Example: isEnabled false gives audioRoute 0 xor
     * 1 = 1, so button 5004 is posted with state 2. Muted posts 5003 as 1, and isReady posts 5005
     * as 2.
     */
    private fun updateControlStates() {
        ticManager?.roomHelper?.also {
            speakerAudioView?.isSelected = it.isEnabled
            speakerView?.isSelected = it.isMute
            isMicMuted = it.isMute
            fullScreenView?.setMuted(isMicMuted)
            audioRoute = 0
            if (!it.isEnabled) {
                audioRoute = audioRoute xor 1
            }
            EventBus.getDefault().post(ButtonConfig("5003", if (it.isMute) 1 else 2))
            EventBus.getDefault().post(ButtonConfig("5004", if (audioRoute == 0) 1 else 2))
            EventBus.getDefault().post(ButtonConfig("5005", if (it.isReady) 2 else 1))
        }
    }

    /**
     * Inverse of updateControlStates; it stores the current mute flag, route and camera facing in
     * the room helper. When no device manager exists, facing defaults to front.
     */
    private fun syncAudioSettings() {
        TicRoomManager.getInstance().roomHelper?.also {
            it.setMute(isMicMuted)
            it.isEnabled = audioRoute == 0
            it.isReady = trtcCloud?.deviceManager?.isFrontCamera ?: true
        }
    }

    /**
     * Saving on pause lets onResume restore the same control states.
     */
    fun onPause() {
        syncAudioSettings()
    }

    /**
     * Each resume re-requests permissions, so a granted microphone restarts local audio and the
     * watchdog again.
     */
    fun onResume() {
        updateControlStates()
        if (roomParams?.scene == TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL) {
            requestPermissions(Manifest.permission.CAMERA) {
                showVideo()
                fullScreenView?.startLocalPreview()
            }
        }
        requestPermissions(Manifest.permission.RECORD_AUDIO) {
            startLocalAudio(true)
        }
    }

    /**
     * Drag state: maxY is recomputed on each ACTION_DOWN, and lastTouchY holds the previous raw Y
     * of the gesture.
     */
    private var maxY: Int = 0
    private var lastTouchY: Float = 0f
    private var smallLayoutParams: FrameLayout.LayoutParams? = null

    @SuppressLint("ClickableViewAccessibility")
    fun setupListeners() {
        speakerView?.setOnClickListener {
            EventBus.getDefault().post(ButtonConfig("5003"))
        }
        speakerAudioView?.setOnClickListener {
            EventBus.getDefault().post(ButtonConfig("5004"))
        }

        endButton?.setOnClickListener {
            EventBus.getDefault().post(ButtonConfig(activity, "endSuccess") {
                finish(true)
            })
        }
        // Maximizing grows the small card to the full screen size with no bottom margin and saves
        // audio settings to the helper.
        maxButton?.setOnClickListener {
            fullScreenView?.visibility = View.VISIBLE
            maxButton?.visibility = View.INVISIBLE
            speakerView?.visibility = View.INVISIBLE
            val smallLayoutParams = smallVideoLayout?.layoutParams as FrameLayout.LayoutParams?
            if (smallLayoutParams != null) {
                smallLayoutParams.bottomMargin = 0
                smallLayoutParams.width = Math.round(ScreenUtils.getScreenWidth(activity).toFloat())
                smallLayoutParams.height = Math.round(ScreenUtils.getScreenHeight(activity).toFloat())
                smallVideoLayout?.layoutParams = smallLayoutParams
            }
            syncAudioSettings()
        }
        fullScreenView?.setListener(object : VideoFullScreenView.VideoFullScreenListener {
            override fun onLeave() {
                EventBus.getDefault().post(ButtonConfig(activity, "endSuccess") {
                    finish(true)
                })
            }

            // Minimizing restores the card's fixed dimension-resource size and margin and shows
            // the small-window buttons again.
            override fun onMinimize() {
                fullScreenView?.visibility = View.GONE
                maxButton?.visibility = View.VISIBLE
                speakerView?.visibility = View.VISIBLE
                val smallLayoutParams = smallVideoLayout?.layoutParams as FrameLayout.LayoutParams?
                if (smallLayoutParams != null) {
                    smallLayoutParams.bottomMargin = activity.resources.getDimension(R.dimen.dp_150).roundToInt()
                    smallLayoutParams.width = activity.resources.getDimension(R.dimen.dp_136).roundToInt()
                    smallLayoutParams.height = activity.resources.getDimension(R.dimen.dp_210).roundToInt()
                    smallVideoLayout?.layoutParams = smallLayoutParams
                }
            }
        })
        // Captured once; the drag handler mutates this same params object and reassigns it to
        // trigger relayout.
        smallLayoutParams = smallVideoLayout?.layoutParams as FrameLayout.LayoutParams?
        // drag the small window vertically, keeping it inside the parent view
        smallVideoLayout?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // maxY is the highest bottom margin that keeps the card inside mParentView.
                lastTouchY = event.rawY
                maxY = mParentView.height - smallVideoLayout!!.height
            } else {

                smallLayoutParams?.let {
                    // Finger movement down makes the delta positive and the margin smaller, so the
                    // card follows the finger. Example: margin 300, rawY moving 800 to 850 gives
                    // 250.
                    it.bottomMargin -= (event.rawY - lastTouchY).toInt()
                    LogUtils.d("videoSmallLayout bottomMargin", it.bottomMargin.toString())
                    LogUtils.d("videoSmallLayout mMaxY", maxY.toString())
                    // Clamped into 0..maxY; when maxY is negative, as when the card fills the
                    // parent, the outer bound wins and the margin is 0.
                    it.bottomMargin = 0.coerceAtLeast(it.bottomMargin.coerceAtMost(maxY))
                    smallVideoLayout?.let { smallVideo ->
                        smallVideo.layoutParams = smallLayoutParams
                    }
                }
                lastTouchY = event.rawY
            }
            true
        }
    }

    /**
     * Success hands the new id to onAppIdLoaded. Failure still continues to getUserSig with the
     * stored mAppId, so the join goes ahead either way.
     */
    private fun getAppId() {
        LiveLog.info("getAppId: ")
        LiveApiFactory.createApi().getAppId().compose(RxUtils.rxSchedulerAndResult()).subscribe(object : BaseObserver<AppId>(callBack, false, {
            onAppIdLoaded(it)
        }) {
            override fun onFailure(e: Throwable) {
                super.onFailure(e)
                getUserSig()
            }
        })
    }

    internal fun onAppIdLoaded(appId: AppId) {
        mAppId = appId.sdkAppId
        getUserSig()
    }

    /**
     * 标记之前是否已经失败过一次，重新获取失败之后就算失败
     */
    var userSigRetried = false

    /**
     * Sends the live user id (empty when absent) with the current mAppId. Success stores the
     * signature and calls joinRoom. The first failure retries once, and the second toasts and
     * finishes the activity. userSigRetried is never reset, so later calls on this instance get no
     * retry.
     */
    fun getUserSig() {
        LiveLog.info("getUserSig: ")
        val map: HashMap<String, Any> = HashMap(2)
        map["userId"] = liveUserId ?: ""
        map["sdkAppId"] = mAppId
        LiveApiFactory.createApi().getUserSig(map).compose(RxUtils.rxSchedulerAndResult()).subscribe(object : BaseObserver<UserSig>(callBack, false, { userSig ->
            userSig.run {
                this@VideoCallLayout.userSig = this.userSig
                joinRoom()
            }
        }) {
            override fun onFailure(e: Throwable) {
                super.onFailure(e)
                if (!userSigRetried) {
                    userSigRetried = true
                    getUserSig()
                } else {
                    saveLog("获取签名失败")
                    CommonUtilsKt.showToast("获取签名失败,请重试")
                    finish(true)
                }
            }
        })
    }

    internal var fullScreenView: VideoFullScreenView? = null

    /**
     * Set by onSendFirstLocalAudioFrame and cleared in init and onExitRoom; only the 10-second
     * watchdog reads it.
     */
    private var firstAudioSent = false

    /**
     * Placed after every property so all their initializers have run before init() uses them.
     */
    init {
        init()
    }

    /**
     * Registers for EventBus events, inflates the layout without a parent and looks up the views.
     * It builds room options whose scene is the liveType, then starts the app id fetch. liveType 0
     * shows the video card and 2 the audio panel; other values keep the layout's own visibility.
     */
    fun init() {
        firstAudioSent = false
        EventBus.getDefault().register(this)
        mParentView = LayoutInflater.from(activity).inflate(R.layout.window_small_video, null)
        remoteVideoView = mParentView.findViewById(R.id.video)
        speakerView = mParentView.findViewById(R.id.speaker)
        smallVideoLayout = mParentView.findViewById(R.id.video_small_layout)
        audioParent = mParentView.findViewById(R.id.audioParent)
        speakerAudioView = mParentView.findViewById(R.id.speaker_audio)
        maxButton = mParentView.findViewById(R.id.max)
        endButton = mParentView.findViewById(R.id.end)
        fullScreenView = mParentView.findViewById(R.id.video_full_view)
        smallVideoLayout?.setLayerType(View.LAYER_TYPE_NONE, null)
        liveUserId = teamDetail?.liveInfo?.liveUserId ?: ""
        roomParams = TicOption(teamDetail?.liveInfo?.roomId ?: 0).apply {
            scene = teamDetail?.liveInfo?.liveType ?: 0
            role = 20
        }
        getAppId()
        when (teamDetail?.liveInfo?.liveType) {
            0 -> {
                smallVideoLayout?.visibility = View.VISIBLE
                audioParent?.visibility = View.GONE
            }
            2 -> {
                smallVideoLayout?.visibility = View.GONE
                audioParent?.visibility = View.VISIBLE
            }
        }
        setupListeners()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(evt: TeamDetailHolder) {
        updateInfo(evt.teamDetail)
    }

    /**
     * Example: an end 600 seconds away schedules the COUNTDOWN ringer 420 seconds later. With 180
     * seconds or less, or a missing end timestamp (0, so negative), the old timer is still
     * disposed but none is scheduled.
     */
    fun updateInfo(teamDetail: TeamDetail?) {
        this.teamDetail = teamDetail
        LogUtils.i(logTag, "updateInfo: $needInfoUpdate")
        if (needInfoUpdate) {
            countdownDisposable?.dispose()
            val endTimestamp = this@VideoCallLayout.teamDetail?.liveInfo?.endTimestamp ?: 0L
            val time = (endTimestamp - System.currentTimeMillis()) / 1000
            LogUtils.i(logTag, "updateInfo: time $time")
            // play the countdown ringer three minutes before the end
            if (time > 180) {
                countdownDisposable = Observable.timer(time - 180, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe {
                    EventBus.getDefault().post(RingerState(AVChatSoundPlayer.RingerTypeEnum.COUNTDOWN))
                }
            }

        }
    }

    override fun onExitRoom(reason: Int) {
        LogUtils.d(logTag, "onExitRoom")
        firstAudioSent = false
    }

    /**
     * The matching remote user plays the enter ringer and reports its entry count. An id with the
     * given prefix only sets support status 1. The helper's session matching runs for every id.
     */
    override fun onRemoteUserEnterRoom(message: String?) {
        LogUtils.d(logTag, "onRemoteUserEnterRoom")
        if (teamDetail?.checkRemoteUserId(message) == true) {
            EventBus.getDefault().post(RingerState(AVChatSoundPlayer.RingerTypeEnum.ENTER))
            val enterCount = ++remoteEnterCount
            // Status ints pack fields by shift: enter count from bit 0, leave flag at bit 20,
            // quality at bit 24. A third entry reports 3, and a leave reports 1 shl 20 = 1048576.
            statusListener?.accept(enterCount shl REMOTE_ENTER_SHIFT, message)
        } else if (message?.startsWith("picaop") == true) {
            fullScreenView?.setSupportStatus(1)
        }
        TicRoomManager.getInstance().roomHelper?.matchSession(message)
    }

    override fun onRemoteUserLeaveRoom(userId: String?) {
        LogUtils.d(logTag, "onRemoteUserLeaveRoom")
        if (teamDetail?.checkRemoteUserId(userId) == true) {
            // Leave of the matching user reports only the bit-20 flag; a prefixed id sets support
            // status 2.
            statusListener?.accept(1 shl REMOTE_LEAVE_SHIFT, userId)
        } else if (userId?.startsWith("picaop") == true) {
            fullScreenView?.setSupportStatus(2)
        }
        TicRoomManager.getInstance().roomHelper?.matchSessionNegated(userId)
    }

    /**
     * Takes the largest quality value among local and remote entries. Example: local 2 and remotes
     * 3 and 5 give 5, reported as 5 shl 24 = 83886080, and the tip is shown since 5 is at least 4.
     */
    override fun onNetworkQuality(localQuality: TRTCCloudDef.TRTCQuality?, remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>?) {
        if (statusListener != null) {
            var finalQuality = localQuality?.quality ?: 0
            remoteQuality?.forEach { finalQuality = Math.max(finalQuality, it.quality) }
            statusListener.accept(finalQuality shl QUALITY_SHIFT, "")
            fullScreenView?.setTipVisible(finalQuality >= 4)
        }
    }

    /**
     * The available flag is not used; showVideo checks room state itself on every change.
     */
    override fun onUserVideoAvailable(userId: String?, available: Boolean) {
        LogUtils.d(logTag, "onUserVideoAvailable视频流是否可用 ： $available")
        LiveLog.info("onTICUserVideoAvailable:$userId|$available")
        showVideo()
    }

    override fun onUserEnter(userInfo: UserInfo2?) {
    }

    override fun onFirstAudioFrame(userId: String?) {
        NetworkInterruptDialogManager.getInstance().log("VideoCallLayout onFirstAudioFrame")
    }

    override fun onUserAudioAvailable(userId: String?, available: Boolean) {
    }

    /**
     * Priority 1 makes this run before default-priority subscribers on the main thread, and it
     * marks the shared event muted before playing the ringer.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(evt: RingerState) {
        LogUtils.i(logTag, "onEventMainThread: ${evt.ringerType}   ${evt.muted}")
        evt.muted = true
        AVChatSoundPlayer.instance().play(evt.ringerType) {
        }
    }

    override fun onConnectionLost() {
    }

    override fun onUserSubStreamAvailable(userId: String?, available: Boolean) {
    }

    override fun onUserInfoChanged(info: UserInfo2?) {
    }

    override fun onSendFirstLocalAudioFrame() {
        NetworkInterruptDialogManager.getInstance().log("VideoCallLayout onSendFirstLocalAudioFrame")
        firstAudioSent = true
    }

    /**
     * Keeps audioRoute and the speaker button in line with the routing value this callback
     * reports.
     */
    override fun onVoiceVolume(routing: Int, volume: Int) {
        audioRoute = routing
        speakerAudioView?.isSelected = routing == 0

    }

    override fun onError2(errorCode: Int, errorMsg: String?, extraInfo: Bundle?) {
        CommonUtilsKt.showToast("通话异常 $errorCode")
    }

    /**
     * isClosed is set first so a pending joinRoom and the watchdog do nothing. Then the service,
     * room, full-screen view, audio, timers, parent view, listener, EventBus registration and
     * sounds are released, and the activity finishes only when asked. An exception in one step
     * skips the steps after it.
     */
    fun finish(shouldFinishActivity: Boolean = false) {
        LiveLog.info("finish: $shouldFinishActivity$this")
        try {
            isClosed = true
            MicRecordService.stop(activity)
            ticManager?.exitRoom(null)
            ticManager?.sdkVersion
            fullScreenView?.dispose()
            startLocalAudio(false)
            joinTimeoutDisposable?.dispose()
            countdownDisposable?.dispose()
            (mParentView.parent as ViewGroup?)?.removeView(mParentView)
            ticManager?.removeRoomListener(this)
            EventBus.getDefault().unregister(this)
            AVChatSoundPlayer.instance().stop()
            if (shouldFinishActivity) {
                activity.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(evt: IntHolder?) {
        if (evt?.value == teamDetail?.liveInfo?.roomId || evt?.value == -1) {
            finish()
        }
    }

    /**
     * Performs the ButtonConfig actions. 5003 toggles mute, and 5004 flips the route, for example
     * 0 to 1, and deselects the speaker. 5005 switches to the opposite camera and returns early
     * when no device manager exists. Null and other codes are ignored.
     */
    fun handleEvent(btnCode: String?) {
        if (btnCode == null) return
        when(btnCode) {
            "5003"  ->{
                this.isMicMuted = !this.isMicMuted
                val trtcCloud = ticManager?.trtcCloud
                trtcCloud?.muteLocalAudio(this.isMicMuted)
                speakerView?.isSelected = this.isMicMuted
                fullScreenView?.setMuted(this.isMicMuted)
            }
            "5004" ->{
                audioRoute = audioRoute xor 1
                ticManager?.trtcCloud?.setAudioRoute(audioRoute)
                speakerAudioView?.isSelected = (audioRoute == 0)
            }
            "5005" -> {
                //切换摄像头
                val deviceMgr: TXDeviceManager = ticManager?.trtcCloud?.deviceManager?: return
                deviceMgr.switchCamera(!(ticManager?.trtcCloud?.deviceManager?.isFrontCamera ?: false))
            }
            else ->{}
        }

    }

    @Suppress("unused")
    companion object VideoCallLayoutFactory {
        /**
         * Bit offsets for the fields packed into statusListener ints; enter count is below bit 20,
         * the leave flag from bit 20, quality from bit 24.
         */
        private const val REMOTE_ENTER_SHIFT = 0
        private const val REMOTE_LEAVE_SHIFT = 20
        private const val QUALITY_SHIFT = 24
        /**
         * Same as calling the constructor, so the call chain starts immediately.
         */
        fun create(activity: BaseActivity, teamDetail: TeamDetail?, statusListener: IntStringCallback?): VideoCallLayout {
            return VideoCallLayout(activity, teamDetail, statusListener)
        }
    }
}
