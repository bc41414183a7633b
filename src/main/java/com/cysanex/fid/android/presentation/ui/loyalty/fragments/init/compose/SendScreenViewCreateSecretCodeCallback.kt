/*
 * Turns the action dispatcher into a no-argument function that sends
 * StepTwoActions.OnSendScreenViewCreateSecretCode on every call, keeping no state.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardActions

internal class SendScreenViewCreateSecretCodeCallback(
    private val actioner: (InitLoyaltyCardActions) -> Unit
) : () -> Unit {
    private fun invokeActioner() {
        actioner(InitLoyaltyCardActions.StepTwoActions.OnSendScreenViewCreateSecretCode)
    }

    override fun invoke() {
        invokeActioner()
    }
}
