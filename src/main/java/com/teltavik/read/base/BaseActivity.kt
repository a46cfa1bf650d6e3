package com.teltavik.read.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.teltavik.read.utils.ext.observeEvent

/** Activity whose content is a view binding; subclasses give the binding and set up their views. */
abstract class BaseActivity<VB : ViewBinding> @JvmOverloads constructor(val flag: Int = 0) : AppCompatActivity() {
    /**
     * The cast is unchecked; createBinding must return a VB, or the error surfaces only where the
     * binding is used.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: VB by lazy { createBinding() as VB }

    abstract fun createBinding(): ViewBinding

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's root must be the content before initView looks up views through it.
        setContentView(binding.root)
        // Both the back gesture and the toolbar home button end in handleBack.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handleBack()
        })
        observeRecreateEvent()
        initView(savedInstanceState)
    }

    /** Back leaves the screen unless a subclass handles it first. */
    open fun handleBack() {
        finish()
    }

    /** Screens recreate themselves when the theme or language changes. */
    open fun observeRecreateEvent() {
        observeEvent<String>("RECREATE") { recreate() }
    }

    /**
     * Final: subclasses override onCompatCreateOptionsMenu instead, returning true to show their
     * menu.
     */
    final override fun onCreateOptionsMenu(menu: Menu): Boolean = onCompatCreateOptionsMenu(menu) || super.onCreateOptionsMenu(menu)

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            handleBack()
            return true
        }
        return onCompatOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    open fun onCompatCreateOptionsMenu(menu: Menu): Boolean = false

    open fun onCompatOptionsItemSelected(item: MenuItem): Boolean = false
}
