/*
 * Shows the details of one loyalty card transaction as a Compose screen driven by a view model's
 * state flow. The stateful entry point collects the model's viewState and passes a screen-view
 * callback to EventLifecycleObserver as its onResume handler. It then hands the current state to a
 * private stateless screen. That screen keeps one top bar with a back action and swaps its body
 * between error, loading and success layouts. Three previews render the stateless screen with each
 * state.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.NavigationCenteredTitleHeader
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyCardTransactionHistoryDetails
import com.cysanex.fid.android.loyalty.domain.models.LoyaltyTransactionOperation
import com.cysanex.fid.android.loyalty.presentation.viewmodels.historydetails.LoyaltyHistoryDetailsViewModel
import com.cysanex.fid.android.loyalty.presentation.viewmodels.historydetails.LoyaltyHistoryDetailsViewState
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components.LoyaltyHistoryErrorComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails.components.LoyaltyHistoryDetailsHeaderComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails.components.LoyaltyHistoryDetailsLoadingComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.historydetails.components.LoyaltyHistoryDetailsTransactionsComponent
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

/**
 * Entry point used by navigation. The model defaults to a Hilt-provided instance, so callers
 * normally pass only the back action.
 */
@Composable
fun LoyaltyHistoryDetailsStateful(
    model: LoyaltyHistoryDetailsViewModel = hiltViewModel(),
    onNavigationBack: () -> Unit
) {
    // The delegated state recomposes this function on every emission of viewState, so the screen
    // below always receives the latest value.
    val state by model.viewState.collectAsState()

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on model, so the same lambda instance survives recompositions. The observer gets a
    // stable callback, and a new one is built only if the model instance changes.
    val onScreenView = remember(model) {
        { model.sendScreenView() }
    }

    // Tying sendScreenView to resume, not to composition, keeps recompositions from triggering it.
    EventLifecycleObserver(lifecycleOwner = lifecycleOwner, onResume = onScreenView)

    LoyaltyHistoryDetailsScreen(state = state, onNavigationBack = onNavigationBack)
}

/**
 * Takes plain state and a callback with no view model, so the previews can render it with fixed
 * states.
 */
@Composable
private fun LoyaltyHistoryDetailsScreen(state: LoyaltyHistoryDetailsViewState, onNavigationBack: () -> Unit) {
    // The top bar sits outside the state switch, so back navigation is available while loading, on
    // error and on success.
    Scaffold(topBar = {
        NavigationCenteredTitleHeader(
            title = stringResource(R.string.loyalty_history_details_title),
            contentDescription = stringResource(R.string.accessibility_return_to_previous_page),
            onNavigationIconClick = onNavigationBack
        )
    }, content = { paddingValues ->
        when (state) {
            // Error and Loading are matched by equality as single objects. Success uses an
            // is-check because it is a class carrying transaction details.
            LoyaltyHistoryDetailsViewState.Error -> {
                // Background comes before padding(paddingValues), so white fills the area behind
                // the top bar while the content itself is inset below it.
                Box(
                    modifier = Modifier
                        .background(DsColor.white)
                        .padding(paddingValues)
                        .fillMaxSize()
                ) {
                    // The extra 72dp bottom padding lifts the error content above the bottom edge
                    // of the white box.
                    LoyaltyHistoryErrorComponent(
                        modifier = Modifier
                            .padding(horizontal = 24.dp)
                            .padding(bottom = 72.dp)
                    )
                }
            }
            LoyaltyHistoryDetailsViewState.Loading -> {
                LoyaltyHistoryDetailsLoadingComponent(
                    modifier = Modifier
                        .background(DsColor.white)
                        .padding(paddingValues)
                        .fillMaxSize()
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                )
            }
            is LoyaltyHistoryDetailsViewState.Success -> {
                // The 16dp/24dp inset is given as contentPadding, not as a modifier padding. The
                // spacing therefore scrolls with the items instead of clipping them.
                LazyColumn(
                    modifier = Modifier
                        .background(DsColor.white)
                        .padding(paddingValues)
                        .fillMaxSize(),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp)
                ) {
                    // Fixed string keys give each of the two items a stable identity across
                    // recompositions.
                    item(
                        key = "LoyaltyHistoryDetailsScreenHeader",
                        content = {
                            LoyaltyHistoryDetailsHeaderComponent(state)
                        }
                    )
                    // Receives the whole Success state rather than only its details, so it reads
                    // whatever fields it needs from the state.
                    item(
                        key = "LoyaltyHistoryDetailsScreenContent",
                        content = {
                            LoyaltyHistoryDetailsTransactionsComponent(viewState = state)
                        }
                    )
                }
            }
        }
    })
}

/**
 * Renders the error layout with a no-op back action.
 */
@Preview(showBackground = true)
@Composable
private fun LoyaltyHistoryDetailsScreenErrorPreview() {
    OneAppThemeM3 {
        LoyaltyHistoryDetailsScreen(
            state = LoyaltyHistoryDetailsViewState.Error,
            onNavigationBack = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun LoyaltyHistoryDetailsScreenLoadingPreview() {
    // Renders the loading layout with a no-op back action.
    OneAppThemeM3 {
        LoyaltyHistoryDetailsScreen(
            state = LoyaltyHistoryDetailsViewState.Loading,
            onNavigationBack = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun LoyaltyHistoryDetailsScreenSuccessPreview() {
    OneAppThemeM3 {
        LoyaltyHistoryDetailsScreen(
            state = LoyaltyHistoryDetailsViewState.Success(
                transactionDetails = LoyaltyCardTransactionHistoryDetails(
                operationDate = "28 Mars 2024 - 14:06",
                storeName = "Achat en ligne",
                totalAmount = 50.46,
                currency = "€",
                operations = List(5) {
                    // List(5) builds five identical operations, which exercises the transaction
                    // list with several rows.
                    LoyaltyTransactionOperation(
                        productLabel = "Achat en ligne",
                        productQuantity = 1,
                        amount = 50.46
                    )
                }
            )),
            onNavigationBack = {}
        )
    }
}
