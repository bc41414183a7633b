/*
 * Models a closed, serializable set of layout node kinds, each wrapping one node model typed with
 * LayoutVariantWhenPredicate. Column, Row, When and ZStack hold further nodes of this sealed type,
 * so trees nest recursively, while the other five wrap leaf models. kotlinx.serialization picks
 * the subclass from its SerialName discriminator.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the nine subclasses below can be decoded, and a discriminator value not listed here is
 * rejected.
 */
@Serializable
sealed class LayoutVariantNonInteractableChildren {
    @Serializable
    @SerialName("BasicText")
    data class BasicText(val node: BasicTextModel<LayoutVariantWhenPredicate>) : LayoutVariantNonInteractableChildren()

    /**
     * Passing this sealed class as the first type argument limits column children to these same
     * nine kinds.
     */
    @Serializable
    @SerialName("Column")
    data class Column(
        val node: ColumnModel<
            LayoutVariantNonInteractableChildren,
            LayoutVariantWhenPredicate,
            >,
    ) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("DataIcon")
    data class DataIcon(val node: DataIconModel<LayoutVariantWhenPredicate>) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("DataImage")
    data class DataImage(val node: DataImageModel<LayoutVariantWhenPredicate>) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("Row")
    data class Row(
        val node: RowModel<
            LayoutVariantNonInteractableChildren,
            LayoutVariantWhenPredicate,
            >,
    ) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(val node: StaticIconModel<LayoutVariantWhenPredicate>) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(val node: StaticImageModel<LayoutVariantWhenPredicate>) : LayoutVariantNonInteractableChildren()

    @Serializable
    @SerialName("When")
    data class When(
        val node: WhenModel<
            LayoutVariantNonInteractableChildren,
            LayoutVariantWhenPredicate,
            >,
    ) : LayoutVariantNonInteractableChildren()

    /**
     * Each SerialName string is the value on the wire, so renaming one breaks payloads that use
     * the old name.
     */
    @Serializable
    @SerialName("ZStack")
    data class ZStack(
        val node: ZStackModel<
            LayoutVariantNonInteractableChildren,
            LayoutVariantWhenPredicate,
            >,
    ) : LayoutVariantNonInteractableChildren()
}
