package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName below is the JSON type discriminator, so renaming one stops payloads using the
 * old name from decoding.
 */
@Serializable
sealed class LayoutSchemaModel {

    @Serializable
    @SerialName("ScrollableColumn")
    data class ScrollableColumn(
        val node: ScrollableColumnModel<LayoutSchemaModel, WhenPredicate>
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("ScrollableRow")
    data class ScrollableRow(
        val node: ScrollableRowModel<LayoutSchemaModel, WhenPredicate>
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("SlideStateTrigger")
    data class SlideStateTrigger(
        val node: SlideStateTriggerModel<WhenPredicate>
    ) : LayoutSchemaModel()
}
