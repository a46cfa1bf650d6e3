// Stand-in for the Google Mobile Ads SDK's overlay parcel (not served), under the SDK's field names: a plain holder.
package com.google.android.gms.ads.internal.overlay

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

class AdOverlayInfoParcel : Parcelable {
    class Listener { fun onComplete() {} }
    class Client { fun M() {} }
    class ActivityHolder { fun d(): Activity? = null }
    class Config { @JvmField var o = false; @JvmField var n: Drawable? = null }
    class Options { @JvmField var i = false }

    /** The fields read from a parcel, in the order the ads SDK writes them. */
    @JvmField var fields: List<Any?> = emptyList()

    constructor()

    constructor(vararg fields: Any?) {
        this.fields = fields.toList()
    }

    @JvmField var p = 0
    @JvmField var h: Any? = null
    @JvmField var g: Listener? = null
    @JvmField var z: Client? = null
    @JvmField var i = ActivityHolder()
    @JvmField var c: Config? = null
    @JvmField var n: Any? = null
    @JvmField var v: Any? = null
    @JvmField var r = Options()

    override fun describeContents(): Int = 0
    /**
     * Writes nothing, so a parcel round trip loses every field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
