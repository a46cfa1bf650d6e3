package android.support.v4.media

/** Shared arithmetic the shrinker moved out of its callers. */
object a_2 {
    /** (a - b) * c + d: the point at fraction c from d towards d + (a - b). */
    @JvmStatic
    fun b(a: Float, b: Float, c: Float, d: Float): Float = (a - b) * c + d

    /** The text followed by the number. */
    @JvmStatic
    fun f(i: Int, s: String): String = s + i
}
