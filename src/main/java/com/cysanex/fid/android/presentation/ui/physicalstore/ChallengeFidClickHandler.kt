/*
 * Forwards the fixed OnChallengeFidClicked loyalty event to actioner whenever invoked, taking no
 * arguments and holding no other state.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent

class ChallengeFidClickHandler(
    private val actioner: (PhysicalStoreEvent) -> Unit
) : () -> Unit {
    override fun invoke() =
        actioner(PhysicalStoreEvent.LoyaltyEvent.OnChallengeFidClicked)
}
