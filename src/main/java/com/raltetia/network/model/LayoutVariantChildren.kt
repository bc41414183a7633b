/*
 * Models one child node of a layout variant as a closed set of wrapper types that
 * kotlinx.serialization decodes polymorphically, choosing the subclass from the class
 * discriminator value given by each @SerialName. Every wrapper holds a single node model whose
 * type parameters fix what its own children and predicates may be. Column, Row, When and ZStack
 * take LayoutVariantChildren again, so a tree can nest to any depth, while other wrappers narrow
 * their children to a different child type.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, when expressions over its subclasses are checked for
 * exhaustiveness, so adding a subclass makes each such expression handle it.
 */
@Serializable
sealed class LayoutVariantChildren {
    /**
     * Unlike every other wrapper here, its model takes no predicate type, only
     * AccessibilityGroupedLayoutChildren for its children.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    data class AccessibilityGrouped(
        val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>,
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("BasicText")
    data class BasicText(
        val node: BasicTextModel<LayoutVariantWhenPredicate>,
    ) : LayoutVariantChildren()

    /**
     * Takes a template node type in place of a child type, alongside the predicate type.
     */
    @Serializable
    @SerialName("CatalogStackedCollection")
    data class CatalogStackedCollection(
        val node: CatalogStackedCollectionModel<CatalogStackedCollectionTemplateNode, LayoutVariantWhenPredicate>,
    ) : LayoutVariantChildren()

    /**
     * Children here are typed as LayoutVariantNonInteractableChildren, as are those of
     * CreativeResponse, StaticLink and ToggleButtonStateTrigger, so these nodes cannot hold values
     * of this class as children directly.
     */
    @Serializable
    @SerialName("CloseButton")
    data class CloseButton(
        val node: CloseButtonModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("Column")
    data class Column(
        val node: ColumnModel<LayoutVariantChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("CreativeResponse")
    data class CreativeResponse(
        val node: CreativeResponseModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("DataIcon")
    data class DataIcon(
        val node: DataIconModel<LayoutVariantWhenPredicate>,
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("DataImage")
    data class DataImage(
        val node: DataImageModel<LayoutVariantWhenPredicate>,
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("DataImageCarousel")
    data class DataImageCarousel(
        val node: DataImageCarouselModel<LayoutVariantWhenPredicate>,
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("RichText")
    data class RichText(
        val node: RichTextModel<LayoutVariantWhenPredicate>,
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("Row")
    data class Row(
        val node: RowModel<LayoutVariantChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantChildren()

    /**
     * Scrollable containers take ScrollableLayoutVariantChildren rather than this class, so that
     * type sets which children they allow.
     */
    @Serializable
    @SerialName("ScrollableColumn")
    data class ScrollableColumn(
        val node: ScrollableColumnModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("ScrollableRow")
    data class ScrollableRow(
        val node: ScrollableRowModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(
        val node: StaticIconModel<LayoutVariantWhenPredicate>,
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(
        val node: StaticImageModel<LayoutVariantWhenPredicate>,
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("StaticLink")
    data class StaticLink(
        val node: StaticLinkModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    data class ToggleButtonStateTrigger(
        val node: ToggleButtonStateTriggerModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantChildren()

    /**
     * Nests LayoutVariantChildren and uses LayoutVariantWhenPredicate, the same predicate type
     * given to every wrapper here except AccessibilityGrouped.
     */
    @Serializable
    @SerialName("When")
    data class When(
        val node: WhenModel<LayoutVariantChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantChildren()

    @Serializable
    @SerialName("ZStack")
    data class ZStack(
        val node: ZStackModel<LayoutVariantChildren, LayoutVariantWhenPredicate>,
    ) : LayoutVariantChildren()
}
