/*
 * Draws the backdrop as a stateless column: a title, up to three paragraphs picked by the view
 * state's flags, then the accept, refuse and configure buttons. Each button forwards to a callback
 * from the caller. What is shown depends only on consentsViewState, so whatever its default flags
 * hold is drawn until the view model replaces the state.
 */
package com.cysanex.fid.android.consent.presentation.ui.backdrop

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.consent.presentation.viewmodels.backdrop.ConsentBackDropViewState

/**
 * The consents backdrop: the consents still to give (the retailer's and the partners' personalised
 * advertising, the retailer's e-mails and SMS), to accept or refuse all at once, or to configure.
 */
@Composable
fun ConsentBackDropScreen(
    consentsViewState: ConsentBackDropViewState,
    onAcceptConsent: () -> Unit,
    onRefuseConsent: () -> Unit,
    onNavigateIntoConsentSettings: () -> Unit,
    onBackPress: () -> Unit,
) {
    // While this screen is composed, the system back calls onBackPress instead of the host's
    // default handling.
    BackHandler(onBack = onBackPress)
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = stringResource(R.string.part_nav_consent_title))
        // The view model sets this flag only when the retailer's ads consent is among those still
        // refused or missing.
        if (consentsViewState.displayCarrefourAdsContent) {
            Text(text = stringResource(R.string.consent_config_notification_personalized_advertisement_part1))
        }
        if (consentsViewState.displayPartnerAdsContent) {
            Text(text = stringResource(R.string.consent_config_notification_allow_sharing_data_with_partners_part1))
        }
        // One paragraph stands for both the e-mail and the SMS consents. The flag is true when
        // either of them is pending.
        if (consentsViewState.displayServiceMerchant) {
            Text(text = stringResource(R.string.account_consent_section_share_data_merchant_title))
        }
        // The buttons show even when no paragraph does. Accepting or refusing then writes an empty
        // list of consents.
        Button(modifier = Modifier.fillMaxWidth(), onClick = onAcceptConsent) {
            Text(text = stringResource(R.string.general_accept))
        }
        OutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = onRefuseConsent) {
            Text(text = stringResource(R.string.general_refuse))
        }
        TextButton(modifier = Modifier.fillMaxWidth(), onClick = onNavigateIntoConsentSettings) {
            Text(text = stringResource(R.string.consent_optins_configure_my_preferences))
        }
    }
}
