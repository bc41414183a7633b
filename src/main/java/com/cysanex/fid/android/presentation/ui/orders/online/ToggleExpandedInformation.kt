/*
 * Flips the shared expanded-information Compose state on each call, and writing that state
 * triggers recomposition of its readers.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import androidx.compose.runtime.MutableState

class ToggleExpandedInformation(private val expandedInformationDelegate: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expandedInformationDelegate.value = !expandedInformationDelegate.value
    }

}
