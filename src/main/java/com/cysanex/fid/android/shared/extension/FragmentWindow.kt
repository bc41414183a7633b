package com.cysanex.fid.android.shared.extension

import android.view.WindowManager
import androidx.fragment.app.Fragment

/** While [disable] holds, the activity's window takes no touch; false gives the touches back. */
fun Fragment.setScreenDisabled(disable: Boolean) {
    val window = activity?.window ?: return
    if (disable) {
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
