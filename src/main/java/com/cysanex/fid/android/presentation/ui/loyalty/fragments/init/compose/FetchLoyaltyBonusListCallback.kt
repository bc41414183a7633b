/*
 * Wraps the action dispatcher as a no-argument function that sends
 * StepThreeActions.OnFetchLoyaltyBonusList.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardActions

internal class FetchLoyaltyBonusListCallback(
    private val actioner: (InitLoyaltyCardActions) -> Unit
) : () -> Unit {
    private fun invokeActioner() {
        actioner(InitLoyaltyCardActions.StepThreeActions.OnFetchLoyaltyBonusList)
    }

    /**
     * Every call dispatches once more, and this class keeps no state between calls.
     */
    override fun invoke() {
        invokeActioner()
    }
}
