// Stand-in for a Play-services check under a name that could not be identified: a plain holder that checks nothing.
package common

import android.content.Context

object ModuleInitializer {
    @JvmStatic
    fun verify(context: Context) {}
}
