/*
 * Renders a single loyalty-by-post consent through ConsentsLoyaltyByPostComponent and turns each
 * change it reports into a ConsentsChanged event.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.consent.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import com.cysanex.fid.android.presentation.ui.account.consent.components.ConsentsLoyaltyByPostComponent

/**
 * Shows the loyalty-by-post consent and forwards its changes to the actioner.
 */
class LoyaltyByPostConsentContent(
        private val loyaltyConsent: ConsentOptIn,
        private val actioner: (ConsentEvent) -> Unit,
) {
    @Composable
    fun invoke() {
        // The component reports the choice as a Boolean, and ChoiceOptIn.fromBoolean converts it,
        // so events from this lambda reach the actioner holding a ChoiceOptIn.
        ConsentsLoyaltyByPostComponent(loyaltyConsent) { consentName, choice ->
            actioner(ConsentEvent.ConsentsChanged(consentName, ChoiceOptIn.fromBoolean(choice)))
        }
    }
}
