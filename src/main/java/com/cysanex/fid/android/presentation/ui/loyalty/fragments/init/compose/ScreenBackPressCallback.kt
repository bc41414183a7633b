/*
 * Wraps a back-press handler as a plain function; each invoke runs it once, with no action
 * involved.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

internal class ScreenBackPressCallback(private val onBackPress: () -> Unit) : () -> Unit {
    private fun dispatchBackPress() {
        onBackPress()
    }

    override fun invoke() {
        dispatchBackPress()
    }
}
