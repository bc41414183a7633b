/*
 * Dismiss handler that sets the shared expanded state back to false.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

internal class UserAddressFieldDismiss(
    private val expanded: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
