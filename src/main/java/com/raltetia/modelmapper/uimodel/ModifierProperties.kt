package com.raltetia.modelmapper.uimodel

import androidx.compose.runtime.Immutable
import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.SpacingStylingProperties

/**
 * The styles of one state of a node that its modifier is made from: spacing, dimension,
 * background, border and container styling as the layout gives them. limitParent keeps the node
 * within its parent (the content of a bottom sheet).
 */
@Immutable
data class ModifierProperties(
    val spacing: SpacingStylingProperties? = null,
    val dimension: DimensionStylingProperties? = null,
    val background: BackgroundStylingProperties? = null,
    val border: BorderStylingProperties? = null,
    val container: ContainerStylingProperties? = null,
    val limitParent: Boolean = false,
)
