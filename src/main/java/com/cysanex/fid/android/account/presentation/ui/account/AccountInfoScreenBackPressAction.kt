/*
 * Wraps a back-press callback as a function object that forwards every call to it.
 */
package com.cysanex.fid.android.account.presentation.ui.account

internal class AccountInfoScreenBackPressAction(
    private val onBackPress: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onBackPress()
    }
}
