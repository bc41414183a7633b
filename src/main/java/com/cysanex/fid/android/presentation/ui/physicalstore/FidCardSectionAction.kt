/*
 * A no-argument click handler that, when invoked, passes the OnShowMyFidCard loyalty event to the
 * supplied actioner callback.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent

class FidCardSectionAction(
    private val actioner: (PhysicalStoreEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        actioner(PhysicalStoreEvent.LoyaltyEvent.OnShowMyFidCard)
    }
}
