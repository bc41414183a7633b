/*
 * Cancels a pending card detach through the view model, then hides the detach confirmation dialog
 * by setting its visibility flag to false.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.LoyaltyDetailViewModel

class DetachCardCancelClick(
    private val viewModel: LoyaltyDetailViewModel,
    private val showDetachCardConfirmationDialog: MutableState<Boolean>
) {
    operator fun invoke() {
        viewModel.cancelDetach()
        showDetachCardConfirmationDialog.value = false
    }
}
