package com.raltetia.modelmapper.uimodel

import androidx.compose.runtime.Immutable
import com.raltetia.network.model.TextStylingProperties

/** The text styling of one state of a text node, as the layout gives it. */
@Immutable
data class TextStylingUiProperties(
    val text: TextStylingProperties? = null,
)
