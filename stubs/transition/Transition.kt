// Stand-ins for Material's transition fit-mode types and lerp helpers (package-private in the served jar): plain holders.
package transition

class LayoutBounds(
    @JvmField val startScale: Float,
    @JvmField val endScale: Float,
    @JvmField val startWidth: Float,
    @JvmField val startHeight: Float,
    @JvmField val endWidth: Float,
    @JvmField val endHeight: Float
)

interface BoundsCalculator {
    fun createLayoutBounds(f: Float, f1: Float, f2: Float, f3: Float, f4: Float, f5: Float, f6: Float): LayoutBounds
}

interface ColorInverter {
    fun isInverted(layoutBounds: LayoutBounds): Boolean
}

object MathUtils {
    /** From start to end as fraction runs from startFraction to endFraction; clamped unless overshoot is allowed. */
    @JvmStatic
    fun interpolate(start: Float, end: Float, startFraction: Float, endFraction: Float, fraction: Float, allowOvershoot: Boolean): Float {
        if (!allowOvershoot && (fraction < startFraction || fraction > endFraction)) {
            return if (fraction < startFraction) start else end
        }
        return start + (fraction - startFraction) / (endFraction - startFraction) * (end - start)
    }

    /** The integer form, clamped: start before startFraction, end after endFraction. */
    @JvmStatic
    fun interpolateAlpha(startFraction: Float, start: Int, end: Int, endFraction: Float, fraction: Float): Int {
        if (fraction < startFraction) return start
        if (fraction > endFraction) return end
        return (start + (fraction - startFraction) / (endFraction - startFraction) * (end - start)).toInt()
    }
}
