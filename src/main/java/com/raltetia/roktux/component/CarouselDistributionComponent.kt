/*
 * Shows offers in a horizontal Compose pager and keeps the pager in step with the offer state in
 * both directions. Render works out how many items the current breakpoint shows, and that count
 * sets the page size, the side padding, the fling limit and how each page is built. When the user
 * swipes, the pager reports LayoutVariantSwiped. When targetOfferIndex changes from outside, the
 * pager animates to that page with user scrolling turned off, then reports SetCurrentOffer and
 * moves focus back to the container. The canScroll and viewWidth state is written by the effects
 * and the size callback, and read by the pager.
 */
package com.raltetia.roktux.component

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent
import com.raltetia.roktux.viewmodel.layout.OfferUiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A ComposableComponent for the carousel model. The factory builds the content of each page, and
 * modifierFactory turns the model's schema properties into modifiers and container properties.
 */
internal class CarouselDistributionComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComposableComponent<LayoutSchemaUiModel.CarouselDistributionUiModel> {

    @Composable
    override fun Render(
        model: LayoutSchemaUiModel.CarouselDistributionUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutEvent) -> Unit,
    ) {
        // The page count is given as a lambda, so the pager reads offerState.pagerPageCount again
        // whenever it changes.
        val pagerState = rememberPagerState(pageCount = { offerState.pagerPageCount })
        // Passed to userScrollEnabled. It is false only while a programmatic scroll is animating,
        // so a user drag cannot compete with the animation.
        var canScroll by remember { mutableStateOf(true) }
        val focusManager = LocalFocusManager.current
        val focusRequester = remember { FocusRequester() }
        val scope = rememberCoroutineScope()
        // Holds 0 until onSizeChanged reports the laid-out width, so the first peek-through
        // padding is worked out from a zero width.
        var viewWidth by remember { mutableIntStateOf(0) }
        // Uses offerState.lastOfferIndex as the default count for this breakpoint.
        val viewableItems = breakpointIndex.getViewableItems(
            items = model.viewableItems,
            defaultViewableItemCount = offerState.lastOfferIndex,
        )
        // This call runs in the composition body, so the event is sent again each time Render
        // recomposes.
        onEventSent(LayoutEvent.ViewableItemsChanged(viewableItems))

        val cardUiProperties = modifierFactory.createContainerUiProperties(
            containerProperties = model.containerProperties,
            breakpointIndex = breakpointIndex,
            isPressed = isPressed,
        )

        // snapshotFlow emits the starting page and then each change of currentPage. A page change
        // made by the target animation is reported as a swipe as well.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { page ->
                onEventSent(LayoutEvent.LayoutVariantSwiped(page))
            }
        }

        // Restarts whenever the target changes. For example, if the target is 2 and the pager
        // already shows page 2, the launch returns early, so no animation runs and no
        // SetCurrentOffer is sent.
        LaunchedEffect(offerState.targetOfferIndex) {
            scope.launch {
                if (offerState.targetOfferIndex == pagerState.currentPage) {
                    return@launch
                }
                // canScroll stays false until the animation and the SetCurrentOffer event have
                // both finished.
                canScroll = false
                pagerState.animateScrollToPage(offerState.targetOfferIndex)
                // Make sure to reset to layout states after animation finishes
                onEventSent(LayoutEvent.SetCurrentOffer(offerState.targetOfferIndex))
                canScroll = true
                // Focus is cleared by force and then, after a 10 ms pause, requested again on the
                // container Box.
                focusManager.clearFocus(force = true)
                delay(10)
                focusRequester.requestFocus()
            }
        }

        Box(
            modifier = Modifier
                .semantics {
                    // The description comes from the offer state, so it is updated when that state
                    // changes.
                    contentDescription = offerState.accessibilityDescription
                }
                .focusRequester(focusRequester)
                .focusable(),
            contentAlignment = Alignment.Center,
        ) {
            // The model's own and conditional modifiers come first, then the caller's modifier,
            // then width tracking that feeds viewWidth.
            val carouselModifier = modifierFactory.createModifier(
                ownModifiers = model.ownModifiers,
                conditionalTransitionModifiers = model.conditionalTransitionModifiers,
                breakpointIndex = breakpointIndex,
                isPressed = isPressed,
                isDarkModeEnabled = isDarkModeEnabled,
                offerState = offerState,
            ).then(modifier)
                .onSizeChanged { size -> viewWidth = size.width }

            // Each page gets a copy of offerState with targetOfferIndex set to its page index and
            // lastOfferIndex set to viewableItems. A fling moves at most viewableItems pages, so
            // with 3 viewable items one fling can move up to 3 pages. pageSpacing falls back to
            // 0.dp when no gap is set.
            HorizontalPager(
                state = pagerState,
                modifier = carouselModifier,
                pageSize = carouselPageSize(viewableItems),
                contentPadding = breakpointIndex.getPeekThroughDimension(
                    viewWidth = viewWidth,
                    peekThroughSizeUiModel = model.peekThroughSizeUiModel,
                    viewableItems = viewableItems,
                ),
                pageSpacing = cardUiProperties.gap ?: 0.dp,
                verticalAlignment = BiasAlignment.Vertical(cardUiProperties.alignmentBias),
                userScrollEnabled = canScroll,
                flingBehavior = PagerDefaults.flingBehavior(
                    state = pagerState,
                    pagerSnapDistance = PagerSnapDistance.atMost(viewableItems),
                ),
            ) { page ->
                // Use factory to create composable
                factory.CreateComposable(
                    model = LayoutSchemaUiModel.MarketingUiModel(),
                    modifier = modifier,
                    isPressed = isPressed,
                    offerState = offerState.copy(
                        targetOfferIndex = page,
                        lastOfferIndex = viewableItems,
                    ),
                    isDarkModeEnabled = isDarkModeEnabled,
                    breakpointIndex = breakpointIndex,
                    onEventSent = { event ->
                        scope.launch {
                            // When exactly one item is visible, ResponseOptionSelected is sent on
                            // as a copy with isSingleViewable set to true. Every event is sent on
                            // from inside a coroutine in scope.
                            if (event is LayoutEvent.ResponseOptionSelected && viewableItems == 1) {
                                onEventSent(event.copy(isSingleViewable = true))
                            } else {
                                onEventSent(event)
                            }
                        }
                    },
                )
            }

            // Keyed on Unit, so FirstOfferLoaded is sent once when the Box content first enters
            // composition.
            LaunchedEffect(Unit) {
                onEventSent(LayoutEvent.FirstOfferLoaded)
            }
        }
    }
}
