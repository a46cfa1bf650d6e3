/*
 * Adds signing and device headers to each outgoing request and then passes it down the chain. For
 * every call it takes the current time in milliseconds and a fresh 8-character random nonce. It
 * hashes a signing string built from a fixed key, the nonce and the timestamp with SHA-1. The app
 * id, nonce, timestamp and hex signature are sent as JSON in the checkSumDTO header. Apart from
 * the fixed key and app id, nothing carries over between calls.
 */
package app.api

import com.teltavik.read.data.model.CheckSumDTO
import common.HexChars
import json.GsonProvider
import java.net.URLEncoder
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Date
import okhttp3.Interceptor
import okhttp3.Response

class ChecksumInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
        val ts = System.currentTimeMillis().toString()
        val nonce = buildString {
            val chars = "abcdefghijklmnopqrstuvwxyz0123456789"
            val rnd = SecureRandom()
            // Each character is drawn uniformly from the 36 lowercase letters and digits.
            repeat(8) { append(chars[rnd.nextInt(chars.length)]) }
        }
        val key = "YOUR_CHECKSUM_SECRET"
        // Order is key, nonce, timestamp, nonce. For example, nonce ab12cd34 and ts 1700 append
        // "ab12cd34" and then "1700ab12cd34" to the key.
        val priStr = key + nonce + (ts + nonce)
        // Hex-encoded SHA-1 of the signing string
        val sign = try {
            val digest = MessageDigest.getInstance("sha1")
            // Bytes come from the platform default charset, so non-ASCII characters would hash
            // differently across charsets.
            digest.update(priStr.toByteArray(Charset.defaultCharset()))
            val bytes = digest.digest()
            val hex = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                // The high nibble goes first. A byte of 0xFF becomes -1 as an Int, and shr 4 and
                // 0xf gives 15 for both digits, so the sign bits never reach the index.
                hex.append(HexChars.DIGITS[b.toInt() shr 4 and 0xf])
                hex.append(HexChars.DIGITS[b.toInt() and 0xf])
            }
            hex.toString()
        } catch (e: Exception) {
            // A failed digest lookup stops the request with an unchecked exception instead of
            // sending it unsigned.
            throw RuntimeException(e)
        }
        val gson = GsonProvider.gson.value
        val checksum = gson.toJson(CheckSumDTO("YOUR_APP_ID", nonce, ts, sign))
        builder.header("model", "Android")
        builder.header("checkSumDTO", checksum)
        // URLEncoder turns the spaces in the date text into '+'.
        builder.header("If-Modified-Since", URLEncoder.encode(Date().toString(), "utf-8"))
        // Falls back to the literal "unknown" when the http.agent property is unset.
        builder.header("User-Agent", System.getProperty("http.agent") ?: "unknown")
        return chain.proceed(builder.build())
    }
}
