/*
 * Renders the account consent and notification settings screen from a view state, showing only a
 * loading component until loading ends. Once loaded, it splits the opt-ins into account and
 * loyalty lists by name and draws a lazy column with two cards: consent toggles, then notification
 * settings. Every toggle turns its Boolean into a ChoiceOptIn and sends it, with the affected
 * consent names, to onConsentChanged. The screen keeps no state of its own, so what it shows comes
 * only from the caller's view state and flags.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.consent.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import com.cysanex.fid.android.domain.models.consent.extension.ConsentsKt
import com.cysanex.fid.android.presentation.ui.account.consent.components.ConsentsCategoryComponent
import com.cysanex.fid.android.presentation.ui.account.consent.components.ConsentsLoyaltyByPostComponent
import com.cysanex.fid.android.presentation.ui.account.consent.components.ConsentsNotificationsComponent
import com.cysanex.fid.android.presentation.ui.account.consent.components.ConsentsOptinsLoadingComponent
import com.cysanex.fid.android.presentation.ui.account.consent.components.ConsentsPromosComponent
import com.cysanex.fid.android.presentation.ui.account.consent.components.ConsentsShareDataToPartnersComponent
import com.cysanex.fid.android.presentation.ui.account.consent.components.ConsentsShareDataWithMerchants
import com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountConsentNotificationsViewState

/**
 * A single tag value handed to all three link-bearing share-data components below, so they all
 * receive the same tag.
 */
private const val CONSENTS_SHARE_DATA_CLICK_TAG = "PartnersClickTag"

@Composable
fun AccountConsentNotificationsScreen(
    viewState: AccountConsentNotificationsViewState,
    carrefourPartnerUrl: String,
    notificationsEnabled: Boolean,
    onConsentChanged: (List<ConsentName>, ChoiceOptIn) -> Unit,
    onLinkClicked: (String) -> Unit,
    onNotificationsClicked: () -> Unit
) {

    // Loading replaces the whole list, so no partial consent content appears while loading.
    if (viewState.isLoading) {
        ConsentsOptinsLoadingComponent()
    } else {

        // Opt-ins are picked by membership in the name lists from ConsentsKt, keeping their order.
        // An opt-in in neither list is never shown, and one in both lists lands in both.
        val accountConsents: List<ConsentOptIn> =
            viewState.consentOptIns.filter { it.name in ConsentsKt.getAccountOptInNames() }
        val loyaltyConsents: List<ConsentOptIn> =
            viewState.consentOptIns.filter { it.name in ConsentsKt.getLoyaltyOptInNames() }

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(DsColor.Grey80)
        ) {
            // Keys must stay unique within this LazyColumn, because a duplicate key fails at
            // runtime.
            item(key = "ConsentsCategoryComponent") {
                ConsentsCategoryComponent(textResId = R.string.part_nav_consent_title, secondTitle = null)
            }
            item(key = "ConsentsSection") {
                // The outer padding gives a 16dp margin, then clip and white background form the
                // rounded card, and the inner padding insets its content. Reordering these
                // modifiers changes which area is clipped and coloured.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(DsColor.White)
                        .padding(horizontal = 16.dp)
                ) {
                    // The first section hides its divider so the card does not open with a line.
                    // Each later section draws a divider above itself.
                    AccountConsentNotificationsSection(hideDivider = true) {
                        ConsentsPromosComponent(
                            userConsents = accountConsents,
                            onConsentChanged = { consentName, checked ->
                                onConsentChanged(consentName, ChoiceOptIn.fromBoolean(checked))
                            }
                        )
                    }
                    // The post opt-in is searched in the loyalty list, so its name must be among
                    // the loyalty names to appear. If it is absent, the whole section, divider
                    // included, is omitted. If it is duplicated, only the first match is shown.
                    loyaltyConsents.firstOrNull { consent -> consent.name == ConsentName.OPTIN_FID_POST }
                        ?.let {
                            AccountConsentNotificationsSection {
                                ConsentsLoyaltyByPostComponent(
                                    loyaltyConsentOptIn = it,
                                    onConsentChanged = { consentName, checked ->
                                        onConsentChanged(consentName, ChoiceOptIn.fromBoolean(checked))
                                    }
                                )
                            }
                        }
                    // The first personalized-advertising opt-in, taken from the account list,
                    // reuses the share-data component with its own text resource.
                    accountConsents.firstOrNull { consent -> consent.name == ConsentName.OPTIN_CARREFOUR_PERSONALIZED_ADVERTISING }
                        ?.let {
                            AccountConsentNotificationsSection {
                                ConsentsShareDataToPartnersComponent(
                                    userConsentModel = it,
                                    carrefourPartnerUrl = carrefourPartnerUrl,
                                    textResId = R.string.consent_config_notification_personalized_advertisement_part2,
                                    tag = CONSENTS_SHARE_DATA_CLICK_TAG,
                                    onLinkClicked = onLinkClicked,
                                    onConsentChanged = { consentName, checked ->
                                        onConsentChanged(consentName, ChoiceOptIn.fromBoolean(checked))
                                    }
                                )
                            }
                        }
                    // Same component and partner URL as above, but for the partner
                    // personalized-advertising opt-in and with a different text resource.
                    accountConsents.firstOrNull { consent -> consent.name == ConsentName.OPTIN_PARTNER_PERSONALIZED_ADVERTISING }
                        ?.let {
                            AccountConsentNotificationsSection {
                                ConsentsShareDataToPartnersComponent(
                                    userConsentModel = it,
                                    carrefourPartnerUrl = carrefourPartnerUrl,
                                    textResId = R.string.consent_config_notification_allow_sharing_data_with_partners_part5,
                                    tag = CONSENTS_SHARE_DATA_CLICK_TAG,
                                    onLinkClicked = onLinkClicked,
                                    onConsentChanged = { consentName, checked ->
                                        onConsentChanged(consentName, ChoiceOptIn.fromBoolean(checked))
                                    }
                                )
                            }
                        }
                    // Unlike the two sections above, this component gets no partner URL, only the
                    // shared tag and the link callback.
                    accountConsents.firstOrNull { consent -> consent.name == ConsentName.OPTIN_MERCHANT_SERVICE }
                        ?.let {
                            AccountConsentNotificationsSection {
                                ConsentsShareDataWithMerchants(
                                    userConsentModel = it,
                                    tag = CONSENTS_SHARE_DATA_CLICK_TAG,
                                    onLinkClicked = onLinkClicked,
                                    onConsentChanged = { consentName, checked ->
                                        onConsentChanged(consentName, ChoiceOptIn.fromBoolean(checked))
                                    }
                                )
                            }
                        }
                }
                // The spacer sits in the same item after the card, giving a 24dp gap before the
                // notifications header.
                Spacer(Modifier.height(24.dp))
            }
            // This header, unlike the consent header, carries a second title.
            item(key = "ConsentsCategoryComponentNotification") {
                ConsentsCategoryComponent(
                    textResId = R.string.part_nav_notifications_title,
                    secondTitle = R.string.account_config_notification_second_title
                )
            }
            item(key = "ConsentsSectionNotification") {
                // Uses the same margin, clip and background chain as the consent card but with no
                // inner padding. The enabled flag comes straight from the caller.
                ConsentsNotificationsComponent(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(DsColor.White),
                    areNotificationsEnabled = notificationsEnabled,
                    onNotificationsClicked = onNotificationsClicked
                )
                // Leaves 32dp at the bottom of the list.
                Spacer(Modifier.height(32.dp))
            }
        }
    }
}

/**
 * Emits an optional divider and then the content with 16dp above and below, into the caller's
 * Column. Two consecutive sections therefore sit 16 + 16 = 32dp apart, with the divider between
 * them.
 */
@Composable
private fun AccountConsentNotificationsSection(
    hideDivider: Boolean = false,
    content: @Composable () -> Unit
) {
    if (!hideDivider) {
        HorizontalDivider(color = DsColor.Grey60)
    }
    Spacer(Modifier.height(16.dp))
    content()
    Spacer(Modifier.height(16.dp))
}

/**
 * With an empty opt-in list, both filtered lists are empty. Only the promos component, given an
 * empty list, and the notification card render, and all four lookup-based sections are skipped.
 */
@Preview(showBackground = true)
@Composable
private fun AccountConsentNotificationsScreenPreview() {
    OneAppThemeM3 {
        AccountConsentNotificationsScreen(
            viewState = AccountConsentNotificationsViewState(
                isLoading = false,
                consentOptIns = emptyList(),
            ),
            carrefourPartnerUrl = "url",
            notificationsEnabled = true,
            onConsentChanged = { _, _ -> },
            onLinkClicked = { _ -> },
            onNotificationsClicked = {}
        )
    }
}
