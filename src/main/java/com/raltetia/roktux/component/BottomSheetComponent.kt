/*
 * Renders a bottom sheet layout model as a Material 3 modal bottom sheet whose child content is
 * drawn by the layout factory. The modifier factory supplies the scrim color from the sheet's own
 * modifiers and the corner shape from the child's modifiers at the current breakpoint. A local
 * flag records whether the user has tapped the content, so both taps and dismissal report
 * UserInteracted alongside the close event sent through onEventSent.
 */
package com.raltetia.roktux.component

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel.BottomSheetUiModel
import com.raltetia.roktux.utils.interceptTap
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent.CloseSelected
import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent.UserInteracted
import com.raltetia.roktux.viewmodel.layout.OfferUiState

@OptIn(ExperimentalMaterial3Api::class)
internal class BottomSheetComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory
) : ComposableComponent<BottomSheetUiModel> {

    @Composable
    override fun Render(
        model: BottomSheetUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutEvent) -> Unit
    ) {
        // The computed background is used as the scrim color, not the sheet's fill, and a null
        // result falls back to the default scrim.
        val backgroundColor = modifierFactory.createBackground(model.ownModifiers, breakpointIndex, isPressed, false)

        // Partial expansion is skipped, so the sheet is only fully expanded or hidden.
        // confirmValueChange vetoes any move to Hidden unless the model allows the backdrop to
        // close, which blocks drag and scrim dismissal. The lambda is remembered per model, so it
        // is rebuilt when the model changes.
        val modalBottomSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = remember(model) {
                { value: SheetValue -> if (model.allowBackdropToClose) true else value != SheetValue.Hidden }
            }
        )

        // If the child's modifiers are null, the breakpoint index is out of range, or default is
        // null, the sheet falls back to a rectangular shape.
        val shape = model.child.ownModifiers
            ?.elementAtOrNull(breakpointIndex)
            ?.default
            ?.let { modifierFactory.createBackgroundShape(it) }
            ?: RectangleShape

        var hasUserInteracted by remember { mutableStateOf(false) }

        // onDismissRequest sends UserInteracted first when no tap was recorded, so every dismissal
        // counts as an interaction before CloseSelected(true) is sent.
        ModalBottomSheet(
            onDismissRequest = {
                if (!hasUserInteracted) onEventSent(UserInteracted)
                onEventSent(CloseSelected(true))
            },
            modifier = modifier,
            sheetState = modalBottomSheetState,
            shape = shape,
            containerColor = Color.Unspecified,
            scrimColor = backgroundColor ?: BottomSheetDefaults.ScrimColor,
            dragHandle = {},
            contentWindowInsets = {
                if (model.edgeToEdgeDisplay) WindowInsets.safeDrawing else BottomSheetDefaults.windowInsets
            },
            properties = ModalBottomSheetProperties(shouldDismissOnBackPress = false)
        ) {
            // Back press is handled here because shouldDismissOnBackPress is false. It sends
            // CloseSelected(true) without the extra UserInteracted event.
            BackHandler { onEventSent(CloseSelected(true)) }
            // remember has no key, so the padding choice is fixed at first composition even if
            // edgeToEdgeDisplay later changes.
            val edgeModifier = remember {
                if (model.edgeToEdgeDisplay) {
                    Modifier.safeDrawingPadding()
                } else {
                    Modifier
                }
            }
            // Any tap on the sheet content marks the user as having interacted
            val childModifier = Modifier
                .animateContentSize()
                .pointerInput(Unit) { interceptTap { hasUserInteracted = true } }
                .then(edgeModifier)
            factory.CreateComposable(
                model = model.child,
                modifier = childModifier,
                isPressed = isPressed,
                offerState = offerState,
                isDarkModeEnabled = isDarkModeEnabled,
                breakpointIndex = breakpointIndex,
                onEventSent = onEventSent
            )
            // LaunchedEffect keyed on Unit runs once while the flag stays true, so repeated taps
            // send UserInteracted only once.
            if (hasUserInteracted) {
                LaunchedEffect(Unit) {
                    onEventSent(UserInteracted)
                }
            }
        }
    }
}
