/*
 * Describes a tree of display-only UI nodes that kotlinx.serialization can encode and decode
 * polymorphically. Each subclass wraps one node model, and all of them use WhenPredicate as their
 * predicate type. Column, Row, When and ZStack use NonInteractableChildren itself as their child
 * type, so a tree built from them holds only these nine kinds at every depth.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
public sealed class NonInteractableChildren {

    @Serializable
    @SerialName("BasicText")
    public data class BasicText(
        val node: BasicTextModel<WhenPredicate>,
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("Column")
    public data class Column(
        val node: ColumnModel<NonInteractableChildren, WhenPredicate>,
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("DataIcon")
    public data class DataIcon(
        val node: DataIconModel<WhenPredicate>,
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("DataImage")
    public data class DataImage(
        val node: DataImageModel<WhenPredicate>,
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("Row")
    public data class Row(
        val node: RowModel<NonInteractableChildren, WhenPredicate>,
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("StaticIcon")
    public data class StaticIcon(
        val node: StaticIconModel<WhenPredicate>,
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("StaticImage")
    public data class StaticImage(
        val node: StaticImageModel<WhenPredicate>,
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("When")
    public data class When(
        val node: WhenModel<NonInteractableChildren, WhenPredicate>,
    ) : NonInteractableChildren()

    @Serializable
    @SerialName("ZStack")
    public data class ZStack(
        val node: ZStackModel<NonInteractableChildren, WhenPredicate>,
    ) : NonInteractableChildren()
}
