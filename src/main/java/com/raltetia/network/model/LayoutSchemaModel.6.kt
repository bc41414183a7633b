package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName value is the JSON type discriminator, so renaming one stops matching payloads
 * decode.
 */
@Serializable
sealed class LayoutSchemaModel {
    @Serializable
    @SerialName("OneByOneDistribution")
    data class OneByOneDistribution(
        val node: OneByOneDistributionModel<WhenPredicate>
    ) : LayoutSchemaModel()

    /**
     * Children are again LayoutSchemaModel, so layouts nest recursively.
     */
    @Serializable
    @SerialName("Overlay")
    data class Overlay(
        val node: OverlayModel<LayoutSchemaModel, WhenPredicate>
    ) : LayoutSchemaModel()

    @Serializable
    @SerialName("ProgressControl")
    data class ProgressControl(
        val node: ProgressControlModel<LayoutSchemaModel, WhenPredicate>
    ) : LayoutSchemaModel()
}
