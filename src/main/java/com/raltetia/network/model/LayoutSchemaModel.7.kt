package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Layout node types; each subclass wraps a single node.
@Serializable
internal sealed class LayoutSchemaModel {
    /**
     * Each SerialName value is the serialized type tag, so changing it breaks decoding.
     */
    @Serializable
    @SerialName("ProgressIndicator")
    data class ProgressIndicator(
        val node: ProgressIndicatorModel<WhenPredicate>
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("RichText")
    data class RichText(
        val node: RichTextModel<WhenPredicate>
    ) : LayoutSchemaModel()

    /**
     * Children are LayoutSchemaModel again, so a row can nest any node type, including further
     * rows.
     */
    @Serializable
    @SerialName("Row")
    data class Row(
        val node: RowModel<LayoutSchemaModel, WhenPredicate>
    ) : LayoutSchemaModel()
}
