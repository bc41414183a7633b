/*
 * Serializable set of style property groups for a data image; each group is optional and defaults
 * to null, so a field missing from the input decodes as null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class DataImageStyles(
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val flexChild: FlexChildStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null
)
