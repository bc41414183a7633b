/*
 * Models one child node of a scrollable container as a closed set of variants, each wrapping a
 * node model, so that kotlinx.serialization can encode and decode it polymorphically. The
 * @SerialName string of each subclass is the value written to and matched against the class
 * discriminator. Column, Row, When and ZStack take ScrollableChildren as their own child type, so
 * these nodes nest into trees of any depth. Most other variants restrict their children to
 * narrower sets. Every variant except AccessibilityGrouped also binds its predicate type to
 * WhenPredicate.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, its serializer knows every subclass at compile time, so no
 * serializers module registration is needed; a discriminator value matching none of the names
 * below fails decoding.
 */
@Serializable
sealed class ScrollableChildren {
    /**
     * The SerialName strings are the wire format: renaming a Kotlin class keeps payloads
     * compatible, but editing a string breaks decoding of existing data. This is the only variant
     * without a WhenPredicate type argument.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    data class AccessibilityGrouped(
        val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>
    ) : ScrollableChildren()

    @Serializable
    @SerialName("BasicText")
    data class BasicText(val node: BasicTextModel<WhenPredicate>) : ScrollableChildren()

    @Serializable
    @SerialName("CarouselDistribution")
    data class CarouselDistribution(val node: CarouselDistributionModel<WhenPredicate>) : ScrollableChildren()

    /**
     * Children here are limited to LayoutVariantNonInteractableChildren, so scrollable content
     * cannot be placed directly inside a button.
     */
    @Serializable
    @SerialName("CatalogResponseButton")
    data class CatalogResponseButton(
        val node: CatalogResponseButtonModel<LayoutVariantNonInteractableChildren, WhenPredicate>
    ) : ScrollableChildren()

    /**
     * Its first type argument is a template node type rather than a children set.
     */
    @Serializable
    @SerialName("CatalogStackedCollection")
    data class CatalogStackedCollection(
        val node: CatalogStackedCollectionModel<CatalogStackedCollectionTemplateNode, WhenPredicate>
    ) : ScrollableChildren()

    /**
     * CloseButton and ProgressControl take OuterLayoutNonInteractableChildren as their children
     * type.
     */
    @Serializable
    @SerialName("CloseButton")
    data class CloseButton(
        val node: CloseButtonModel<OuterLayoutNonInteractableChildren, WhenPredicate>
    ) : ScrollableChildren()

    /**
     * Recursive: a column's children are again ScrollableChildren.
     */
    @Serializable
    @SerialName("Column")
    data class Column(val node: ColumnModel<ScrollableChildren, WhenPredicate>) : ScrollableChildren()

    @Serializable
    @SerialName("CreativeResponse")
    data class CreativeResponse(
        val node: CreativeResponseModel<LayoutVariantNonInteractableChildren, WhenPredicate>
    ) : ScrollableChildren()

    @Serializable
    @SerialName("DataIcon")
    data class DataIcon(val node: DataIconModel<WhenPredicate>) : ScrollableChildren()

    @Serializable
    @SerialName("DataImage")
    data class DataImage(val node: DataImageModel<WhenPredicate>) : ScrollableChildren()

    @Serializable
    @SerialName("DataImageCarousel")
    data class DataImageCarousel(val node: DataImageCarouselModel<WhenPredicate>) : ScrollableChildren()

    @Serializable
    @SerialName("GroupedDistribution")
    data class GroupedDistribution(val node: GroupedDistributionModel<WhenPredicate>) : ScrollableChildren()

    @Serializable
    @SerialName("OneByOneDistribution")
    data class OneByOneDistribution(val node: OneByOneDistributionModel<WhenPredicate>) : ScrollableChildren()

    @Serializable
    @SerialName("ProgressControl")
    data class ProgressControl(
        val node: ProgressControlModel<OuterLayoutNonInteractableChildren, WhenPredicate>
    ) : ScrollableChildren()

    @Serializable
    @SerialName("ProgressIndicator")
    data class ProgressIndicator(val node: ProgressIndicatorModel<WhenPredicate>) : ScrollableChildren()

    @Serializable
    @SerialName("RichText")
    data class RichText(val node: RichTextModel<WhenPredicate>) : ScrollableChildren()

    @Serializable
    @SerialName("Row")
    data class Row(val node: RowModel<ScrollableChildren, WhenPredicate>) : ScrollableChildren()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(val node: StaticIconModel<WhenPredicate>) : ScrollableChildren()

    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(val node: StaticImageModel<WhenPredicate>) : ScrollableChildren()

    /**
     * StaticLink and ToggleButtonStateTrigger accept only NonInteractableChildren inside them.
     */
    @Serializable
    @SerialName("StaticLink")
    data class StaticLink(val node: StaticLinkModel<NonInteractableChildren, WhenPredicate>) : ScrollableChildren()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    data class ToggleButtonStateTrigger(
        val node: ToggleButtonStateTriggerModel<NonInteractableChildren, WhenPredicate>
    ) : ScrollableChildren()

    /**
     * Recursive: the branches of a When node are again ScrollableChildren.
     */
    @Serializable
    @SerialName("When")
    data class When(val node: WhenModel<ScrollableChildren, WhenPredicate>) : ScrollableChildren()

    /**
     * Recursive like Column and Row, with ScrollableChildren as its layered children.
     */
    @Serializable
    @SerialName("ZStack")
    data class ZStack(val node: ZStackModel<ScrollableChildren, WhenPredicate>) : ScrollableChildren()
}
