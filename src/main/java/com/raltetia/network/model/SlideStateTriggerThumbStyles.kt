/*
 * Groups six optional styling categories into one serializable value, each defaulting to null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Since every property has a default, fields missing from decoded input fall back to null.
 */
@Serializable
data class SlideStateTriggerThumbStyles(
    val text: TextStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)
