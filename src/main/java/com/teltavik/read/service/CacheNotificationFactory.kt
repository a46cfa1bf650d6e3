/*
 * Produces one of two lazy values for CacheBookService, chosen by kind. Kind 0 returns the system
 * NotificationManager. Any other kind returns a notification builder for offline caching, with a
 * cancel action. On Android O and later, the builder path first creates the download channel
 * through the service's notificationManager lazy value, so that value is created before the
 * builder is returned.
 */
package com.teltavik.read.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ixdzs.tw.R
import notification.ChannelHelper

class CacheNotificationFactory(
    val service: CacheBookService,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            else -> {
                // Notification channels exist only from Android O, so older versions skip channel
                // creation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val name = service.getString(R.string.offline_cache)
                    val notificationChannel = ChannelHelper.createDownloadChannel(name).apply {
                        description = service.getString(R.string.offline_cache)
                    }
                    service.notificationManager.value.createNotificationChannel(notificationChannel)
                }
                val notification = NotificationCompat.Builder(service, "channel_download")
                    .setSmallIcon(R.drawable.ic_download)
                    .setOngoing(true)
                    .setContentTitle(service.getString(R.string.offline_cache))
                notification.addAction(
                    R.drawable.ic_stop_black_24dp,
                    service.getString(R.string.cancel),
                    PendingIntent.getService(service, 0, Intent(service, CacheBookService::class.java).apply {
                        action = "stop"
                    }, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                )
                // This expression returns the builder itself, not a built Notification, so the
                // caller must cast and build it.
                notification.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            }
        }
    }
}
