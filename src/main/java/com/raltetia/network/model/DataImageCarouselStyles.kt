/*
 * Groups the optional styling property sets for an image carousel, so kotlinx.serialization can
 * decode and encode them together.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Every group defaults to null, so a payload that leaves out any of them still decodes.
 */
@Serializable
data class DataImageCarouselStyles(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null
)
