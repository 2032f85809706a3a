/*
 * Exposes video call operations to other modules through TRTCModule, backed by TicRoomManager's
 * room state and VideoShowActivity.
 */
package com.solsalor.live

import android.app.PendingIntent
import android.content.Context
import com.solsalor.arouterInterface.TRTCModule
import com.solsalor.constants.PrefKeys
import com.solsalor.eventbus.IMVideoCallEvent
import com.solsalor.live.fragment.VideoShowActivity
import com.solsalor.live.tic.TicRoomManager

/**
 * Video calls for other modules: the incoming call screen and whether a call room is open.
 */
class TRTCModuleImpl : TRTCModule {
    override fun init(context: Context?) {

    }

    /**
     * True while the room with this id is entered.
     */
    override fun isInVideoCall(context: Context?, type: Int): Boolean {
        // Checks that a room is entered and that the room manager's status equals the given type;
        // the context is not used.
        return TicRoomManager.getInstance().isInRoom && TicRoomManager.getInstance().status == type
    }

    /**
     * Shows the incoming call of the event's team, ringing.
     */
    override fun handleVideoCallEvent(context: Context, event: IMVideoCallEvent) {
        VideoShowActivity.start(context, event.imTeamId, false)
    }

    override fun getVideoCallIntent(context: Context, event: IMVideoCallEvent): PendingIntent {
        // FLAG_UPDATE_CURRENT makes a matching pending intent with the same request code take this
        // call's extras. FLAG_IMMUTABLE is required for apps targeting Android 12 and later.
        return PendingIntent.getActivity(
            context, PrefKeys.requestCodeFirst, VideoShowActivity.createIntent(context, event.imTeamId),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
