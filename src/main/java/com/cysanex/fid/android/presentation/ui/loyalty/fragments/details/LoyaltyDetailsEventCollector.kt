package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.presentation.viewmodels.loyalty.details.LoyaltyDetailsEvents
import kotlinx.coroutines.flow.FlowCollector

/**
 * Event Collector created in order to properly respond from the emitted signals from ViewModel and present them.
 *
 * @property onNavigationBackClick Method in order to perform pop on navigation graph
 * @property snackbarHostState Snackbar host needed to know how and where present a generic error
 * @property genericErrorTitle Error Title
 *
 */
class LoyaltyDetailsEventCollector(
    @SuppressWarnings("CouplingBetweenObjects") private val onNavigationBackClick: () -> Unit,
    private val snackbarHostState: SnackbarHostState,
    private val genericErrorTitle: String,
    private val onLoyaltyCardDetached: () -> Unit,
    private val onOpenArsenalWebView: (String, String, String, String) -> Unit,
    private val onOpenPassCard: (String) -> Unit,
    private val onNavigateToAttachCardGraph: (String) -> Unit
) : FlowCollector<LoyaltyDetailsEvents> {
    override suspend fun emit(value: LoyaltyDetailsEvents) {
        when (value) {
            // Both a missing card and a required sign-in only pop back, with no message shown.
            LoyaltyDetailsEvents.MissingFidCard, LoyaltyDetailsEvents.RequireSignIn -> {
                onNavigationBackClick()
            }

            LoyaltyDetailsEvents.ShowArsenalError -> {
                // Arsenal and detach failures show the same generic error title.
                snackbarHostState.showCustomSnackbar(genericErrorTitle, Variant.Error)
            }

            LoyaltyDetailsEvents.LoyaltyCardDetachedSuccess -> {
                onLoyaltyCardDetached()
            }

            LoyaltyDetailsEvents.LoyaltyCardDetachedError -> {
                snackbarHostState.showCustomSnackbar(title = genericErrorTitle, variant = Variant.Error)
            }

            is LoyaltyDetailsEvents.OpenArsenalWebView -> {
                // The four parameters are all Strings, so a wrong order still compiles. The order
                // must stay token, game URL, game name, then screen name.
                onOpenArsenalWebView(
                    value.secureTokenValue,
                    value.gameUrl,
                    value.gameName,
                    value.screenName
                )
            }

            is LoyaltyDetailsEvents.GetPassCardUrlSuccess -> {
                onOpenPassCard(value.url)
            }

            is LoyaltyDetailsEvents.NavigateToAttachCardGraph -> {
                // Only the pass card number is passed to the attach card graph.
                onNavigateToAttachCardGraph(value.passCardNumber)
            }
        }
    }
}
