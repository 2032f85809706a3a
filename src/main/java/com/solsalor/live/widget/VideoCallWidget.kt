/*
 * Drives a video-call panel inside a parent view. It switches between a browse tip showing the
 * other party's head and name, and a call layout with local and remote video whose doctor and
 * support overlays follow integer status codes. bindViews must run first, because every view field
 * is lateinit and it also fetches the shared room helper. Each TRTC call is skipped until
 * setTrtcCloud supplies a non-null engine. release writes the current doctor and support codes
 * into the room helper, and updateCallView reads them back when entering state 0.
 */
package com.solsalor.live.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.solsalor.bean.TeamDetail
import com.solsalor.common.ui.base.BaseApplication
import com.solsalor.common.utils.GlideImageLoader
import com.solsalor.live.R
import com.solsalor.live.tic.TicRoomManager
import com.solsalor.live.tic.impl.CallState
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef

class VideoCallWidget(
    private val parentView: ViewGroup,
    private val teamDetail: TeamDetail?,
    private val context: Context
) {
    private lateinit var mTip: TextView
    private lateinit var mTipHead: ImageView
    private lateinit var mDoctorHeadVideo: ImageView
    private lateinit var mDoctorNameVideo: TextView
    private lateinit var mDoctorStatusVideo: TextView
    /**
     * Last code given to setDoctorStatus, stored even when the views ignore it, so release can
     * save it.
     */
    private var doctorStatus = 0
    private lateinit var mDoctorGroupVideo: Group
    private lateinit var mSupportHeadVideo: ImageView
    private lateinit var mSupportNameVideo: TextView
    private lateinit var mSupportGroupVideo: Group
    private var supportStatus = 0
    private lateinit var mMyVideo: TXCloudVideoView
    private lateinit var mRemoteVideo: TXCloudVideoView
    private var trtcCloud: TRTCCloud? = null
    private var ticSession: CallState? = null
    /**
     * True while the remote user's video is rendering; it keeps the doctor overlay hidden when
     * status 1 arrives.
     */
    private var remoteJoined = false
    /**
     * Never reset, so release stops the remote view at most once per widget.
     */
    private var remoteStopped = false

    private fun setDoctorGroupVisible(visibility: Boolean) {
        if (visibility) {
            mDoctorGroupVideo.visibility = View.VISIBLE
        } else {
            mDoctorGroupVideo.visibility = View.GONE
        }
    }

    private fun updateDoctorStatus(status: Int) {
        // Outside state 0 the views are left alone and only setDoctorStatus's stored code changes.
        if (callState == 0) {
            when (status) {
                0 -> {
                    mDoctorStatusVideo.text = "呼叫中,请耐心等待..."
                    setDoctorGroupVisible(true)
                }
                2 -> {
                    mDoctorStatusVideo.text = "已离线,请耐心等待..."
                    setDoctorGroupVisible(true)
                }
                // Status 1 keeps the overlay only until remote video starts; for example, with
                // remoteJoined true it is hidden.
                1 -> {
                    mDoctorStatusVideo.text = "已加入"
                    setDoctorGroupVisible(!remoteJoined)
                }
                else -> {}
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCallView(callState: Int) {
        // Only -1 and 0 are handled; any other value leaves every view as it was.
        when (callState) {
            -1 -> {
                //浏览
                mTip.visibility = View.VISIBLE
                mTipHead.visibility = View.VISIBLE
                mDoctorGroupVideo.visibility = View.GONE
                mSupportGroupVideo.visibility = View.GONE
                mMyVideo.visibility = View.GONE
                mRemoteVideo.visibility = View.GONE
                mTip.text = context.getString(R.string.live_video_call_tip,
                    teamDetail?.otherName
                )
                GlideImageLoader.displayImage(
                    context,
                    teamDetail?.otherHead, mTipHead, R.drawable.doctor_default
                )
            }
            0 -> {
                //视频
                mTip.visibility = View.GONE
                mTipHead.visibility = View.GONE
                mDoctorGroupVideo.visibility = View.VISIBLE
                mSupportGroupVideo.visibility = View.GONE
                mMyVideo.visibility = View.VISIBLE
                mRemoteVideo.visibility = View.VISIBLE
                GlideImageLoader.displayImage(
                    context,
                    teamDetail?.otherHead, mDoctorHeadVideo, R.drawable.doctor_default
                )
                // With a null teamDetail, Kotlin's nullable plus yields the text "null" followed
                // by the suffix.
                mDoctorNameVideo.text = teamDetail?.otherName + "医生"
                GlideImageLoader.displayImage(
                    context,
                    teamDetail?.supportHead, mSupportHeadVideo, R.drawable.doctor_default
                )
                mSupportNameVideo.text = teamDetail?.supportName

                // Restores the codes saved by an earlier release, falling back to 0 when the
                // helper or value is absent. This passes the callState gate because setCallState
                // has already stored 0.
                setDoctorStatus(ticSession?.exactMatch ?: 0)
                setSupportStatus(ticSession?.prefixMatch ?: 0)
            }
        }
    }

    private fun updateSupportVisibility(status: Int) {
        if (callState == 0) {
            when (status) {
                1 -> mSupportGroupVideo.visibility = View.VISIBLE
                // Status 1 shows the support overlay, 0 or 2 hides it, and other codes change
                // nothing.
                0, 2 -> mSupportGroupVideo.visibility = View.GONE
                else -> {}
            }
        }
    }

    fun getDoctorStatus() = doctorStatus

    fun getSupportStatus() = supportStatus
    /**
     * Starts at -1, so status updates do not touch the views until setCallState(0).
     */
    private var callState: Int = -1

    fun bindViews() {
        mTip = parentView.findViewById(R.id.tip)
        mTipHead = parentView.findViewById(R.id.tip_head)
        mDoctorHeadVideo = parentView.findViewById(R.id.doctor_head_video)
        mDoctorNameVideo = parentView.findViewById(R.id.doctor_name_video)
        mDoctorStatusVideo = parentView.findViewById(R.id.doctor_status_video)
        mDoctorGroupVideo = parentView.findViewById(R.id.doctor_video)
        mSupportHeadVideo = parentView.findViewById(R.id.support_head_video)
        mSupportNameVideo = parentView.findViewById(R.id.support_name_video)
        val supportStatusText: TextView = parentView.findViewById(R.id.support_status_video)
        mSupportGroupVideo = parentView.findViewById(R.id.support_video)
        mMyVideo = parentView.findViewById(R.id.myVideo)
        mRemoteVideo = parentView.findViewById(R.id.remoteVideo)
        mMyVideo.addVideoView(TextureView(context))
        ticSession = TicRoomManager.getInstance().roomHelper
        // The casts throw if either video view's parent is not a ConstraintLayout.
        setMyLayoutParams(mMyVideo.layoutParams as ConstraintLayout.LayoutParams)
        setRemoteLayoutParams(mRemoteVideo.layoutParams as ConstraintLayout.LayoutParams)
    }

    fun release() {
        if (!remoteStopped) {
            trtcCloud?.stopRemoteView(teamDetail?.otherLiveUserId, 0)
            remoteStopped = true
        }
        // Saves both codes into the shared helper so a later updateCallView(0) can show the same
        // state.
        TicRoomManager.getInstance().roomHelper?.let {
            it.exactMatch = getDoctorStatus()
            it.prefixMatch = getSupportStatus()
        }
    }

    fun setRemoteVideoEnabled(targetId: String?, enable: Boolean) {
        // Events for other users are dropped; if both ids are null, they compare equal and the
        // event is handled.
        if (targetId != teamDetail?.otherLiveUserId) {
            return
        }
        remoteJoined = enable
        if (enable) {
            // Stops any existing render before attaching a fresh TextureView and restarting, so
            // repeated enable calls rebind cleanly.
            trtcCloud?.stopRemoteView(targetId, 0)
            trtcCloud?.setRemoteRenderParams(targetId, 0, TRTCCloudDef.TRTCRenderParams())
            mRemoteVideo.addVideoView(TextureView(BaseApplication.getInstance().applicationContext))
            trtcCloud?.startRemoteView(targetId, 0, mRemoteVideo)
            setDoctorGroupVisible(false)
        } else {
            // When the remote leaves, the doctor overlay returns even if the last status was 1.
            setDoctorGroupVisible(true)
            trtcCloud?.stopRemoteView(targetId, 0)
        }
    }

    /**
     *设置医生状态
     * @param status 状态
     */
    fun setDoctorStatus(status: Int) {
        updateDoctorStatus(status)
        doctorStatus = status;
    }

    /**
     * 设置不同状态下View的可见性
     *
     * @param callState 状态
     */
    fun setCallState(callState: Int) {
        // The field is set before updateCallView runs so that the status setters called inside it
        // see the new state.
        this.callState = callState
        updateCallView(callState)
    }

    /**
     *设置协助人状态
     * @param status 状态
     */
    fun setSupportStatus(status: Int) {
        updateSupportVisibility(status)
        supportStatus = status;
    }


    fun setTrtcCloud(trtcCloud: TRTCCloud?) {
        this.trtcCloud = trtcCloud;
    }

    /**
     * The flag is forwarded as startLocalPreview's first argument, and a new TextureView is
     * attached to the local container beforehand.
     */
    fun startLocalVideo(isOpenSpeaker:Boolean) {
        mMyVideo.addVideoView(TextureView(BaseApplication.getInstance().applicationContext))
        trtcCloud?.startLocalPreview(isOpenSpeaker, mMyVideo)

    }

    fun setMyLayoutParams(layoutParams: ConstraintLayout.LayoutParams) {
    }

    fun setRemoteLayoutParams(layoutParams: ConstraintLayout.LayoutParams) {

    }

}
