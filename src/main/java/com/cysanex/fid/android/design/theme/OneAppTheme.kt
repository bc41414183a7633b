package com.cysanex.fid.android.design.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/** The Material 2 colours of the design system, from its palette. */
private val OneAppColors = lightColors(
    primary = DsColor.primary,
    primaryVariant = DsColor.primaryDark,
    secondary = DsColor.primaryAlternative,
    background = DsColor.white,
    surface = DsColor.white,
    error = DsColor.redPigment,
    onPrimary = DsColor.white,
    onSecondary = DsColor.white,
    onBackground = DsColor.mainPrimary,
    onSurface = DsColor.mainPrimary,
)

/**
 * The Material 2 theme of the app: its colours, the Ubuntu typography of Typography.kt and the shapes
 * of Shape.kt.
 */
@Composable
fun oneAppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colors = OneAppColors, typography = Typography, shapes = getShapes(), content = content)
}

/** The same theme under the name that the other callers use. */
@Composable
fun OneAppTheme(content: @Composable () -> Unit) = oneAppTheme(content)
