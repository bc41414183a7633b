package com.cysanex.android.ds.marcelcore

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Representation of a shadow style: blur radius, color and offsets.
 */
data class ShadowStyle(
    val blurRadius: Dp,
    val color: Color,
    val offsetX: Dp,
    val offsetY: Dp
)
