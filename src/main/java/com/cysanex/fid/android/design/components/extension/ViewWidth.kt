package com.cysanex.fid.android.design.components.extension

import android.view.View
import androidx.core.view.doOnLayout

/** Runs block with the view's width: at once when the view is laid out, else after its next layout. */
fun View.onWidthAvailable(block: (Int) -> Unit) {
    if (isLaidOut && width > 0) block(width) else doOnLayout { block(it.width) }
}
