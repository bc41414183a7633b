/*
 * Turns the action dispatcher into a no-argument function that sends
 * StepThreeActions.OnCheckIfFirstLaunchPrimesFid on every call, keeping no state between calls.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardActions

internal class CheckIfFirstLaunchPrimesFidCallback(
    private val actioner: (InitLoyaltyCardActions) -> Unit
) : () -> Unit {
    private fun invokeActioner() {
        actioner(InitLoyaltyCardActions.StepThreeActions.OnCheckIfFirstLaunchPrimesFid)
    }

    override fun invoke() {
        invokeActioner()
    }
}
