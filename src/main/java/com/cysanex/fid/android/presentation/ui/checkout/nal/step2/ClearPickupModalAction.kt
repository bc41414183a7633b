/*
 * Wraps the Compose state holding the selected pickup point as a no-argument callback that empties
 * it.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.runtime.MutableState
import app.pickup.PickupPoint

private class ClearPickupModalAction(
    private val pickupModal: MutableState<PickupPoint?>,
) : () -> Unit {
    override fun invoke() {
        clearPickupModal()
    }

    fun clearPickupModal() {
        // Writing null to the MutableState triggers recomposition of anything reading the modal
        // state.
        pickupModal.value = null
    }
}
