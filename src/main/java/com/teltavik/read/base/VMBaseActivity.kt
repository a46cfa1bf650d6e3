package com.teltavik.read.base

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** BaseActivity with a view model of the type given as the second type argument. */
abstract class VMBaseActivity<VB : ViewBinding, VM : BaseViewModel> @JvmOverloads constructor(flag: Int = 0) : BaseActivity<VB>(flag) {
    /**
     * The class comes from the subclass's type arguments at runtime, so a subclass must name VM as
     * a concrete class.
     */
    open val viewModel: VM by lazy { ViewModelProvider(this)[viewModelClass(javaClass, VMBaseActivity::class.java, 1)] }
}

/** The class given as type argument [index] where [owner]'s hierarchy extends [base]. */
@Suppress("UNCHECKED_CAST")
internal fun <VM> viewModelClass(owner: Class<*>, base: Class<*>, index: Int): Class<VM> {
    var type = owner.genericSuperclass
    // Walks up the superclasses until it reaches the parameterized base type; the base must be
    // extended with type arguments.
    while (!(type is ParameterizedType && type.rawType == base)) {
        type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
    }
    // index 1 is VM in VMBaseActivity and index 0 in VMBaseFragment.
    return type.actualTypeArguments[index] as Class<VM>
}
