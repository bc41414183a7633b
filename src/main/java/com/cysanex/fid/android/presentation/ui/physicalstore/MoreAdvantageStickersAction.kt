/*
 * Turns a click into an OnMyStickersClicked loyalty event that carries the total and last-session
 * sticker counts, both read from the state captured at construction.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore

import com.cysanex.fid.android.presentation.ui.bloc.loyalty.StickersState
import com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreEvent

class MoreAdvantageStickersAction(
    private val actioner: (PhysicalStoreEvent) -> Unit,
    private val stickersInfoState: StickersState,
) : () -> Unit {
    /**
     * Precondition: stickersInfoState must be StickersState.StickersInfo, or the cast throws
     * ClassCastException on click.
     */
    override fun invoke() {
        actioner(
            PhysicalStoreEvent.LoyaltyEvent.OnMyStickersClicked(
                (stickersInfoState as StickersState.StickersInfo).totalStickers,
                (stickersInfoState as StickersState.StickersInfo).lastSessionStickers
            )
        )
    }

}
