/*
 * Holds six optional styling property groups, any of which may be absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let the input omit any key, and an omitted key decodes as null.
 */
@Serializable
data class CarouselDistributionStyles(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null
)
