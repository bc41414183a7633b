package com.raltetia.modelmapper.uimodel

import androidx.compose.runtime.Immutable
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.FlexChildStylingProperties

/**
 * How one state of a node places its children (container styling) and itself within its parent
 * (flex-child styling).
 */
@Immutable
data class ContainerProperties(
    val flexChild: FlexChildStylingProperties? = null,
    val container: ContainerStylingProperties? = null,
)
