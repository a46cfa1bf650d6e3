// Stand-ins for Play services' module loading and Glide's key hashing under names that could not be matched to a
// public type: plain holders.
package module

import android.content.Context
import java.security.MessageDigest

interface Hasher {
    fun updateDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest)
    fun createDigest(): Any
}

class LoadResult {
    @JvmField var localVersion = 0
    @JvmField var remoteVersion = 0
    @JvmField var selection = 0
}

interface LoadContext {
    fun getRemoteVersion(context: Context, moduleName: String, force: Boolean): Int
    fun getLocalVersion(context: Context, moduleName: String): Int
}
