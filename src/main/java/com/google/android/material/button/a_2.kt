package com.google.android.material.button

import androidx.dynamicanimation.animation.FloatPropertyCompat
import material.indicator.MorphState

/** A spring-animated float property; [kind] 1 is a loading indicator's morph factor. */
class a_2(name: String, private val kind: Int) : FloatPropertyCompat<Any>(name) {

    override fun getValue(target: Any): Float = (target as MorphState).morphFactor

    override fun setValue(target: Any, value: Float) {
        (target as MorphState).morphFactor = value
    }
}
