package com.teltavik.read.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider

/** Fragment of a layout whose view model (of the type given as type argument) belongs to its activity. */
abstract class VMBaseFragment<VM : BaseViewModel>(@LayoutRes layoutId: Int) : Fragment(layoutId) {
    /**
     * Scoped to the activity, so its fragments asking for the same type share one instance.
     */
    fun viewModel(): VM = ViewModelProvider(requireActivity())[viewModelClass(javaClass, VMBaseFragment::class.java, 0)]

    abstract fun initView(view: View)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    /** Makes the toolbar the menu bar while this fragment is in front; its items come from createOptionsMenu. */
    fun setSupportActionBar(toolbar: Toolbar) {
        // Needs the view to exist. The toolbar becomes the action bar again on each resume, since
        // another fragment may have set its own in between.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        })
        // Tied to the view lifecycle at RESUMED, so the items show only while this fragment is
        // resumed and go away with its view.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = createOptionsMenu(menu)

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                handleMenuItem(menuItem)
                // Returning true ends the dispatch for every item, including ones handleMenuItem
                // ignores.
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    open fun createOptionsMenu(menu: Menu) {}

    open fun handleMenuItem(item: MenuItem) {}
}
