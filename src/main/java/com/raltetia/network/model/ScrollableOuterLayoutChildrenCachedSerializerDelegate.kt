/*
 * Defines the closed set of child node kinds allowed inside a scrollable outer layout, as
 * serializable data classes under one sealed parent. It shares many kinds with the scrollable
 * layout variant children, but it adds three distribution kinds, a progress control and a progress
 * indicator. It drops the data, catalog and creative-response kinds. Each kind holds an elements
 * payload, and nine of the seventeen also hold a constraints object. Polymorphic decoding selects
 * the subclass by class discriminator, which defaults to the fully qualified name.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
internal sealed class ScrollableOuterLayoutChildren {
    @Serializable
    internal data class AccessibilityGrouped(
        val constraints: CommonConstraintsProperties,
        val elements: GroupedElements,
    ) : ScrollableOuterLayoutChildren()

    @Serializable
    data class BasicText(
        val constraints: TextConstraintsProperties,
        val elements: List<BasicStateStylingBlock<TextStyle>>,
    ) : ScrollableOuterLayoutChildren()

    /**
     * CarouselDistribution wraps its children in a CarouselElements object rather than in a bare
     * list.
     */
    @Serializable
    data class CarouselDistribution(
        val elements: CarouselElements,
    ) : ScrollableOuterLayoutChildren()

    @Serializable
    data class CloseButton(
        val constraints: SpacingOnlyConstraintProperties,
        val elements: List<BasicStateStylingBlock<StaticImageStyle>>,
    ) : ScrollableOuterLayoutChildren()

    @Serializable
    data class Column(
        val constraints: SpacingOnlyConstraintProperties,
        val elements: ColumnStackedElements,
    ) : ScrollableOuterLayoutChildren()

    /**
     * GroupedDistribution and OneByOneDistribution have the same shape, a plain list of
     * ChildElement, so only the discriminator tells them apart when decoding.
     */
    @Serializable
    data class GroupedDistribution(
        val elements: List<ChildElement>,
    ) : ScrollableOuterLayoutChildren()

    @Serializable
    data class OneByOneDistribution(
        val elements: List<ChildElement>,
    ) : ScrollableOuterLayoutChildren()

    @Serializable
    data class ProgressControl(
        val elements: ProgressControlStateTriggerElements,
    ) : ScrollableOuterLayoutChildren()

    /**
     * ProgressIndicator reuses StaticImageStyle blocks like CloseButton but takes no constraints.
     */
    @Serializable
    data class ProgressIndicator(
        val elements: List<BasicStateStylingBlock<StaticImageStyle>>,
    ) : ScrollableOuterLayoutChildren()

    @Serializable
    data class RichText(
        val constraints: TextConstraintsProperties,
        val elements: PairedElements,
    ) : ScrollableOuterLayoutChildren()

    @Serializable
    data class Row(
        val constraints: SpacingOnlyConstraintProperties,
        val elements: RowSpacedElements,
    ) : ScrollableOuterLayoutChildren()

    @Serializable
    data class StaticIcon(
        val constraints: EdgeOnlyConstraintProperties,
        val elements: List<BasicStateStylingBlock<StaticIconStyle>>,
    ) : ScrollableOuterLayoutChildren()

    @Serializable
    data class StaticImage(
        val constraints: EdgeOnlyConstraintProperties,
        val elements: List<BasicStateStylingBlock<StaticImageStyle>>,
    ) : ScrollableOuterLayoutChildren()

    @Serializable
    data class StaticLink(
        val elements: StaticLinkElements,
    ) : ScrollableOuterLayoutChildren()

    @Serializable
    data class ToggleButtonStateTrigger(
        val elements: ToggleButtonTriggerElements,
    ) : ScrollableOuterLayoutChildren()

    @Serializable
    data class When(
        val elements: PairedElements,
    ) : ScrollableOuterLayoutChildren()

    @Serializable
    data class ZStack(
        val constraints: SpacingOnlyConstraintProperties,
        val elements: ZStackOverlappingElements,
    ) : ScrollableOuterLayoutChildren()
}
