/*
 * Maps a no-argument click to the fixed OnCreateLoyaltyCardClicked loyalty event and sends it to
 * actioner on every call.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent

class AttachYourCardClickHandler(
    private val actioner: (PhysicalStoreEvent) -> Unit
) : () -> Unit {
    override fun invoke() =
        actioner(PhysicalStoreEvent.LoyaltyEvent.OnCreateLoyaltyCardClicked)
}
