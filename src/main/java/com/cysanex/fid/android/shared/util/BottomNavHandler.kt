package com.cysanex.fid.android.shared.util

import android.content.Context
import android.content.ContextWrapper
import com.cysanex.fid.android.shared.navigation.BottomNavigationHandler

/** The activity behind this context that holds the bottom navigation; the screens that call it are shown in one. */
fun Context.getBottomNavHandler(): BottomNavigationHandler {
    var context: Context = this
    while (context !is BottomNavigationHandler) {
        context = (context as? ContextWrapper)?.baseContext
            ?: error("$this is not shown in an activity with a bottom navigation")
    }
    return context
}
