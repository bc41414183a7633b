/*
 * Defines the closed set of child node kinds that a scrollable layout variant can hold, as
 * serializable data classes under one sealed parent. Each kind carries an elements payload, which
 * is either a list of per-state styling blocks or a dedicated elements type. Ten of the seventeen
 * kinds also carry a constraints object, and its type varies by kind. kotlinx.serialization
 * decodes the parent polymorphically and picks the subclass from a class discriminator. The
 * discriminator value defaults to each subclass's fully qualified name, since none sets a serial
 * name.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Under default Json settings the discriminator key is "type"; a value matching no subclass below
 * fails decoding instead of falling back to another kind.
 */
@Serializable
internal sealed class ScrollableLayoutVariantChildren {
    @Serializable
    internal data class AccessibilityGrouped(
        val constraints: CommonConstraintsProperties,
        val elements: GroupedElements,
    ) : ScrollableLayoutVariantChildren()

    /**
     * No property has a default, so input missing constraints or elements fails to decode, while
     * an empty elements array decodes to an empty list.
     */
    @Serializable
    data class BasicText(
        val constraints: TextConstraintsProperties,
        val elements: List<BasicStateStylingBlock<TextStyle>>,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    data class CatalogStackedCollection(
        val elements: CatalogStackedCollectionElements,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    data class CloseButton(
        val constraints: SpacingOnlyConstraintProperties,
        val elements: List<BasicStateStylingBlock<StaticImageStyle>>,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    data class Column(
        val constraints: SpacingOnlyConstraintProperties,
        val elements: ColumnStackedElements,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    data class CreativeResponse(
        val elements: CreativeResponseElement,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    data class DataIcon(
        val constraints: EdgeOnlyConstraintProperties,
        val elements: List<BasicStateStylingBlock<DataIconStyle>>,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    data class DataImage(
        val elements: DataImageElements,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    data class DataImageCarousel(
        val elements: DataImageCarouselElements,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    data class RichText(
        val constraints: TextConstraintsProperties,
        val elements: PairedElements,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    data class Row(
        val constraints: SpacingOnlyConstraintProperties,
        val elements: RowSpacedElements,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    data class StaticIcon(
        val constraints: EdgeOnlyConstraintProperties,
        val elements: List<BasicStateStylingBlock<StaticIconStyle>>,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    data class StaticImage(
        val constraints: EdgeOnlyConstraintProperties,
        val elements: List<BasicStateStylingBlock<StaticImageStyle>>,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    data class StaticLink(
        val elements: StaticLinkElements,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    data class ToggleButtonStateTrigger(
        val elements: ToggleButtonTriggerElements,
    ) : ScrollableLayoutVariantChildren()

    /**
     * Shares PairedElements with RichText but has no constraints, so input carrying a constraints
     * key fails decoding unless the Json instance ignores unknown keys.
     */
    @Serializable
    data class When(
        val elements: PairedElements,
    ) : ScrollableLayoutVariantChildren()

    @Serializable
    data class ZStack(
        val constraints: SpacingOnlyConstraintProperties,
        val elements: ZStackOverlappingElements,
    ) : ScrollableLayoutVariantChildren()
}
