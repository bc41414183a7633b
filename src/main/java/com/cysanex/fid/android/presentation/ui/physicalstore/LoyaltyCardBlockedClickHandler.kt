/*
 * Reports a blocked-card click with the user's loyalty card number, but only when the state
 * captured at construction holds a card.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyCardState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent

class LoyaltyCardBlockedClickHandler(
    private val loyaltyCardState: LoyaltyCardState,
    private val actioner: (PhysicalStoreEvent) -> Unit
) : () -> Unit {
    override fun invoke() =
        if (loyaltyCardState is LoyaltyCardState.HasLoyaltyCard) {
            actioner(
                PhysicalStoreEvent.LoyaltyEvent.OnLoyaltyCardBlockedClicked(loyaltyCardState.userCardModel.loyaltyCardNumber),
            )
        } else {
            // no-op
        }
}
