package com.cysanex.fid.android.presentation.ui.physicalstore

import dallabex.ArsenalJoBannerState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent

class MoreAdvantageBannerAction(
    private val actioner: (PhysicalStoreEvent) -> Unit,
    private val arsenalJOBannerState: ArsenalJoBannerState
) : () -> Unit {
    /**
     * Precondition: arsenalJOBannerState must be ArsenalJoBannerState.Available, or the cast throws
     * ClassCastException on click. The state is the one given at construction and is not re-read.
     */
    override fun invoke()  {
        val arsenalJoBannerProperties =
            (arsenalJOBannerState as ArsenalJoBannerState.Available).banner

        actioner(
            PhysicalStoreEvent.LoyaltyEvent.OnMyClubClicked(
                id = arsenalJoBannerProperties.opCode,
                gameUrl = arsenalJoBannerProperties.gameUrl,
                gameTitle = arsenalJoBannerProperties.gameName
            )
        )
    }

}
