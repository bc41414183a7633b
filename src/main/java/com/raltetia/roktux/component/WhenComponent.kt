/*
 * Renders a conditional layout node whose children appear only when its predicates hold. The
 * predicates are evaluated against the current breakpoint, dark-mode flag and offer state, and the
 * boolean result drives a remembered visibility flag. An effect turns that flag on after
 * composition, so an enter transition has a hidden-to-shown change to animate. Each non-null child
 * is wrapped in its own AnimatedVisibility and built through the layout factory.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.OfferUiState

internal class WhenComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComposableComponent<LayoutSchemaUiModel.WhenUiModel> {

    @Composable
    override fun Render(
        model: LayoutSchemaUiModel.WhenUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutContract.LayoutEvent) -> Unit,
    ) {
        val evaluationResult =
            evaluatePredicates(
                predicates = model.predicates,
                breakpoint = breakpointIndex,
                isDarkModeEnabled = isDarkModeEnabled,
                offerState = offerState,
            )
        // Visible from the start only when there is no transition to animate
        var visible by remember(evaluationResult) {
            // With a transition present, the flag starts false even when the result is true.
            // Keying remember on the result resets the flag whenever the result changes, so a
            // result that turns false gives false at once and the children play their exit
            // transition.
            mutableStateOf(evaluationResult && (model.transition.inTransition == EnterTransition.None && model.transition.outTransition == ExitTransition.None))
        }

        // Runs after composition for each new result, so AnimatedVisibility sees visible change
        // from false to true and runs the enter transition. With no transitions, visible is
        // already true and nothing changes.
        LaunchedEffect(evaluationResult) {
            if (evaluationResult && !visible) {
                visible = true
            }
        }
        // Every non-null child gets its own AnimatedVisibility, all sharing one visible flag and
        // the caller's modifier.
        model.children.forEach { child ->
            if (child != null) {
                AnimatedVisibility(
                    visible = visible,
                    modifier = Modifier.then(modifier),
                    enter = (model.transition.inTransition),
                    exit = (model.transition.outTransition),
                ) {
                    modifierFactory.createContainerUiProperties(
                        containerProperties = child.containerProperties,
                        breakpointIndex = breakpointIndex,
                        isPressed = isPressed,
                    )
                    // The child gets a plain Modifier, so the caller's modifier applies only to
                    // the animated wrapper.
                    factory.CreateComposable(
                        model = child,
                        modifier = Modifier,
                        isPressed = isPressed,
                        offerState = offerState,
                        isDarkModeEnabled = isDarkModeEnabled,
                        breakpointIndex = breakpointIndex,
                        onEventSent = onEventSent,
                    )
                }
            }
        }
    }
}
