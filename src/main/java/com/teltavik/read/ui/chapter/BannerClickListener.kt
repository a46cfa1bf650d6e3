/*
 * Opens the banner's url with an ACTION_VIEW intent from the binding root's context.
 */
package com.teltavik.read.ui.chapter

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.viewbinding.ViewBinding
import com.teltavik.read.data.model.AbBannerEntity

/** A banner tap opens the banner's url. */
class BannerClickListener(private val kind: Int, private val binding: ViewBinding, private val item: AbBannerEntity) : View.OnClickListener {
    /**
     * Every kind takes the same branch. If no activity handles the url, startActivity throws
     * ActivityNotFoundException.
     */
    override fun onClick(v: View) {
        when (kind) {
            else -> binding.root.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
        }
    }
}
