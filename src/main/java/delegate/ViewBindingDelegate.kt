/*
 * Provides a property delegate that binds the fragment's current view on first read and caches the
 * binding. It binds again whenever the fragment has a new view.
 */
package delegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The fragment's view binding, made by bind from its current view. */
fun <VB : ViewBinding> Fragment.viewBinding(bind: (View) -> VB): ReadOnlyProperty<Fragment, VB> =
    object : ReadOnlyProperty<Fragment, VB> {
        private var view: View? = null
        private var binding: VB? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
            val current = thisRef.requireView()
            // This is an identity check, so a view recreated after onDestroyView gets a fresh
            // binding instead of the stale one.
            if (view !== current) {
                binding = bind(current)
                view = current
            }
            return binding!!
        }
    }
