package animation

import android.util.Property
import material.indicator.MorphState

/** An animated float property; [kind] 4 is a loading indicator's animation fraction. */
class IndexedProperty(private val kind: Int, type: Class<Float>, name: String) : Property<Any, Float>(type, name) {

    override fun get(target: Any): Float = (target as MorphState).fraction

    override fun set(target: Any, value: Float) {
        (target as MorphState).setFraction(value)
    }
}
