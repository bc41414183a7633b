/*
 * Builds list content by calling addLoyaltySection with a fixed set of states: no connected
 * account, no loyalty card, default coupons and banner states, and a handler that drops events.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import androidx.compose.foundation.lazy.LazyListScope
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.CouponsInfoState
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyCardState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.ArsenalBannersState
import dallabex.UserAccountState

internal object PhysicalStoreSingletons4Lambda1 : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The arguments are positional, so their order must match the parameter order of
        // addLoyaltySection.
        scope.addLoyaltySection(
            UserAccountState.UserAccountNotConnected,
            LoyaltyCardState.NoLoyaltyCard,
            CouponsInfoState(),
            ArsenalBannersState(),
            PhysicalStoreSingletons4Lambda1Lambda1
        )
    }
}
