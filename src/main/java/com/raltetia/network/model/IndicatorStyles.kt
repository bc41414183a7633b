/*
 * Groups an indicator's optional styling property sets into one kotlinx-serializable value; every
 * group defaults to null, so a payload omitting any group still decodes.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Because each group is nullable, callers must handle null before applying it.
 */
@Serializable
data class IndicatorStyles(
    val container: ContainerStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null,
    val text: TextStylingProperties? = null
)
