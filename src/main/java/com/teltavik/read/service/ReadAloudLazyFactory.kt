/*
 * Supplies lazy values for BaseReadAloudService, chosen by kind. Kind 0 gives the system
 * NotificationManager, and any other kind decodes the launcher icon into a Bitmap, which callers
 * cast from Any.
 */
package com.teltavik.read.service

import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import com.ixdzs.tw.R

class ReadAloudLazyFactory(
    val service: BaseReadAloudService,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            else -> BitmapFactory.decodeResource(service.resources, R.mipmap.ic_launcher_playstore)
        }
    }
}
