/*
 * Lets a fragment ask its host activity to show or hide bottom navigation; does nothing when no
 * such handler is attached.
 */
package com.cysanex.fid.android.shared.navigation

import androidx.fragment.app.Fragment

fun Fragment.setBottomNavigationVisibility(visible: Boolean) {
    val activity = this.activity as? BottomNavigationHandler
    activity?.toggleBottomNavigation(visible)
}
