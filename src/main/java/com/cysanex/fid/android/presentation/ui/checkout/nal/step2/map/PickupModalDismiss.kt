/*
 * Dismiss callback that clears the pickup modal state by writing null into the shared delegate.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.map

import androidx.compose.runtime.MutableState

import app.pickup.PickupPoint

private class PickupModalDismiss(
    private val pickupModalDelegate: MutableState<PickupPoint?>
) : Function0<Unit> {
    override fun invoke() {
        pickupModalDelegate.writePickupModalRaw(null)
    }
}
