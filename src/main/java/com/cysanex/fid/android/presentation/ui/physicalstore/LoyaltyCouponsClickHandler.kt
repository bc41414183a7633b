/*
 * Forwards the fixed OnCouponsClicked loyalty event to actioner on each invocation; the handler
 * takes no arguments and holds only that callback.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent

class LoyaltyCouponsClickHandler(
    private val actioner: (PhysicalStoreEvent) -> Unit
) : () -> Unit {
    override fun invoke() =
        actioner(PhysicalStoreEvent.LoyaltyEvent.OnCouponsClicked)
}
