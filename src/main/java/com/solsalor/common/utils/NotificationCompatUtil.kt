/*
 * Builds notifications from a Channel description and posts them. createNotificationBuilder first
 * makes sure the channel exists on API 26 and up. It then copies the channel's visibility,
 * priority and vibration onto the builder, so the same settings apply on older versions that have
 * no channels. notify posts the built notification.
 */
package com.solsalor.common.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Builds notifications on a channel (created on first use from API 26) and posts them.
 */
object NotificationCompatUtil {

    /**
     * Holds the settings for one channel; channelId names it both when the channel is created and
     * when notifications are built.
     */
    class Channel(
        val channelId: String,
        val channelName: String,
        val importance: Int = NotificationManagerCompat.IMPORTANCE_DEFAULT,
        val lockScreenVisibility: Int = NotificationCompat.VISIBILITY_PRIVATE,
        val vibrate: LongArray? = null
    )

    private fun ensureChannel(context: Context, channel: Channel) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        /**
         * An existing channel is left as it is, so new importance, visibility or vibration values
         * for an id already created do not change that channel.
         */
        if (manager.getNotificationChannel(channel.channelId) != null) return
        manager.createNotificationChannel(NotificationChannel(channel.channelId, channel.channelName, channel.importance).apply {
            lockscreenVisibility = channel.lockScreenVisibility
            channel.vibrate?.let { enableVibration(true); vibrationPattern = it }
        })
    }

    /** A tap opens [intent] (if any) as an activity. */
    fun createNotificationBuilder(context: Context, channel: Channel, title: String?, content: String?, intent: Intent?): NotificationCompat.Builder {
        ensureChannel(context, channel)
        val builder = NotificationCompat.Builder(context, channel.channelId)
            .setContentTitle(title)
            .setContentText(content)
            .setAutoCancel(true)
            .setVisibility(channel.lockScreenVisibility)
            .setPriority(if (channel.importance >= NotificationManagerCompat.IMPORTANCE_HIGH) NotificationCompat.PRIORITY_HIGH else NotificationCompat.PRIORITY_DEFAULT)
        channel.vibrate?.let { builder.setVibrate(it) }
        if (intent != null) {
            // Request code 0 with FLAG_UPDATE_CURRENT means intents that are equal by
            // Intent.filterEquals share one PendingIntent, and the latest call replaces its
            // extras; FLAG_IMMUTABLE is required from API 31.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
        return builder
    }

    fun notify(context: Context, notificationId: Int, notification: Notification) {
        // Posting with an id that is already shown replaces that notification.
        NotificationManagerCompat.from(context).notify(notificationId, notification)
    }
}
