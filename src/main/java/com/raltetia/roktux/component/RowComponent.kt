/*
 * Renders a row layout model as a Compose Row, resolving the model's container properties for the
 * current breakpoint and pressed state into arrangement, vertical alignment and modifiers. Each
 * non-null child is then rendered through the layout factory with a modifier built from its own
 * weight and self-alignment. A remembered flag, written while the children are composed, switches
 * the row to intrinsic minimum height so stretched children have a bounded height to fill; because
 * it is Compose state, the change takes effect when Render runs again.
 */
package com.raltetia.roktux.component

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import com.raltetia.modelmapper.uimodel.AlignmentUiModel
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.OfferUiState

internal class RowComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory
) : ComposableComponent<LayoutSchemaUiModel.RowUiModel> {

    @Composable
    override fun Render(
        model: LayoutSchemaUiModel.RowUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (event: LayoutContract.LayoutEvent) -> Unit
    ) {
        val containerUiProperties = modifierFactory.createContainerUiProperties(
            model.containerProperties,
            breakpointIndex,
            isPressed
        )
        // Set once any child stretches itself, so the row measures with intrinsic height
        var rowHasStretchedElement by remember { mutableStateOf(false) }
        // Modifiers apply in this order: the model's own and conditional ones, then the caller's
        // modifier, then the optional intrinsic height, then the optional scroll.
        // IntrinsicSize.Min sizes the row to its tallest child, so children using fillMaxHeight
        // match that height instead of taking all available height.
        val rowOwnedModifiers = modifierFactory.createModifier(
            model.ownModifiers,
            model.conditionalTransitionModifiers,
            breakpointIndex,
            isPressed,
            isDarkModeEnabled,
            offerState
        ).then(modifier).then(
            if (
                containerUiProperties.alignmentBias == AlignmentUiModel.Stretch.bias ||
                rowHasStretchedElement
            ) {
                Modifier.height(IntrinsicSize.Min)
            } else {
                Modifier
            }
        ).then(
            if (model.isScrollable) {
                // The scroll state is remembered, so the scroll position survives recomposition
                // while the row lets its content extend past its visible width.
                Modifier.horizontalScroll(rememberScrollState())
            } else {
                Modifier
            }
        )
        // Stretch is not applied as a bias here: the row aligns children at the Start bias and
        // fills their height through the per-child fillMaxHeight below.
        val verticalAlignment = if (containerUiProperties.alignmentBias == AlignmentUiModel.Stretch.bias) {
            BiasAlignment.Vertical(AlignmentUiModel.Start.bias)
        } else {
            BiasAlignment.Vertical(containerUiProperties.alignmentBias)
        }
        Row(
            horizontalArrangement = containerUiProperties.horizontalArrangement,
            verticalAlignment = verticalAlignment,
            modifier = rowOwnedModifiers
        ) {
            model.children.forEach { childModel ->
                childModel?.let { child ->
                    val wrappedChild = child.findWrappedChild()
                    // The cast types the variable as Modifier rather than its companion object, so
                    // it can hold the results of later then calls.
                    var rowChildModifier = Modifier as Modifier
                    // Properties come from the wrapped child, while CreateComposable below still
                    // receives the original child.
                    val childContentProperties = modifierFactory.createContainerUiProperties(
                        wrappedChild.containerProperties,
                        breakpointIndex,
                        isPressed
                    )
                    // Weight comes from RowScope and splits the leftover width by ratio; weights 1
                    // and 2 give their children one third and two thirds of it.
                    childContentProperties.weight?.let { weightValue ->
                        rowChildModifier = rowChildModifier.then(
                            Modifier.weight(weightValue.toFloat())
                        )
                    }
                    // A child's own alignment overrides the row's verticalAlignment for that child
                    // only, and a Stretch value makes it fill the row's height instead.
                    childContentProperties.selfAlignmentBias?.let {
                        if (it.toFloat() == AlignmentUiModel.Stretch.bias) {
                            rowHasStretchedElement = true
                            rowChildModifier = rowChildModifier.then(
                                Modifier.fillMaxHeight()
                            )
                        } else {
                            rowChildModifier = rowChildModifier.then(
                                Modifier.align(
                                    BiasAlignment.Vertical(it.toFloat())
                                )
                            )
                        }
                    }
                    // Row-level Stretch makes every child fill the height, in addition to any
                    // self-alignment set above.
                    if (containerUiProperties.alignmentBias == AlignmentUiModel.Stretch.bias) {
                        rowChildModifier = rowChildModifier.then(
                            Modifier.fillMaxHeight()
                        )
                    }

                    factory.CreateComposable(
                        child,
                        modifier = rowChildModifier,
                        isPressed,
                        offerState,
                        isDarkModeEnabled,
                        breakpointIndex,
                        onEventSent
                    )
                }
            }
        }
    }
}
