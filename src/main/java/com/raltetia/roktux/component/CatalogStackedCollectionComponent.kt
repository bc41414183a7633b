/*
 * Renders a catalog stacked collection as a vertical Compose column of child layout models.
 * Container properties and modifiers are resolved for the current breakpoint and pressed state.
 * Each child's own container properties then give it a weight and a horizontal self-alignment
 * before the factory draws it. A remembered flag, set while children are composed, switches the
 * column to its minimum intrinsic height when a child asks to stretch.
 */
package com.raltetia.roktux.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier

import com.raltetia.modelmapper.uimodel.AlignmentUiModel
import com.raltetia.modelmapper.uimodel.LayoutSchemaUiModel
import com.raltetia.roktux.viewmodel.layout.LayoutContract
import com.raltetia.roktux.viewmodel.layout.OfferUiState

/**
 * Depends on a factory that renders child models and a modifier factory that turns schema
 * properties into Compose values.
 */
internal class CatalogStackedCollectionComponent(
    private val factory: LayoutUiModelFactory,
    private val modifierFactory: ModifierFactory,
) : ComposableComponent<LayoutSchemaUiModel.CatalogStackedCollectionUiModel> {
    @Composable
    override fun Render(
        model: LayoutSchemaUiModel.CatalogStackedCollectionUiModel,
        modifier: Modifier,
        isPressed: Boolean,
        offerState: OfferUiState,
        isDarkModeEnabled: Boolean,
        breakpointIndex: Int,
        onEventSent: (LayoutContract.LayoutEvent) -> Unit,
    ) {
        // Resolves arrangement and alignment bias for the active breakpoint and pressed state;
        // used for the column and its height rule.
        val containerUiProperties = modifierFactory
            .createContainerUiProperties(
                containerProperties = model.containerProperties,
                breakpointIndex = breakpointIndex,
                isPressed = isPressed,
            )
        // Set once a child asks to stretch, so the column sizes to its intrinsic min height
        val childHeightModified = remember { mutableStateOf(false) }

        // Schema-derived modifiers come first and the caller's modifier is chained after them.
        val selfModifier = modifierFactory
            .createModifier(
                modifiers = model.ownModifiers,
                conditionalTransitionModifiers = model.conditionalTransitionModifiers,
                breakpointIndex = breakpointIndex,
                isPressed = isPressed,
                isDarkModeEnabled = isDarkModeEnabled,
                offerState = offerState,
            ).then(modifier)

        Column(
            verticalArrangement = containerUiProperties.verticalArrangement,
            horizontalAlignment = BiasAlignment.Horizontal(
                when (containerUiProperties.alignmentBias) {
                    // A Stretch bias is not passed on as an alignment; the column uses Start
                    // instead and stretching is handled by the height rule below.
                    AlignmentUiModel.Stretch.bias -> AlignmentUiModel.Start.bias
                    else -> containerUiProperties.alignmentBias
                },
            ),
            modifier = selfModifier.then(
                when (containerUiProperties.alignmentBias == AlignmentUiModel.Stretch.bias || childHeightModified.value) {
                    // Minimum intrinsic height gives the column a bounded height when the
                    // container stretches or any child has asked to stretch.
                    true -> Modifier.height(IntrinsicSize.Min)
                    else -> Modifier
                },
            ),
        ) {
            // Null child references are skipped and render nothing.
            model.children.forEach { reference ->
                reference?.let {
                    // Properties are read from the wrapped child, but the original reference is
                    // what gets rendered below.
                    val innerModel = findWrappedChild(it)
                    // This local holds container properties, not a Modifier, and shadows the
                    // parameter of the same name.
                    val modifier = modifierFactory
                        .createContainerUiProperties(
                            containerProperties = innerModel.containerProperties,
                            breakpointIndex = breakpointIndex,
                            isPressed = isPressed,
                        )

                    val innerModifier = Modifier
                        .then(
                            modifier.weight?.let {
                                // Weight is a ColumnScope modifier, so it shares the column's
                                // remaining height among weighted children.
                                Modifier.weight(it.toFloat())
                            } ?: Modifier,
                        )
                        .then(
                            modifier.selfAlignmentBias?.let { alignmentBias ->
                                when (alignmentBias.toFloat()) {
                                    AlignmentUiModel.Stretch.bias -> {
                                        // Written during composition and never reset to false, so
                                        // the column keeps intrinsic height once any child
                                        // stretched.
                                        childHeightModified.value = true
                                        Modifier
                                    }

                                    else -> {
                                        // Any other bias aligns the child horizontally, e.g. -1 to
                                        // the start edge, 0 centered, 1 to the end edge.
                                        Modifier.align(
                                            BiasAlignment.Horizontal(alignmentBias.toFloat()),
                                        )
                                    }
                                }
                            } ?: Modifier,
                        )

                    // Passes the pressed, dark-mode, breakpoint and offer state straight through
                    // so children resolve their styles the same way.
                    factory.CreateComposable(
                        model = reference,
                        modifier = innerModifier,
                        isPressed = isPressed,
                        offerUiState = offerState,
                        isDarkModeEnabled = isDarkModeEnabled,
                        breakpointIndex = breakpointIndex,
                        onEventSent = onEventSent,
                    )
                }
            }
        }
    }
}
