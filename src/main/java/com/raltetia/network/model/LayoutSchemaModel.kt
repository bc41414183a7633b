package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Layout nodes, serialized polymorphically under their serial names.
@Serializable
sealed class LayoutSchemaModel {

    /**
     * The serial name is the type discriminator in payloads; renaming it breaks decoding existing
     * layouts.
     */
    @Serializable
    @SerialName("AccessibilityGrouped")
    data class AccessibilityGrouped(
        val node: AccessibilityGroupedModel<AccessibilityGroupedLayoutChildren>,
    ) : LayoutSchemaModel()

    /**
     * Same rule applies: "BasicText" must match incoming payloads.
     */
    @Serializable
    @SerialName("BasicText")
    data class BasicText(val node: BasicTextModel<WhenPredicate>) : LayoutSchemaModel()

}
