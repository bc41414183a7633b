/*
 * Defines every node kind that a layout-variant tree can be decoded into with
 * kotlinx.serialization. Each subclass wraps one generic node model in a `node` property. Its
 * SerialName is the class discriminator value that picks that subclass during decoding. The type
 * arguments set what each kind may hold: most containers take LayoutVariantChildren, the
 * scrollable ones take ScrollableLayoutVariantChildren, and the leaf content nodes take only
 * LayoutVariantWhenPredicate.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class is sealed and serializable, so the serialization plugin builds a polymorphic
 * serializer from the subclasses declared here. A new node kind therefore needs its own subclass
 * here with a distinct SerialName.
 */
@Serializable
public sealed class LayoutVariantSchemaModel {
    /**
     * The SerialName strings are the values carried in the data. Renaming a Kotlin class leaves
     * decoding unchanged, but editing a SerialName changes which payloads map to that class.
     */
    @Serializable
    @SerialName(value = "Column")
    public data class Column(val node: ColumnModel<LayoutVariantChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName(value = "Row")
    public data class Row(val node: RowModel<LayoutVariantChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    /**
     * Unlike the other containers, this node has no predicate type argument, and its children use
     * AccessibilityGroupedLayoutChildren.
     */
    @Serializable
    @SerialName(value = "AccessibilityGrouped")
    public data class AccessibilityGrouped(val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName(value = "ScrollableRow")
    public data class ScrollableRow(val node: ScrollableRowModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName(value = "ScrollableColumn")
    public data class ScrollableColumn(val node: ScrollableColumnModel<ScrollableLayoutVariantChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName(value = "ZStack")
    public data class ZStack(val node: ZStackModel<LayoutVariantChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName(value = "When")
    public data class When(val node: WhenModel<LayoutVariantChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    /**
     * This kind and the three after it type their children as LayoutVariantNonInteractableChildren
     * instead of LayoutVariantChildren.
     */
    @Serializable
    @SerialName(value = "StaticLink")
    public data class StaticLink(val node: StaticLinkModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName(value = "CloseButton")
    public data class CloseButton(val node: CloseButtonModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName(value = "ToggleButtonStateTrigger")
    public data class ToggleButtonStateTrigger(val node: ToggleButtonStateTriggerModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName(value = "CreativeResponse")
    public data class CreativeResponse(val node: CreativeResponseModel<LayoutVariantNonInteractableChildren, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    /**
     * This collection's child type parameter is CatalogStackedCollectionTemplateNode, not one of
     * the layout-variant child types.
     */
    @Serializable
    @SerialName(value = "CatalogStackedCollection")
    public data class CatalogStackedCollection(val node: CatalogStackedCollectionModel<CatalogStackedCollectionTemplateNode, LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    /**
     * From here to the end of the class, each node is parameterised only by the predicate type and
     * has no child type argument.
     */
    @Serializable
    @SerialName(value = "BasicText")
    public data class BasicText(val node: BasicTextModel<LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName(value = "RichText")
    public data class RichText(val node: RichTextModel<LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName(value = "StaticIcon")
    public data class StaticIcon(val node: StaticIconModel<LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName(value = "StaticImage")
    public data class StaticImage(val node: StaticImageModel<LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName(value = "DataIcon")
    public data class DataIcon(val node: DataIconModel<LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName(value = "DataImage")
    public data class DataImage(val node: DataImageModel<LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()

    @Serializable
    @SerialName(value = "DataImageCarousel")
    public data class DataImageCarousel(val node: DataImageCarouselModel<LayoutVariantWhenPredicate>) : LayoutVariantSchemaModel()
}
