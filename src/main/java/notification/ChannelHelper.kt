/*
 * Creates the download and read-aloud notification channels, both at low importance, and offers
 * steps that switch off a channel's lights, vibration and sound. These steps must run before the
 * channel is registered with NotificationManager, because the system ignores an app's later
 * changes to those settings.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** Builds the app's notification channels. */
@RequiresApi(Build.VERSION_CODES.O)
object ChannelHelper {
    const val CHANNEL_ID_DOWNLOAD = "channel_download"
    const val CHANNEL_ID_READ_ALOUD = "channel_read_aloud"

    @JvmStatic
    fun createDownloadChannel(name: String) = NotificationChannel(CHANNEL_ID_DOWNLOAD, name, NotificationManager.IMPORTANCE_LOW)

    @JvmStatic
    fun createReadAloudChannel(name: String) = NotificationChannel(CHANNEL_ID_READ_ALOUD, name, NotificationManager.IMPORTANCE_LOW)

    @JvmStatic
    fun disableLights(channel: NotificationChannel) = channel.enableLights(false)

    @JvmStatic
    fun disableVibration(channel: NotificationChannel) = channel.enableVibration(false)

    /**
     * A null sound URI leaves the channel silent.
     */
    @JvmStatic
    fun disableSound(channel: NotificationChannel) = channel.setSound(null, null)
}
