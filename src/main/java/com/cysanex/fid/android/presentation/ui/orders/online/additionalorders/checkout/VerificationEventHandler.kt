/*
 * Maps each code verification navigation event to the matching OTP analytics call on the checkout
 * fragment.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification.CodeVerificationNavEvent

internal class VerificationEventHandler(
    private val fragment: CheckoutStep1AdditionalOrderFragment
) : (CodeVerificationNavEvent) -> Unit {
    override fun invoke(event: CodeVerificationNavEvent) {
        handleVerificationEvent(event)
    }

    private fun handleVerificationEvent(event: CodeVerificationNavEvent) {
        // Each of the four branches calls a different tracker method, and every one passes the
        // same constant true argument.
        when (event) {
            CodeVerificationNavEvent.OnEnterChannelsFidScreen ->
                fragment.otpAnalytics.trackEnterChannelsFidScreen(true)

            CodeVerificationNavEvent.OnEnterFidCodeScreen ->
                fragment.otpAnalytics.trackEnterFidCodeScreen(true)

            CodeVerificationNavEvent.OnEnterSecretCodeReInitScreen ->
                fragment.otpAnalytics.trackEnterSecretCodeReInitScreen(true)

            CodeVerificationNavEvent.OnEnterValidateOtpScreen ->
                fragment.otpAnalytics.trackEnterValidateOtpScreen(true)
        }
    }
}
