/*
 * Runs as a foreground service with an ongoing notification. The companion's start and stop wrap
 * startService and stopService, and each start command posts the notification again under the same
 * id.
 */
package com.solsalor.live.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.solsalor.common.utils.NotificationCompatUtil

/**
 * Keeps the call's microphone in use while the app is in the background: a foreground service for
 * as long as the call has its local audio on.
 */
class MicRecordService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = NotificationCompatUtil.createNotificationBuilder(
            this, CHANNEL, "视频问诊", "通话中", null
        ).setSmallIcon(applicationInfo.icon).setOngoing(true).build()
        // Reusing NOTIFICATION_ID replaces the earlier notification rather than adding another.
        startForeground(NOTIFICATION_ID, notification)
        // If the system kills the service, it is not recreated until start is called again.
        return START_NOT_STICKY
    }

    companion object {
        private const val NOTIFICATION_ID = 3501
        private val CHANNEL = NotificationCompatUtil.Channel("live_call_mic", "视频问诊")

        fun start(context: Context, teamId: String?) {
            context.startService(Intent(context, MicRecordService::class.java).putExtra("TEAM_ID", teamId))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, MicRecordService::class.java))
        }
    }
}
