package com.cysanex.fid.android.design.components.extension

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * The view group in which a notification bar can be shown for this view: the nearest
 * CoordinatorLayout above it, else the window's content frame, else the last FrameLayout met on the
 * way up. Null when none is found.
 */
fun View.findParentViewGroup(): ViewGroup? {
    var fallback: ViewGroup? = null
    var view: View? = this
    while (view != null) {
        if (view is CoordinatorLayout) return view
        if (view is FrameLayout) {
            if (view.id == android.R.id.content) return view
            fallback = view
        }
        view = view.parent as? View
    }
    return fallback
}
