/*
 * Renders the personalized-advertising consent it is given with the same
 * ShareDataToPartnersConsent component, URL and tag key as PartnersConsentContent. It differs only
 * in its label string and in handing link taps and switch changes to ShareDataLinkHandler and
 * ShareDataChoiceHandler, which are built on the same actioner.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import com.cysanex.fid.android.presentation.ui.account.consent.components.ShareDataToPartnersConsent

internal class ShareDataToPartnersContent(
    private val consent: ConsentOptIn,
    private val carrefourPartnerUrl: String,
    private val actioner: (ConsentEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ShareDataToPartnersConsent(
            consent = consent,
            url = carrefourPartnerUrl,
            labelRef = R.string.RGPD_carrefourPersonalizedAdsButton,
            tagKey = "PartnersClickTag",
            linkHandler = ShareDataLinkHandler(actioner),
            choiceHandler = ShareDataChoiceHandler(actioner),
        )
    }
}
