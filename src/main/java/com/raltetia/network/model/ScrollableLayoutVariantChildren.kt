/*
 * Models the closed set of nodes that can appear as children in a scrollable layout variant, which
 * kotlinx.serialization encodes and decodes polymorphically. Each subclass wraps one node model in
 * its node property. Its SerialName is the tag written to and read from the payload to select that
 * subclass. Container subclasses name this same type as their child type, so a tree of any depth
 * decodes through this one sealed class.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Being sealed and Serializable lets the plugin build the polymorphic serializer from the
 * subclasses declared here. A new child kind therefore needs both a subclass and a SerialName not
 * used by any other.
 */
@Serializable
sealed class ScrollableLayoutVariantChildren {

    /**
     * Its children are typed as AccessibilityGroupedLayoutChildren rather than this class, and it
     * is the only model here without a LayoutVariantWhenPredicate parameter.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    data class AccessibilityGrouped(val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("BasicText")
    data class BasicText(val node: BasicTextModel<LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("CatalogStackedCollection")
    data class CatalogStackedCollection(val node: CatalogStackedCollectionModel<CatalogStackedCollectionTemplateNode, LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()

    /**
     * CloseButton, CreativeResponse, StaticLink and ToggleButtonStateTrigger type their content as
     * LayoutVariantNonInteractableChildren instead of this class.
     */
    @Serializable
    @SerialName("CloseButton")
    data class CloseButton(val node: CloseButtonModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()

    /**
     * Column, Row, When and ZStack take this class as their child type, which is where the
     * hierarchy recurses.
     */
    @Serializable
    @SerialName("Column")
    data class Column(val node: ColumnModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("CreativeResponse")
    data class CreativeResponse(val node: CreativeResponseModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("DataIcon")
    data class DataIcon(val node: DataIconModel<LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("DataImage")
    data class DataImage(val node: DataImageModel<LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("DataImageCarousel")
    data class DataImageCarousel(val node: DataImageCarouselModel<LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("RichText")
    data class RichText(val node: RichTextModel<LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("Row")
    data class Row(val node: RowModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(val node: StaticIconModel<LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(val node: StaticImageModel<LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("StaticLink")
    data class StaticLink(val node: StaticLinkModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    data class ToggleButtonStateTrigger(val node: ToggleButtonStateTriggerModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()

    @Serializable
    @SerialName("When")
    data class When(val node: WhenModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()

    /**
     * Changing any SerialName string changes its wire tag, so payloads carrying the old tag no
     * longer match that subclass.
     */
    @Serializable
    @SerialName("ZStack")
    data class ZStack(val node: ZStackModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>) : ScrollableLayoutVariantChildren()
}
