/*
 * Wraps the action dispatcher as a no-argument function that sends
 * StepOneActions.OnSendScreenViewCreateInformationForm.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardActions

internal class CreateInformationFormCallback(
    private val actioner: (InitLoyaltyCardActions) -> Unit
) : () -> Unit {
    private fun invokeActioner() {
        actioner(InitLoyaltyCardActions.StepOneActions.OnSendScreenViewCreateInformationForm)
    }

    /**
     * Nothing here filters repeated calls, so each invocation reaches the dispatcher again.
     */
    override fun invoke() {
        invokeActioner()
    }
}
