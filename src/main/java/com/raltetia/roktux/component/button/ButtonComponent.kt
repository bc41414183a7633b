/*
 * Renders a button model as a clickable Row and lays out each of its children through the layout
 * factory. One remembered interaction source yields a pressed flag that feeds the button's
 * container properties, its own modifiers, each child's container properties and each child
 * composable, so the whole button can restyle while held. For each non-null child, the wrapped
 * child's container properties supply an optional weight and vertical self-alignment before the
 * factory builds the child.
 */
package com.raltetia.roktux.component.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.B0
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import com.raltetia.modelmapper.uimodel.ButtonUiModel
import com.raltetia.roktux.component.LayoutUiModelFactory
import com.raltetia.roktux.component.ModifierFactory
import com.raltetia.roktux.component.findWrappedChild
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.OfferUiState

@Composable
internal fun ButtonComponent(
    model: ButtonUiModel,
    factory: LayoutUiModelFactory,
    modifierFactory: ModifierFactory,
    modifier: Modifier,
    offerState: OfferUiState,
    isDarkModeEnabled: Boolean,
    breakpointIndex: Int,
    ignoreChildrenForAccessibility: Boolean = false,
    onEventSent: (LayoutContract.LayoutEvent) -> Unit,
    onClicked: () -> Unit,
) {
    // remember keeps one interaction source across recompositions; a fresh one each time would
    // lose the pressed state collected below.
    val interactionSource = remember { MutableInteractionSource() }
    // isPressed is state: it turns true while a press is held and false on release, and every
    // property built from it is recomputed.
    val isPressed by interactionSource.collectIsPressedAsState()
    // These properties are resolved for the current breakpoint and pressed state and give the
    // Row's vertical alignment and horizontal arrangement.
    val containerUiProperties = modifierFactory.createContainerUiProperties(
        containerProperties = model.containerProperties,
        breakpointIndex = breakpointIndex,
        isPressed = isPressed,
    )

    // indication is null, so the default press indication is not drawn; any pressed look comes
    // only from factory modifiers that read isPressed.
    Row(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = true,
            onClickLabel = null,
            role = Role.Button,
            onClick = { onClicked() },
        ).then(
            modifierFactory.createModifier(
                ownModifiers = model.ownModifiers,
                conditionalTransitionModifiers = model.conditionalTransitionModifiers,
                breakpointIndex = breakpointIndex,
                isPressed = isPressed,
                isDarkModeEnabled = isDarkModeEnabled,
                offerState = offerState,
            ),
        ),
        verticalAlignment = BiasAlignment.Vertical(containerUiProperties.alignmentBias),
        horizontalArrangement = containerUiProperties.horizontalArrangement,
    ) {
        // Null entries in children are skipped and produce no composable.
        model.children.forEach { child ->
            child?.let {
                // Layout properties are read from the wrapped child, while the factory still
                // receives the original child.
                val wrappedChild = child.findWrappedChild()
                // Starts from an empty Modifier rather than the button's modifier, so a child gets
                // only what is added below.
                var childModifier: Modifier = Modifier
                modifierFactory.createContainerUiProperties(
                    containerProperties = wrappedChild.containerProperties,
                    breakpointIndex = breakpointIndex,
                    isPressed = isPressed,
                ).let { childContainerUiProperties ->
                    childContainerUiProperties.weight?.let {
                        // A weight, when present, makes the child share the Row's leftover width
                        // in proportion to its value.
                        childModifier = childModifier.then(
                            childModifier.weight(it.toFloat()),
                        )
                    }
                    // A self-alignment bias overrides the Row's vertical alignment for this child
                    // only, e.g. -1 places it at the top and 1 at the bottom.
                    childContainerUiProperties.selfAlignmentBias?.let {
                        childModifier = childModifier.then(
                            Modifier.align(BiasAlignment.Vertical(it.toFloat())),
                        )
                    }
                }

                // When set, each child's modifier gets a semantics block that calls B0.
                if (ignoreChildrenForAccessibility) {
                    childModifier = childModifier.semantics {
                        B0()
                    }
                }

                // isParentPressed hands the button's pressed flag down so children can restyle
                // along with the button.
                factory.CreateComposable(
                    model = child,
                    modifier = childModifier,
                    isParentPressed = isPressed,
                    offerState = offerState,
                    isDarkModeEnabled = isDarkModeEnabled,
                    breakpointIndex = breakpointIndex,
                    onEventSent = onEventSent,
                )
            }
        }
    }
}
