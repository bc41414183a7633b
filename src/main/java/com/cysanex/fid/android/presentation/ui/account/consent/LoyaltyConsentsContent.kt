/*
 * Renders a list of loyalty consents with ConsentsLoyaltyComponent and turns each change callback
 * into a ConsentsChanged event, the same way as the loyalty-by-post content.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.consent.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import com.cysanex.fid.android.presentation.ui.account.consent.components.ConsentsLoyaltyComponent

/**
 * Shows the loyalty consents and forwards their changes to the actioner.
 */
class LoyaltyConsentsContent(
    private val loyaltyConsents: List<ConsentOptIn>,
    private val actioner: (ConsentEvent) -> Unit,
) {
    @Composable
    fun invoke() {
        // The consent name is passed through unchanged, and only the Boolean choice is converted
        // with ChoiceOptIn.fromBoolean.
        ConsentsLoyaltyComponent(loyaltyConsents) { consentName, choice ->
            actioner(ConsentEvent.ConsentsChanged(consentName, ChoiceOptIn.fromBoolean(choice)))
        }
    }
}
