// Stand-ins for Play services' signature verifier types (not served under these names): plain holders with no
// known certificates, so no package is ever trusted.
package app.image

import android.content.Context

open class KnownSignature(@JvmField val bytes: ByteArray) {
    override fun equals(other: Any?): Boolean = other is KnownSignature && bytes.contentEquals(other.bytes)
    override fun hashCode(): Int = bytes.contentHashCode()
}

class SignatureInfo(bytes: ByteArray) : KnownSignature(bytes)

object KnownSignatures {
    @JvmField
    val all: Array<KnownSignature> = emptyArray()
}

object KnownCertificates {
    @JvmStatic
    fun init(context: Context) {}
}
