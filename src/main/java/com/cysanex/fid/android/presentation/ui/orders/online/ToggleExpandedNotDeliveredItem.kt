/*
 * Toggles the not-delivered-item expansion flag held in the caller's MutableState, so two calls
 * restore the original value.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import androidx.compose.runtime.MutableState

class ToggleExpandedNotDeliveredItem(private val expandedNotDeliveredItemDelegate: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        expandedNotDeliveredItemDelegate.value = !expandedNotDeliveredItemDelegate.value
    }

}
