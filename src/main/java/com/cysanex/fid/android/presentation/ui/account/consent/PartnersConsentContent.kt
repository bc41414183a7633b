/*
 * Renders the partner personalized-advertising consent through the shared
 * ShareDataToPartnersConsent component with this consent's own label string. Link taps go to
 * PartnersLinkHandler and switch changes go to ConsentChoiceHandler, and both emit events through
 * the same actioner.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import com.cysanex.fid.android.presentation.ui.account.consent.components.ShareDataToPartnersConsent

internal class PartnersConsentContent(
    private val consent: ConsentOptIn,
    private val carrefourPartnerUrl: String,
    private val actioner: (ConsentEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ShareDataToPartnersConsent(
            consent = consent,
            url = carrefourPartnerUrl,
            labelRef = R.string.RGPD_PartnerPersonalizedAdsButton,
            tagKey = "PartnersClickTag",
            linkHandler = PartnersLinkHandler(actioner),
            choiceHandler = ConsentChoiceHandler(actioner),
        )
    }
}
