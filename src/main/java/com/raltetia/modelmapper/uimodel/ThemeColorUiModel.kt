package com.raltetia.modelmapper.uimodel

import androidx.compose.runtime.Immutable

/**
 * A value with a light-mode form and an optional dark-mode form; without a dark form the light
 * one is used in dark mode too.
 */
@Immutable
data class ThemeColorUiModel(
    val light: String,
    val dark: String? = null,
)
