// Stand-in for Glide's poolable digest container (package-private in the served jar): a plain holder.
package digest

import java.security.MessageDigest

class DigestWrapper(@JvmField val messageDigest: MessageDigest)
