/*
 * Implements VideoCallModule by holding one VideoCallLayout and passing dismissal, activity
 * results, room joins, pause and resume on to it. createCallView has to run first, because until
 * then the field is null and every other call does nothing. A second createCallView replaces the
 * held layout, so later calls reach only the newest one.
 */
package com.solsalor.live

import android.content.Context
import android.content.Intent
import android.view.View
import com.solsalor.arouterInterface.VideoCallModule
import com.solsalor.base.ui.BaseActivity
import com.solsalor.bean.TeamDetail
import com.solsalor.callback.IntStringCallback
import com.solsalor.live.fragment.VideoCallLayout

class VideoCallModuleImpl : VideoCallModule {

    private var videoCallLayout: VideoCallLayout? = null

    override fun init(context: Context?) {
        
    }

    override fun dismissCallView() {
        videoCallLayout?.finish()
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        videoCallLayout?.onActivityResult(requestCode, resultCode, data)
    }

    override fun joinRoom(rid: String?) {
        videoCallLayout?.handleEvent(rid)
    }

    /**
     * 创建会诊页
     */
    override fun createCallView(activity: BaseActivity, detail: TeamDetail?, listener: IntStringCallback?): View {
        videoCallLayout = VideoCallLayout.create(activity, detail, listener)
        // The layout's mParentView is what the caller receives to place on screen.
        return videoCallLayout!!.mParentView
    }

    override fun onPause() {
        videoCallLayout?.onPause()
    }

    override fun onResume() {
        videoCallLayout?.onResume()
    }
}
