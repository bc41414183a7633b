/*
 * Groups optional styling property sets for a scrollable row into one serializable value; each
 * group defaults to null, so kotlinx.serialization decodes input that omits any of these keys.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ScrollableRowStyle(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
)
