/*
 * Describes a background image by a source value, a Compose alignment for its placement and a
 * Compose content scale.
 */
package com.raltetia.modelmapper.uimodel

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

data class BackgroundImageUiModel(
    val url: ThemeColorUiModel,
    val position: Alignment,
    val scaleType: ContentScale,
)
