/*
 * A closed set of node kinds for an outer layout tree, decoded and encoded polymorphically by
 * kotlinx.serialization. Each subclass wraps exactly one generic model in `node`. The model's type
 * arguments fix which children type and which predicate type that node may carry. Decoding picks
 * the subclass by matching the class discriminator in the payload against the SerialName strings.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class OuterLayoutSchemaModel {
    /**
     * The SerialName, not the Kotlin class name, is what appears on the wire, so changing one of
     * these strings breaks payloads that use the old value.
     */
    @Serializable
    @SerialName("BasicText")
    data class BasicText(val node: BasicTextModel<OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    /**
     * BottomSheet and Overlay take ModalChildren, whereas Column, Row, When and ZStack take
     * OuterLayoutChildren.
     */
    @Serializable
    @SerialName("BottomSheet")
    data class BottomSheet(val node: BottomSheetModel<ModalChildren, OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("Column")
    data class Column(val node: ColumnModel<OuterLayoutChildren, OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("Row")
    data class Row(val node: RowModel<OuterLayoutChildren, OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("When")
    data class When(val node: WhenModel<OuterLayoutChildren, OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("Overlay")
    data class Overlay(val node: OverlayModel<ModalChildren, OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    /**
     * This is the only variant whose model has no OuterLayoutWhenPredicate type argument; its
     * children use AccessibilityGroupedLayoutChildren.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    data class AccessibilityGrouped(val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("RichText")
    data class RichText(val node: RichTextModel<OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(val node: StaticImageModel<OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    /**
     * StaticLink, CloseButton, ProgressControl and ToggleButtonStateTrigger restrict their nested
     * content to OuterLayoutNonInteractableChildren.
     */
    @Serializable
    @SerialName("StaticLink")
    data class StaticLink(val node: StaticLinkModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("ProgressIndicator")
    data class ProgressIndicator(val node: ProgressIndicatorModel<OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    /**
     * The three distribution variants are parameterized only by the predicate type, with no
     * children type argument.
     */
    @Serializable
    @SerialName("OneByOneDistribution")
    data class OneByOneDistribution(val node: OneByOneDistributionModel<OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("GroupedDistribution")
    data class GroupedDistribution(val node: GroupedDistributionModel<OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("CarouselDistribution")
    data class CarouselDistribution(val node: CarouselDistributionModel<OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("CloseButton")
    data class CloseButton(val node: CloseButtonModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("ProgressControl")
    data class ProgressControl(val node: ProgressControlModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(val node: StaticIconModel<OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("ToggleButtonStateTrigger")
    data class ToggleButtonStateTrigger(val node: ToggleButtonStateTriggerModel<OuterLayoutNonInteractableChildren, OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("ZStack")
    data class ZStack(val node: ZStackModel<OuterLayoutChildren, OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    /**
     * Both scrollable variants use ScrollableOuterLayoutChildren instead of OuterLayoutChildren.
     */
    @Serializable
    @SerialName("ScrollableColumn")
    data class ScrollableColumn(val node: ScrollableColumnModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()

    @Serializable
    @SerialName("ScrollableRow")
    data class ScrollableRow(val node: ScrollableRowModel<ScrollableOuterLayoutChildren, OuterLayoutWhenPredicate>) : OuterLayoutSchemaModel()
}
