/*
 * Adapts the action dispatcher to a two-string function that starts the step-two process by
 * sending the code and card number together.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

import com.cysanex.fid.android.loyalty.presentation.viewmodels.init.InitLoyaltyCardActions

internal class StartLoyaltyProcessCallback(
    private val actioner: (InitLoyaltyCardActions) -> Unit
) : (String, String) -> Unit {
    /**
     * Both parameters are Strings, so swapping code and loyaltyCardNumber at a call site compiles
     * but sends the values in the wrong slots.
     */
    private fun startLoyaltyProcess(code: String, loyaltyCardNumber: String) {
        actioner(
            InitLoyaltyCardActions.StepTwoActions.OnStartLoyaltyProcess(code, loyaltyCardNumber)
        )
    }

    override fun invoke(code: String, loyaltyCardNumber: String) {
        startLoyaltyProcess(code, loyaltyCardNumber)
    }
}
