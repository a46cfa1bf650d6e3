/*
 * Wraps a screen's content in a frame that also holds an inflated loading view and a reload view.
 * These are added after inflation, so they sit above the content children. setState walks every
 * child and shows only those that match the state, so any number of content children follow state
 * 1 together. The state is carried through saved instance state in SavedState, which writes it
 * after the superclass's data.
 */
package com.teltavik.read.ui.widget.dynamic

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixdzs.tw.R

/**
 * Holds a screen's content and switches between it and a loading view (state 0), the content
 * (state 1) and a reload view (state 2) whose tap calls the reloading listener.
 */
class RefreshLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * A value set before inflation finishes is applied by onFinishInflate.
     */
    @JvmField
    var state = 1
    private var onReloading: (() -> Unit)? = null
    private val loadingView: View = LayoutInflater.from(context).inflate(R.layout.view_loading, this, false)
    private val reloadView: View = LayoutInflater.from(context).inflate(R.layout.view_net_error, this, false).apply {
        setOnClickListener { onReloading?.invoke() }
    }

    /**
     * Only layouts inflated from XML reach this callback, so the loading and reload views become
     * children only in that case.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(loadingView)
        addView(reloadView)
        setState(state)
    }

    fun setOnReloadingListener(listener: () -> Unit) {
        onReloading = listener
    }

    fun setState(state: Int) {
        this.state = state
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Any state other than 0, 1 or 2 hides every child.
            child.visibility = when (child) {
                loadingView -> if (state == 0) VISIBLE else GONE
                reloadView -> if (state == 2) VISIBLE else GONE
                else -> if (state == 1) VISIBLE else GONE
            }
        }
    }

    fun showContent() = setState(1)

    fun reset() = showContent()

    override fun onSaveInstanceState(): Parcelable = SavedState(super.onSaveInstanceState()).also { it.status = state }

    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        val saved = parcelable as? SavedState
        // A parcel that is not a SavedState goes to the superclass unchanged, and the current
        // state is kept.
        super.onRestoreInstanceState(saved?.superState ?: parcelable)
        saved?.let { setState(it.status) }
    }

    class SavedState : BaseSavedState {
        @JvmField
        var status = 1

        constructor(source: Parcel) : super(source)

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(status)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()
        }
    }
}
