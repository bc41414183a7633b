/*
 * Holds optional styling groups for an image carousel indicator, decoded with kotlinx
 * serialization.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so input that omits a group still decodes.
 */
@Serializable
data class DataImageCarouselIndicatorStyles(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null
)
