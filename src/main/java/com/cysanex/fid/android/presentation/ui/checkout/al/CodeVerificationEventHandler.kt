/*
 * Turns code verification navigation events into view model flags: entering the channels, FID
 * code, secret code re-init or OTP validation screen sets the matching flag on the fragment's code
 * verification view model to true.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification.CodeVerificationNavEvent

class CodeVerificationEventHandler(private val fragment: CheckoutStep2Fragment) :
    (CodeVerificationNavEvent) -> Unit {
    override fun invoke(event: CodeVerificationNavEvent) {
        onCodeVerificationEvent(event)
    }

    fun onCodeVerificationEvent(event: CodeVerificationNavEvent) {
        // Flags are only ever set to true here, and any other event is ignored by the empty else
        // branch.
        when (event) {
            CodeVerificationNavEvent.OnEnterChannelsFidScreen -> fragment.codeVerificationViewModel.setChannelsFidScreen(
                true
            )
            CodeVerificationNavEvent.OnEnterFidCodeScreen -> fragment.codeVerificationViewModel.setFidCodeScreen(
                true
            )
            CodeVerificationNavEvent.OnEnterSecretCodeReInitScreen -> fragment.codeVerificationViewModel.setSecretCodeReInit(
                true
            )
            CodeVerificationNavEvent.OnEnterValidateOtpScreen -> fragment.codeVerificationViewModel.setValidateOtp(
                true
            )
            else -> {}
        }
    }
}
