package com.cysanex.fid.android.design.components.extension

import android.view.View

/** Shows the view (VISIBLE). */
fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view and gives up its space (GONE). */
fun View.hide() {
    visibility = View.GONE
}
