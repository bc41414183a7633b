/*
 * Asks the view model to detach the card, then hides the detach confirmation dialog by setting its
 * visibility flag to false.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.LoyaltyDetailViewModel

class DetachCardConfirmClick(
    private val viewModel: LoyaltyDetailViewModel,
    private val showDetachCardConfirmationDialog: MutableState<Boolean>

) {
    operator fun invoke() {
        viewModel.detachCard()
        showDetachCardConfirmationDialog.value = false
    }
}
