/*
 * Describes a tree of non-interactive layout nodes that can be read from and written to a
 * serialized form. Each subclass wraps one generic model: the Column, Row, ZStack and When models
 * take this same sealed type as their child type, so trees nest recursively. All the models share
 * OuterLayoutWhenPredicate as their predicate type.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class OuterLayoutNonInteractableChildren {
    /**
     * Containers use the sealed type itself as their child type, so nodes nest to any depth.
     */
    @Serializable
    @SerialName("Column")
    data class Column(
        val node: ColumnModel<
            OuterLayoutNonInteractableChildren,
            OuterLayoutWhenPredicate
            >
    ) : OuterLayoutNonInteractableChildren()

    @Serializable
    @SerialName("Row")
    data class Row(
        val node: RowModel<
            OuterLayoutNonInteractableChildren,
            OuterLayoutWhenPredicate
            >
    ) : OuterLayoutNonInteractableChildren()

    @Serializable
    @SerialName("ZStack")
    data class ZStack(
        val node: ZStackModel<
            OuterLayoutNonInteractableChildren,
            OuterLayoutWhenPredicate
            >,
    ) : OuterLayoutNonInteractableChildren()

    @Serializable
    @SerialName("When")
    data class When(
        val node: WhenModel<
            OuterLayoutNonInteractableChildren,
            OuterLayoutWhenPredicate
            >,
    ) : OuterLayoutNonInteractableChildren()

    /**
     * The models for leaf nodes take only the predicate type.
     */
    @Serializable
    @SerialName("BasicText")
    data class BasicText(
        val node: BasicTextModel<OuterLayoutWhenPredicate>,
    ) : OuterLayoutNonInteractableChildren()

    @Serializable
    @SerialName("StaticImage")
    data class StaticImage(
        val node: StaticImageModel<OuterLayoutWhenPredicate>,
    ) : OuterLayoutNonInteractableChildren()

    @Serializable
    @SerialName("StaticIcon")
    data class StaticIcon(
        val node: StaticIconModel<OuterLayoutWhenPredicate>
    ) : OuterLayoutNonInteractableChildren()
}
