/*
 * Renders a full-screen overlay: an outer Box fills the screen with an optional background and
 * safe-drawing inset, and a focusable, centered Popup holds a full-size backdrop Box that
 * positions one child model drawn through the layout factory. Closing is reported as
 * CloseSelected(true), sent on a back-press dismiss or, when model.allowBackdropToClose is set, on
 * a backdrop tap. A remembered flag stops the dismiss path from sending again after a close.
 * Layout and background values are resolved by the modifier factory for the current breakpoint
 * index and pressed state.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.utils.interceptTap
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.OfferUiState

/**
 * Draws OverlayUiModel nodes by delegating the child to the layout factory and styling to the
 * modifier factory.
 */
internal class OverlayComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComposableComponent<LayoutSchemaUiModel.OverlayUiModel> {

    @Composable
    @UiComposable
    override fun Render(
        model: LayoutSchemaUiModel.OverlayUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutContract.LayoutEvent) -> Unit,
    ) {
        // Set by either close path; read only by onDismissRequest, so a back press after a
        // backdrop close sends no second event.
        var isClosedByBackdrop by remember { mutableStateOf(false) }
        val containerUiProperties = modifierFactory.createContainerUiProperties(
            model.containerProperties, breakpointIndex, isPressed
        )

        // remember has no keys, so this is chosen once on first composition. Insets apply only
        // when the model is not edge-to-edge.
        val safeDrawingPaddingModifier = remember {
            if (!model.edgeToEdgeDisplay)
                Modifier.safeDrawingPadding()
            else
                Modifier
        }

        // A null result falls back to a transparent background below.
        val background = modifierFactory.createBackground(
            model.ownModifiers,
            breakpointIndex,
            isPressed,
            isDarkModeEnabled
        )

        // The caller's modifier is applied here and again on the popup's inner Box.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .then(safeDrawingPaddingModifier)
                .then(Modifier.background(background ?: Color.Transparent))
                .then(modifier),
            contentAlignment = Alignment.Center,
        ) {
            // Clicks outside do not dismiss the popup; backdrop taps are handled by the inner
            // full-size Box instead, so they can be gated by allowBackdropToClose.
            Popup(
                alignment = Alignment.Center,
                onDismissRequest = {
                    if (!isClosedByBackdrop) {
                        isClosedByBackdrop = true
                        onEventSent(LayoutContract.LayoutEvent.CloseSelected(true))
                    }
                },
                properties = PopupProperties(
                    focusable = true,
                    dismissOnBackPress = true,
                    dismissOnClickOutside = false
                ),
            ) {
                // BiasAlignment takes the horizontal bias first, so arrangementBias places the
                // child horizontally and alignmentBias vertically, each from -1 to 1.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .pointerInput(Unit) {
                            // This onTap does not check isClosedByBackdrop; each qualifying tap
                            // sends a close event.
                            detectTapGestures(
                                onTap = {
                                    if (model.allowBackdropToClose) {
                                        isClosedByBackdrop = true
                                        onEventSent(LayoutContract.LayoutEvent.CloseSelected(true))
                                    }
                                })
                        }
                        .animateContentSize()
                        .then(modifier),
                    contentAlignment = BiasAlignment(
                        containerUiProperties.arrangementBias,
                        containerUiProperties.alignmentBias
                    )
                ) {
                    // The child's own container properties are resolved with the same breakpoint
                    // and pressed state as the overlay.
                    val childContainerUiProperties = modifierFactory.createContainerUiProperties(
                        model.child.containerProperties,
                        breakpointIndex,
                        isPressed
                    )
                    // Only vertical self-alignment is applied and the child stays horizontally
                    // centered; for example, a bias of -1 gives BiasAlignment(0f, -1f), top
                    // center.
                    val alignModifier = childContainerUiProperties.selfAlignmentBias
                        ?.let { Modifier.then(Modifier.align(BiasAlignment(0f, it))) }
                        ?: Modifier

                    factory.CreateComposable(
                        model = model.child,
                        modifier = Modifier
                            .pointerInput(Unit) {
                                // The handler is empty, so any effect on pointer events comes from
                                // interceptTap itself, run on the Main pass with breakOnAnyEvent
                                // set.
                                interceptTap(
                                    pass = PointerEventPass.Main,
                                    breakOnAnyEvent = true,
                                ) {}
                            }
                            .then(alignModifier),
                        isPressed = isPressed,
                        offerState = offerState,
                        isDarkModeEnabled = isDarkModeEnabled,
                        breakpointIndex = breakpointIndex,
                        onEventSent = onEventSent
                    )
                }
            }
        }
    }
}
