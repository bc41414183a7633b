/*
 * Wraps the back-navigation lambda so callers can invoke it like a function.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

class NavigationBackClick(
    private val onNavigationBackClick: () -> Unit
) {
    operator fun invoke() {
        onNavigationBackClick()
    }
}
