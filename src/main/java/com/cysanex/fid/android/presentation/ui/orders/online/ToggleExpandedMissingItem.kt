/*
 * Inverts the shared missing-item expansion flag each time it is invoked, starting from its
 * current value.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import androidx.compose.runtime.MutableState

class ToggleExpandedMissingItem(private val expandedMissingItemDelegate: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        expandedMissingItemDelegate.value = !expandedMissingItemDelegate.value
    }

}
