/*
 * Groups the styling that belongs to the trigger itself, as separate property sets for container,
 * background, border, dimension, flex child and spacing, each read from the JSON key of the same
 * name.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every group is nullable and defaults to null, so a payload may carry any subset of the six keys,
 * even none.
 */
@Serializable
data class SlideStateTriggerOwnStyles(
    @SerialName("container")
    val container: ContainerStylingProperties? = null,
    @SerialName("background")
    val background: BackgroundStylingProperties? = null,
    @SerialName("border")
    val border: BorderStylingProperties? = null,
    @SerialName("dimension")
    val dimension: DimensionStylingProperties? = null,
    @SerialName("flexChild")
    val flexChild: FlexChildStylingProperties? = null,
    @SerialName("spacing")
    val spacing: SpacingStylingProperties? = null
)
