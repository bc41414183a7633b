package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Style properties for a bottom sheet. Every group is optional and defaults to null.
 */
@Serializable
public data class BottomSheetStyles(
    public val container: ContainerStylingProperties? = null,
    public val background: BackgroundStylingProperties? = null,
    public val border: BorderStylingProperties? = null,
    public val dimension: DimensionStylingProperties? = null,
    public val flexChild: FlexChildStylingProperties? = null,
    public val spacing: SpacingStylingProperties? = null,
)
