/*
 * Turns code-verification navigation events into analytics calls on the fragment's otpAnalytics.
 * Each screen entered leads to one matching tracking call.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import com.cysanex.fid.android.presentation.ui.loyalty.compose.codeverification.CodeVerificationNavEvent

class CodeVerificationEventHandler(
    private val fragment: CheckoutBasketsListFragment
) : Function1<CodeVerificationNavEvent, Unit> {
    override fun invoke(event: CodeVerificationNavEvent) {
        // Each branch passes true to its tracker and performs no navigation itself.
        when(event) {
            CodeVerificationNavEvent.OnEnterFidCodeScreen -> fragment.otpAnalytics.trackFidCodeScreen(true)
            CodeVerificationNavEvent.OnEnterChannelsFidScreen -> fragment.otpAnalytics.trackChannelsScreen(true)
            CodeVerificationNavEvent.OnEnterSecretCodeReInitScreen -> fragment.otpAnalytics.trackSecretCodeReInit(true)
            CodeVerificationNavEvent.OnEnterValidateOtpScreen ->  fragment.otpAnalytics.trackValidateOtpScreen(true)
        }
    }
}
