package com.raltetia.modelmapper.uimodel

import androidx.compose.runtime.Immutable
import com.raltetia.network.model.PeekThroughSize
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A node of a layout, mapped for drawing: its own modifiers and container properties (one state
 * block per breakpoint) and the modifier of a conditional transition, if it has one.
 */
@Immutable
sealed class LayoutSchemaUiModel(
    open val ownModifiers: ImmutableList<StateBlock<ModifierProperties>>? = null,
    open val containerProperties: ImmutableList<StateBlock<ContainerProperties>>? = null,
    open val conditionalTransitionModifiers: ConditionalTransitionModifier? = null,
) {

    data class ColumnUiModel(
        override val ownModifiers: ImmutableList<StateBlock<ModifierProperties>>?,
        override val containerProperties: ImmutableList<StateBlock<ContainerProperties>>?,
        override val conditionalTransitionModifiers: ConditionalTransitionModifier?,
        val isScrollable: Boolean,
        val children: ImmutableList<LayoutSchemaUiModel?>,
    ) : LayoutSchemaUiModel(ownModifiers, containerProperties, conditionalTransitionModifiers)

    data class RowUiModel(
        override val ownModifiers: ImmutableList<StateBlock<ModifierProperties>>?,
        override val containerProperties: ImmutableList<StateBlock<ContainerProperties>>?,
        override val conditionalTransitionModifiers: ConditionalTransitionModifier?,
        val isScrollable: Boolean,
        val children: ImmutableList<LayoutSchemaUiModel?>,
    ) : LayoutSchemaUiModel(ownModifiers, containerProperties, conditionalTransitionModifiers)

    /**
     * A sheet from the bottom of the screen holding [child]; a tap on the backdrop closes it when
     * [allowBackdropToClose]. Drawn edge to edge unless told otherwise.
     */
    data class BottomSheetUiModel(
        override val ownModifiers: ImmutableList<StateBlock<ModifierProperties>>?,
        override val containerProperties: ImmutableList<StateBlock<ContainerProperties>>?,
        override val conditionalTransitionModifiers: ConditionalTransitionModifier?,
        val allowBackdropToClose: Boolean,
        val child: ColumnUiModel,
        val edgeToEdgeDisplay: Boolean = true,
    ) : LayoutSchemaUiModel(ownModifiers, containerProperties, conditionalTransitionModifiers)

    /** A dialog over the screen holding [child], as [BottomSheetUiModel]. */
    data class OverlayUiModel(
        override val ownModifiers: ImmutableList<StateBlock<ModifierProperties>>?,
        override val containerProperties: ImmutableList<StateBlock<ContainerProperties>>?,
        override val conditionalTransitionModifiers: ConditionalTransitionModifier?,
        val allowBackdropToClose: Boolean,
        val child: ColumnUiModel,
        val edgeToEdgeDisplay: Boolean = true,
    ) : LayoutSchemaUiModel(ownModifiers, containerProperties, conditionalTransitionModifiers)

    /** Shows its children while its predicates hold, with the given enter and exit transition. */
    data class WhenUiModel(
        val predicates: ImmutableList<WhenUiPredicate>,
        val transition: WhenUiTransition,
        val children: ImmutableList<LayoutSchemaUiModel?>,
    ) : LayoutSchemaUiModel()

    /**
     * An HTML text whose value may name offer data; its links take [linkStyles] and open as
     * [openLinks] says.
     */
    data class RichTextUiModel(
        override val ownModifiers: ImmutableList<StateBlock<ModifierProperties>>?,
        override val containerProperties: ImmutableList<StateBlock<ContainerProperties>>?,
        override val conditionalTransitionModifiers: ConditionalTransitionModifier?,
        val value: String,
        val textStyles: ImmutableList<StateBlock<TextStylingUiProperties>>?,
        val linkStyles: ImmutableList<StateBlock<TextStylingUiProperties>>?,
        val conditionalTransitionTextStyling: ConditionalTransitionTextStyling?,
        val openLinks: OpenLinks,
    ) : LayoutSchemaUiModel(ownModifiers, containerProperties, conditionalTransitionModifiers)

    /**
     * Offers side by side in a pager: how many show at once and how much of the next one peeks
     * through, per breakpoint.
     */
    data class CarouselDistributionUiModel(
        override val ownModifiers: ImmutableList<StateBlock<ModifierProperties>>?,
        override val containerProperties: ImmutableList<StateBlock<ContainerProperties>>?,
        override val conditionalTransitionModifiers: ConditionalTransitionModifier?,
        val viewableItems: ImmutableList<Int>,
        val peekThroughSizeUiModel: ImmutableList<PeekThroughSize>,
    ) : LayoutSchemaUiModel(ownModifiers, containerProperties, conditionalTransitionModifiers)

    /** The catalog items of an offer, one under the other. */
    data class CatalogStackedCollectionUiModel(
        override val ownModifiers: ImmutableList<StateBlock<ModifierProperties>>?,
        override val containerProperties: ImmutableList<StateBlock<ContainerProperties>>?,
        override val conditionalTransitionModifiers: ConditionalTransitionModifier?,
        val children: ImmutableList<LayoutSchemaUiModel?>,
    ) : LayoutSchemaUiModel(ownModifiers, containerProperties, conditionalTransitionModifiers)

    /** Where the layout variant of the current offer is drawn. */
    data class MarketingUiModel(
        val children: ImmutableList<LayoutSchemaUiModel?> = persistentListOf(),
    ) : LayoutSchemaUiModel()
}
