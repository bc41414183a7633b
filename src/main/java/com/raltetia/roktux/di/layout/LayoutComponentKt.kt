/*
 * Provides Compose composition locals for the current LayoutComponent and for named font families.
 */
package com.raltetia.roktux.di.layout

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.text.font.FontFamily
import kotlinx.collections.immutable.ImmutableMap

@Suppress("TopLevelCompositionLocals")
internal val LocalLayoutComponent = compositionLocalOf<LayoutComponent?> {
    // A null default means reading outside a provider gives no component instead of failing.
    null
}

@Suppress("TopLevelCompositionLocals")
internal val LocalFontFamilyProvider = compositionLocalOf<ImmutableMap<String, FontFamily>> {
    // Reading it without a provided map throws IllegalStateException.
    error("No FontFamily found!")
}
