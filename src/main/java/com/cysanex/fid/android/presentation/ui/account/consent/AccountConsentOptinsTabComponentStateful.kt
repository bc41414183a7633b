/*
 * Builds the account consent opt-ins tab. A stateful wrapper collects the view model's UI state
 * and shows either a loading component or the consent screen. For the screen, it splits the
 * consents into marketing and loyalty groups and passes them to a stateless screen. User actions
 * come back up as ConsentEvent values through one actioner lambda, which the wrapper routes to the
 * caller's callbacks. The screen is a lazy column of four keyed items: the consent header, the
 * consent section, the notifications header and the notifications section.
 */
package com.cysanex.fid.android.presentation.ui.account.consent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.consent3.ConsentGroups
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.consent.ChoiceOptIn
import com.cysanex.fid.android.domain.models.consent.ConsentName
import com.cysanex.fid.android.domain.models.consent.ConsentOptIn
import com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountConsentOptinsTabViewModel
import com.cysanex.fid.android.presentation.viewmodels.account.consent.AccountConsentViewModelState
import com.cysanex.fid.android.shared.util.isSupported

/**
 * Holds no UI state of its own beyond the collected flow; every user decision leaves through the
 * callbacks passed in.
 */
@Composable
fun AccountConsentOptinsTabComponentStateful(
    viewModel: AccountConsentOptinsTabViewModel,
    carrefourPartnerUrl: String,
    onConsentChanged: (List<ConsentName>, ChoiceOptIn) -> Unit,
    onLinkClicked: (link: String) -> Unit,
    onNotificationsClicked: () -> Unit,
    onError: (Int) -> Unit,
) {
    // The default UiState() is shown until the flow first emits.
    val uiState: AccountConsentViewModelState.UiState by viewModel.uiState.collectAsState(
        initial = AccountConsentViewModelState.UiState()
    )
    // Dispatches screen events to the matching callback; rebuilt only when a callback changes
    val actioner = remember(onConsentChanged, onLinkClicked, onNotificationsClicked, onError) {
        { action: ConsentEvent ->
            when (action) {
                is ConsentEvent.ConsentsChanged -> onConsentChanged(action.consentNames, action.choice)
                is ConsentEvent.LinkClicked -> onLinkClicked(action.url)
                is ConsentEvent.NotificationsClicked -> onNotificationsClicked()
                is ConsentEvent.ErrorReceived -> {
                    onError(action.errorMessageRes)
                }
            }
        }
    }
    // While loading, nothing else is composed, so errors and consents are read only after loading
    // ends.
    if (uiState.isLoading) {
        ConsentsOptinsLoadingComponent()
    } else {
        // A null errorMessageRes launches nothing. Because this branch leaves composition while
        // loading, the same error reported again after a reload starts a new effect and fires
        // again.
        uiState.errorMessageRes?.let {
            // This runs inside an effect keyed on the error, so it fires once per distinct
            // errorMessageRes rather than on every recomposition.
            LaunchedEffect(it) {
                actioner(ConsentEvent.ErrorReceived(it))
            }
        }
        // Filtering keeps the order of uiState.consents. A consent whose nameValue is in neither
        // group is shown nowhere, and one in both groups is shown twice.
        val userConsents =
            uiState.consents.filter { ConsentGroups.marketingConsents.contains(it.nameValue) }
        val loyaltyConsents = uiState.consents.filter {
            ConsentGroups.fidConsents.contains(it.nameValue)
        }
        // The arguments are positional: isSupported(...) fills areNotificationsEnabled and
        // uiState.hasCardFid fills hasCardFid.
        ConsentsOptinsScreen(
            userConsents,
            loyaltyConsents,
            carrefourPartnerUrl,
            isSupported(LocalContext.current),
            uiState.hasCardFid,
            actioner = actioner,
        )
    }
}

/**
 * Uses fixed sample data. The two booleans fill areNotificationsEnabled and hasCardFid, and the
 * no-op actioner means taps do nothing.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
fun ConsentsOptinsComponentPreview() {
    oneAppTheme {
        ConsentsOptinsScreen(
            userConsents = listOf(
                ConsentOptIn(
                    ConsentName.PERSONALIZED,
                    ChoiceOptIn.ACCEPTED,
                ),
                ConsentOptIn(
                    consentName = ConsentName.NEWSLETTER,
                    choice = ChoiceOptIn.REFUSED,
                ),
                ConsentOptIn(ConsentName.CONTESTS, ChoiceOptIn.ACCEPTED),
                ConsentOptIn(ConsentName.EVENTS, ChoiceOptIn.REFUSED),
            ),
            listOf(
                ConsentOptIn(ConsentName.ACCEPTANCE_CONTRACT, ChoiceOptIn.ACCEPTED),
                ConsentOptIn(ConsentName.ACCEPTANCE_CONTRACT_PARTNERS, ChoiceOptIn.REFUSED),
            ),
            carrefourPartnerUrl = "https://partners.example",
            true,
            true,

            {},
        )
    }
}

@Composable
fun ConsentsOptinsScreen(
    userConsents: List<ConsentOptIn>,
    loyaltyConsents: List<ConsentOptIn>,
    carrefourPartnerUrl: String,
    areNotificationsEnabled: Boolean,
    hasCardFid: Boolean,
    actioner: (ConsentEvent) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorPalette.color20),
    ) {
        // Stable string keys tie each item's state to its key rather than to its position.
        item(
            key = "ConsentsCategoryComponent",
        ) {
            ConsentsCategoryComponent()
        }

        item(
            key = "ConsentsSection",
        ) {
            // Arguments here go loyalty before user, the reverse of this function's own
            // parameters. The group callback turns a checkbox Boolean into a ChoiceOptIn via
            // fromBoolean and sends all the names in one ConsentsChanged event, so one toggle can
            // change several consents.
            ConsentsSectionContent(
                hasCardFid,
                loyaltyConsents,
                userConsents,
                actioner,
                carrefourPartnerUrl,
                onConsentGroupChanged = { consentName: List<ConsentName>, checked: Boolean ->
                    actioner(ConsentEvent.ConsentsChanged(consentName, ChoiceOptIn.fromBoolean(checked)))
                },
            )
        }

        item(
            key = "ConsentsCategoryComponentNotification",
        ) {
            CategoryNotificationsComponent()
        }

        item(
            key = "ConsentsSectionNotification",
        ) {
            NotificationsSectionContent(areNotificationsEnabled, actioner)
        }
    }
}

@Composable
fun ConsentsSection(
    isHeaderSection: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Header sections skip the top divider, so only the sections that follow are visually
    // separated.
    if (!isHeaderSection) {
        Divider(
            color = ColorPalette.color19,
        )
    }
    // Modifier.size sets both width and height, but inside a column only the 16dp height adds
    // space.
    Spacer(
        modifier = Modifier.size(16.dp),
    )
    content()
    Spacer(
        modifier = Modifier.size(16.dp),
    )
}

/**
 * A public top-level constant, so other files can refer to the same tag string.
 */
const val partnersClickTag = "PartnersClickTag"
