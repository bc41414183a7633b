/*
 * Turns the loyalty action dispatcher into a no-argument function that sends
 * StepOneActions.OnSendScreenViewActivateLoyaltyCard on every call.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardActions

internal class ActivateLoyaltyCardCallback(
    private val actioner: (InitLoyaltyCardActions) -> Unit
) : () -> Unit {
    private fun invokeActioner() {
        actioner(InitLoyaltyCardActions.StepOneActions.OnSendScreenViewActivateLoyaltyCard)
    }

    /**
     * Each call dispatches again, with no state kept in between.
     */
    override fun invoke() {
        invokeActioner()
    }
}
