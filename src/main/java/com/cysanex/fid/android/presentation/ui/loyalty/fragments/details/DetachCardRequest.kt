/*
 * Opens the detach confirmation dialog, reading the current detail state each time it is called.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.LoyaltyDetailState

class DetachCardRequest(
    private val state: State<LoyaltyDetailState>,
    private val showDetachCardConfirmationDialog: MutableState<Boolean>

) {
    operator fun invoke() {
        // With a null card name string id nothing changes, so the dialog cannot open from here.
        state.value.cardNameStringId?.let {
            showDetachCardConfirmationDialog.value = true
        }
    }
}
