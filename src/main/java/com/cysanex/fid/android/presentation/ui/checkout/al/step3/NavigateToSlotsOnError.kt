/*
 * An error callback that ignores the Throwable, even null, and calls onNavigateToSlotsScreen.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

private class NavigateToSlotsOnError(
    private val onNavigateToSlotsScreen: () -> Unit
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        onNavigateToSlotsScreen()
    }
}
