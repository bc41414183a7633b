/*
 * Defines the closed set of node kinds that may appear in the outer layout tree, each wrapping a
 * generic model, so that kotlinx.serialization can decode a tree polymorphically by each
 * subclass's SerialName. Containers such as Column, Row, When and ZStack take OuterLayoutChildren
 * again as their child type, so trees can nest to any depth. Scrollable containers switch their
 * children to ScrollableOuterLayoutChildren. Button- and link-like kinds restrict their content to
 * OuterLayoutNonInteractableChildren. Every kind except AccessibilityGrouped also carries
 * OuterLayoutWhenPredicate for conditions.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed, the generated serializer knows only the subclasses listed here, so a discriminator
 * value that matches none of them has no class to decode into.
 */
@Serializable
sealed class OuterLayoutChildren {
    /**
     * Its model takes a separate child type, so its children are drawn from
     * AccessibilityGroupedLayoutChildren rather than from this class.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    data class AccessibilityGrouped(val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>) :
        OuterLayoutChildren()

    /**
     * Each SerialName string is the value expected in the serialized data, so renaming one changes
     * what payloads decode into that kind.
     */
    @Serializable
    @SerialName("BasicText")
    data class BasicText(val node: BasicTextModel<OuterLayoutWhenPredicate>) : OuterLayoutChildren()

    @Serializable
    @SerialName("CarouselDistribution")
    data class CarouselDistribution(val node: CarouselDistributionModel<OuterLayoutWhenPredicate>) :
        OuterLayoutChildren()

    /**
     * CloseButton, ProgressControl, StaticLink and ToggleButtonStateTrigger all accept only
     * OuterLayoutNonInteractableChildren as content, so none of them can wrap another of these
     * kinds.
     */
    @Serializable
    @SerialName("CloseButton")
    data class CloseButton(
        val node: CloseButtonModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>,
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("Column")
    data class Column(val node: ColumnModel<OuterLayoutChildren, OuterLayoutWhenPredicate>) : OuterLayoutChildren()

    @Serializable
    @SerialName("GroupedDistribution")
    data class GroupedDistribution(val node: GroupedDistributionModel<OuterLayoutWhenPredicate>) : OuterLayoutChildren()

    @Serializable
    @SerialName("OneByOneDistribution")
    data class OneByOneDistribution(val node: OneByOneDistributionModel<OuterLayoutWhenPredicate>) :
        OuterLayoutChildren()

    @Serializable
    @SerialName("ProgressControl")
    data class ProgressControl(
        val node: ProgressControlModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>,
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("ProgressIndicator")
    data class ProgressIndicator(val node: ProgressIndicatorModel<OuterLayoutWhenPredicate>) : OuterLayoutChildren()

    @Serializable
    @SerialName("RichText")
    data class RichText(val node: RichTextModel<OuterLayoutWhenPredicate>) : OuterLayoutChildren()

    @Serializable
    @SerialName("Row")
    data class Row(val node: RowModel<OuterLayoutChildren, OuterLayoutWhenPredicate>) : OuterLayoutChildren()

    /**
     * ScrollableColumn and ScrollableRow hold ScrollableOuterLayoutChildren rather than
     * OuterLayoutChildren, so their descendants come from that other set.
     */
    @Serializable
    @SerialName("ScrollableColumn")
    data class ScrollableColumn(
        val node: ScrollableColumnModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>,
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("ScrollableRow")
    data class ScrollableRow(
        val node: ScrollableRowModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>,
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(val node: StaticIconModel<OuterLayoutWhenPredicate>) : OuterLayoutChildren()

    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(val node: StaticImageModel<OuterLayoutWhenPredicate>) : OuterLayoutChildren()

    @Serializable
    @SerialName("StaticLink")
    data class StaticLink(
        val node: StaticLinkModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>,
    ) : OuterLayoutChildren()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    data class ToggleButtonStateTrigger(
        val node: ToggleButtonStateTriggerModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>,
    ) : OuterLayoutChildren()

    /**
     * When wraps full OuterLayoutChildren together with a predicate type, so any node kind listed
     * here can sit inside a condition.
     */
    @Serializable
    @SerialName("When")
    data class When(val node: WhenModel<OuterLayoutChildren, OuterLayoutWhenPredicate>) : OuterLayoutChildren()

    @Serializable
    @SerialName("ZStack")
    data class ZStack(val node: ZStackModel<OuterLayoutChildren, OuterLayoutWhenPredicate>) : OuterLayoutChildren()
}
