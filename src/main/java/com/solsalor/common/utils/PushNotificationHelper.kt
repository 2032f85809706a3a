/*
 * Builds call notifications on the single high-importance CALL channel through
 * NotificationCompatUtil. getTeamNotify only returns the built Notification for the caller to
 * post. notifyCall builds a view intent that carries the session id, optionally attaches a
 * full-screen intent, and posts the result under notificationId. Both paths end in
 * buildDefaultConfig, which sets the small icon and calls build.
 */
package com.solsalor.common.utils

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.solsalor.common.R
import com.solsalor.common.ui.base.BaseApplication

@Suppress("SpellCheckingInspection")
object PushNotificationHelper {
    /**
     * The channel name is read from resources when the object is first used, so BaseApplication
     * must already exist by then.
     */
    private val CALL = NotificationCompatUtil.Channel(
            channelId = "CALL",
            channelName = BaseApplication.getInstance().applicationContext.getString(R.string.channel_call),
            importance = NotificationManagerCompat.IMPORTANCE_HIGH,
            lockScreenVisibility = NotificationCompat.VISIBILITY_PUBLIC,
            vibrate = longArrayOf(500, 1000, 500, 1000)
    )

    private fun buildDefaultConfig(builder: NotificationCompat.Builder): Notification {
        return builder.apply {
            setSmallIcon(R.mipmap.ic_about_us_logo)

        }.build()
    }

    fun getTeamNotify(
        context: Context,
        title: String?,
        content: String?,
        param: Intent?
    ): Notification {
        return buildDefaultConfig(
            NotificationCompatUtil.createNotificationBuilder(
                context,
                CALL,
                title,
                content,
                param
            )

        )
    }

    fun notifyCall(
        context: Context,
        notificationId: Int,
        uniqueId: String?,
        title: String?,
        content: String?,
        intent: PendingIntent?
    ) {
        // uniqueId goes into the query unencoded; a null id becomes the text "null".
        val param =
            Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://host.example/teamsession?teamSessionId=$uniqueId"));
        param.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        NotificationCompatUtil.createNotificationBuilder(
            context,
            CALL,
            title,
            content,
            param
        ).apply {
            // The full-screen intent is set only when one is passed; otherwise the notification
            // posts without it.
            intent?.apply {
                // The true argument marks the full-screen intent as high priority.
                setFullScreenIntent(this, true)
            }

        }.let {
            NotificationCompatUtil.notify(
                context,
                notificationId,
                buildDefaultConfig(it)
            )
        }



    }


}
