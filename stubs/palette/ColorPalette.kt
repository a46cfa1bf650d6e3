// Stand-in for Material's fade-mode evaluator (package-private in the served jar): a plain holder.
package palette

import com.google.android.gms.internal.ads.e2_2

interface ColorPalette {
    fun createColorPair(i: Float, f: Float, f1: Float): e2_2
}
