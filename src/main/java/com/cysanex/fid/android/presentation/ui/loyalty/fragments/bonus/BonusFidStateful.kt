/*
 * Builds the loyalty bonus selection screen in Compose and connects it to BonusFidViewModel.
 * BonusFidStateful collects the view model's state and routes its one-off events either to the
 * host's navigation callbacks or to an error snackbar. It then hands plain callbacks to the
 * stateless BonusFidScreen. BonusFidScreen draws a lazy list (header, optional pass card, bonus
 * toggles or a loader, footer) with a fixed submit bar laid over its bottom. User actions flow
 * back to the view model, and their results return through the state or the event flow.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.amp.PassCardSubscriptionComponent
import com.cysanex.fid.android.cms.domain.models.LoyaltyBonus
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.NavigationCenteredTitleHeader
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus.component.BonusFidFooterComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.bonus.component.BonusFidHeaderComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose.PrimeFidOptionComponent
import com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus.BonusFidEvents
import com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus.BonusFidViewModel
import com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus.BonusFidViewState
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

/**
 * Entry point that owns the view model wiring; the host only receives navigation outcomes through
 * the three callbacks.
 */
@Composable
fun BonusFidStateful(
    viewModel: BonusFidViewModel,
    onBackPressed: (shouldUpdate: Boolean) -> Unit,
    onNavigateToPassCardWebview: (url: String?) -> Unit,
    onNavigationBackClick: () -> Unit,
) {
    // Every new state emission recomposes the screen, so the lambdas below that key on viewState
    // are rebuilt whenever the state changes.
    val viewState by viewModel.viewState.collectAsState()
    // Remembered so the same host survives recomposition; the event handler posts to it and the
    // Scaffold displays it, so both must share one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    // System back does not call onBackPressed directly; it passes the current bonus entity to the
    // view model, and the host callback is only reached when OnBackPressedEvent is handled below.
    BackHandler {
        viewModel.onBackPressed(viewState.loyaltyBonusEntity)
    }

    // The screen view is sent on the lifecycle's create step; remember keyed on viewModel keeps
    // the lambda stable across recompositions.
    EventLifecycleObserver(
        onCreate = remember(viewModel) { { viewModel.sendScreenView() } }
    )

    val bonusFidEventsFlow = viewModel.events
    // Each event from the flow is dispatched by its type, and every branch ends in navigation or a
    // snackbar.
    LaunchedEffectWithLifecycle(bonusFidEventsFlow) { event ->
        when (event) {
            is BonusFidEvents.OnBackPressedEvent -> {
                // selectionChanged tells the host whether the bonus selection differs, so it can
                // decide whether to refresh.
                onBackPressed(event.selectionChanged)
            }

            // A submitted bonus, a missing card and a required sign-in all leave the screen the
            // same way, without reporting any selection change.
            BonusFidEvents.BonusSubmittedEvent,
            BonusFidEvents.MissingFidCardEvent,
            BonusFidEvents.RequireSignInEvent -> {
                onNavigationBackClick.invoke()
            }

            is BonusFidEvents.GetPassCardSuccessEvent ->
                onNavigateToPassCardWebview(event.url)

            // The server-unavailable text is shown as an error-variant snackbar on the shared
            // host.
            BonusFidEvents.WebserviceUnavailableEvent ->
                snackbarHostState.showCustomSnackbar(
                    message = context.getString(R.string.general_error_parameters_server_not_responding_01),
                    variant = Variant.Error
                )
        }

    }

    // Both the back and submit lambdas are keyed on viewState as well as viewModel, so they read
    // the latest loyaltyBonusEntity; keyed on viewModel alone they would keep the first state's
    // list.
    BonusFidScreen(
        viewState = viewState,
        snackbarHostState = snackbarHostState,
        onBackClick = remember(viewModel, viewState) { { viewModel.onBackPressed(viewState.loyaltyBonusEntity) } },
        onPassCardClick = remember(viewModel) { { viewModel.getPassCardUrl() } },
        onBonusSwitchClick = remember(viewModel) {
            { bonus, isChecked ->
                if (isChecked) {
                    // The add or remove event is sent before the checked value is stored, using
                    // the toggled direction: switching on sends add, switching off sends remove.
                    viewModel.sendEventAddBonus(bonus)
                } else {
                    viewModel.sendEventRemoveBonus(bonus)
                }
                // The view model records the new checked value, and the updated list returns
                // through viewState.
                viewModel.onLoyaltyBonusChecked(bonus, isChecked)
            }
        },
        onSubmitClick = remember(viewModel, viewState) {
            { viewModel.submitLoyaltyBonusList(viewState.loyaltyBonusEntity.loyaltyBonusList) }
        }
    )
}

/**
 * Stateless: everything it shows comes from viewState, so the preview can render it with a default
 * state and no-op callbacks.
 */
@Composable
private fun BonusFidScreen(
    viewState: BonusFidViewState,
    snackbarHostState: SnackbarHostState,
    onBackClick: () -> Unit,
    onPassCardClick: () -> Unit,
    onBonusSwitchClick: (LoyaltyBonus, Boolean) -> Unit,
    onSubmitClick: () -> Unit,
) {
    Scaffold(
        topBar = {
            NavigationCenteredTitleHeader(
                title = stringResource(R.string.bonus_fid_title_bar),
                contentDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationIconClick = onBackClick,
            )
        },
        snackbarHost = {
            SnackBarComponent(snackbarHostState)
        },
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize()) {
            // The background and Scaffold padding are applied before the 16dp horizontal inset, so
            // the white fills the area under the top bar's inset while the content stays away from
            // the edges.
            LazyColumn(
                modifier = Modifier
                    .background(DsColor.White)
                    .padding(paddingValues)
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                // Leaves room for the submit bar drawn over the list
                contentPadding = PaddingValues(bottom = 72.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                item(key = "BonusFidHeaderComponent") {
                    // The header receives the inverse of shouldShowPassCard; when the pass card is
                    // shown, it gets false.
                    BonusFidHeaderComponent(!viewState.shouldShowPassCard, viewState.loyaltyBonusEntity)
                    Spacer(modifier = Modifier.height(8.dp))
                }

                // The pass card row exists only while shouldShowPassCard is true; otherwise the
                // list goes straight from the header to the bonuses.
                if (viewState.shouldShowPassCard) {
                    item(key = "PassCardSubscriptionComponent") {
                        PassCardSubscriptionComponent(
                            backgroundColor = DsColor.PassCardLoyaltyBackground,
                            onClick = { onPassCardClick() },
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }

                // While the bonus list loads, a single spinner row replaces all bonus rows, and
                // the header and footer stay visible.
                if (viewState.isBonusListLoading) {
                    item(key = "BonusFidLoadingComponent") {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator()
                        }
                    }
                } else {
                    // Rows are keyed by bonus id, so ids must be unique within the list; a
                    // repeated id makes LazyColumn fail. Each row gets the same inverted pass card
                    // flag as the header.
                    items(
                        items = viewState.loyaltyBonusEntity.loyaltyBonusList,
                        key = { it.id },
                    ) { loyaltyBonus ->
                        PrimeFidOptionComponent(
                            loyaltyBonus,
                            !viewState.shouldShowPassCard,
                            { onBonusSwitchClick(loyaltyBonus, it) },
                        )
                    }
                }

                // The footer is the last item, so the list's 72dp bottom content padding is what
                // lets it scroll clear of the submit bar.
                item(key = "BonusFidFooterComponent") {
                    Spacer(modifier = Modifier.height(8.dp))
                    BonusFidFooterComponent(viewState.shouldShowPassCard)
                }
            }

            // The bar's 72dp height matches the list's bottom content padding; if one changes
            // without the other, the last rows end up hidden behind the bar or leave a gap.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp)
                    .align(Alignment.BottomCenter),
            ) {
                // The button shows its loading state while isSubmitLoading is true and ignores
                // taps while submitEnabled is false.
                SmallButton(
                    modifier = Modifier.padding(16.dp),
                    onClick = { onSubmitClick() },
                    isLoading = viewState.isSubmitLoading,
                    text = stringResource(R.string.general_validate),
                    isEnabled = viewState.submitEnabled,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun BonusFidScreenPreview() {
    // The preview uses a default BonusFidViewState, so it shows whatever the header, list and
    // button render for that initial state.
    OneAppThemeM3 {
        BonusFidScreen(
            viewState = BonusFidViewState(),
            snackbarHostState = remember { SnackbarHostState() },
            onBackClick = {},
            onPassCardClick = {},
            onBonusSwitchClick = { _, _ -> },
            onSubmitClick = {},
        )
    }
}
