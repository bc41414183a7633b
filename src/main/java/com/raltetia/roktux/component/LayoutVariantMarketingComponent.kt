/*
 * Renders a marketing layout variant: it builds a per-offer MarketingComponent, gets a
 * MarketingViewModel keyed by the current offer index, and draws that view model's uiModel through
 * the shared factory once its state is Success. Visibility changes, user interactions and child
 * events flow into the view model through setEvent. The view model's effects are collected and
 * passed up as LayoutEvents through onEventSent. The offer index ties the component, view model
 * key and custom state together, so each offer gets its own view model.
 */
package com.raltetia.roktux.component

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.b2
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.di.layout.LocalLayoutComponent
import com.raltetia.roktux.di.variants.marketing.MarketingComponent
import com.raltetia.roktux.utils.componentVisibilityChange
import com.raltetia.roktux.utils.onUserInteractionDetected
import com.raltetia.roktux.viewmodel.base.BaseContract
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent
import com.raltetia.roktux.viewmodel.layout.OfferUiState
import com.raltetia.roktux.viewmodel.variants.MarketingVariantContract
import com.raltetia.roktux.viewmodel.variants.MarketingVariantUiState
import com.raltetia.roktux.viewmodel.variants.MarketingViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * The factory draws the nested content inside this variant, so this class only wires state and
 * events around it.
 */
class LayoutVariantMarketingComponent(
    private val factory: LayoutUiModelFactory
) : ComposableComponent<LayoutSchemaUiModel.MarketingUiModel> {

    @Composable
    override fun Render(
        model: LayoutSchemaUiModel.MarketingUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutEvent) -> Unit
    ) {
        // Must be provided by an ancestor composable, because MarketingComponent is built from it.
        val layoutComponent = LocalLayoutComponent.current
        // Rebuilt when the offer index changes; later changes to custom states alone do not
        // rebuild it. An offer with no entry in offerCustomStates
        // starts from an empty map.
        val marketingComponent = remember(offerState.currentOfferIndex) {
            MarketingComponent(
                layoutComponent,
                offerState.currentOfferIndex,
                offerState.offerCustomStates[offerState.currentOfferIndex.toString()] ?: mapOf()
            )
        }

        // The view model factory comes from the per-offer component, so it carries that offer's
        // index and starting custom state.
        val newFactory = marketingComponent.get(MarketingViewModel.MarketingViewModelFactory::class.java)
        // Using the index as the key gives each offer its own stored ViewModel. For example,
        // moving from offer 0 to 1 creates a new instance under key "1" while the one under "0" is
        // kept.
        val viewModel: MarketingViewModel = viewModel(
            key = offerState.currentOfferIndex.toString(),
            factory = newFactory
        )
        // Collection pauses while the lifecycle is below its active state.
        val state by viewModel.viewState.collectAsStateWithLifecycle()
        // Empty and Error draw nothing, so no Column appears until Success.
        when (val viewState = state) {
            is BaseContract.BaseViewState.Empty -> {}
            is BaseContract.BaseViewState.Error -> {}
            is BaseContract.BaseViewState.Success -> {
                Column(
                    modifier = modifier.semantics { b2(true) }
                ) {
                    // The offer counts as visible only when it is visible, not obscured and
                    // correctly sized, so a visible but obscured offer reports false. The view
                    // model's creativeCopy and customState replace the incoming values. Child
                    // events go to the view model and reach the parent only if it emits them back
                    // as PropagateEvent.
                    factory.CreateComposable(
                        model = viewState.value.uiModel,
                        modifier = Modifier
                            .componentVisibilityChange({ index, componentVisibility ->
                                viewModel.setEvent(
                                    LayoutEvent.OfferVisibilityChanged(
                                        index,
                                        componentVisibility.visible && !componentVisibility.obscured && !componentVisibility.incorrectlySized
                                    )
                                )
                            }, viewModel.currentOffer)
                            .onUserInteractionDetected {
                                viewModel.setEvent(LayoutEvent.UserInteracted)
                            },
                        isPressed = isPressed,
                        offerState = offerState.copy(
                            creativeCopy = viewState.value.creativeCopy,
                            customState = viewState.value.customState
                        ),
                        isDarkModeEnabled = isDarkModeEnabled,
                        breakpointIndex = breakpointIndex,
                        onEventSent = {
                            viewModel.setEvent(it)
                        }
                    )
                }
            }
        }
        // Keyed on the effect flow itself, so collection restarts only if that instance changes,
        // and it stops when this leaves composition.
        LaunchedEffect(viewModel.effect) {
            viewModel.effect
                .onEach { event ->
                    when (event) {
                        is MarketingVariantContract.LayoutVariantEffect.SetSignalViewed -> {
                            // The viewed signal is turned into a layout event carrying the offer
                            // id from the effect.
                            onEventSent(LayoutEvent.SignalViewed(event.offerId))
                        }

                        is MarketingVariantContract.LayoutVariantEffect.PropagateEvent -> {
                            // The wrapped event is forwarded unchanged.
                            onEventSent(event.event)
                        }
                    }
                }.collect()
        }
    }
}
