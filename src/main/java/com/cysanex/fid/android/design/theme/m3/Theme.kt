/*
 * Builds the Material 3 colour schemes, shapes and theme composable. The light and dark
 * ColorSchemes are made from M3ColorScheme's Long fields through m3, and the shapes reuse the
 * small, medium and large corners of getShapes. OneAppThemeM3 picks one scheme per composition and
 * passes it to MaterialTheme, together with those shapes and OneAppTypographyM3. The private
 * values are top-level, so they are built once when the file's class first loads and every call
 * shares them.
 */
package com.cysanex.fid.android.design.theme.m3

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.cysanex.fid.android.design.theme.getShapes
import com.cysanex.fid.android.design.theme.material3.M3ColorScheme

/**
 * Color's ULong constructor takes Compose's packed value, not 0xAARRGGBB, so each field must
 * already be packed: an sRGB 0xFF0970E6 is stored as 0xFF0970E6_00000000, which as a Long is
 * negative. toULong keeps all 64 bits unchanged, so the sign does not matter.
 */
private fun m3(color: Long) = Color(color.toULong())

/** The light and dark sets of M3ColorScheme, in the order of its colour fields. */
private val LightColors: ColorScheme = lightColorScheme(
    primary = m3(M3ColorScheme.color1),
    onPrimary = m3(M3ColorScheme.color3),
    primaryContainer = m3(M3ColorScheme.color4),
    onPrimaryContainer = m3(M3ColorScheme.color5),
    secondary = m3(M3ColorScheme.color6),
    onSecondary = m3(M3ColorScheme.color7),
    secondaryContainer = m3(M3ColorScheme.color8),
    onSecondaryContainer = m3(M3ColorScheme.color9),
    tertiary = m3(M3ColorScheme.color10),
    onTertiary = m3(M3ColorScheme.color11),
    tertiaryContainer = m3(M3ColorScheme.color12),
    onTertiaryContainer = m3(M3ColorScheme.color13),
    error = m3(M3ColorScheme.color14),
    errorContainer = m3(M3ColorScheme.color15),
    onError = m3(M3ColorScheme.color16),
    onErrorContainer = m3(M3ColorScheme.color17),
    background = m3(M3ColorScheme.color18),
    onBackground = m3(M3ColorScheme.color19),
    surface = m3(M3ColorScheme.color20),
    onSurface = m3(M3ColorScheme.color21),
    surfaceVariant = m3(M3ColorScheme.color22),
    onSurfaceVariant = m3(M3ColorScheme.color23),
    outline = m3(M3ColorScheme.color24),
    inverseOnSurface = m3(M3ColorScheme.color25),
    inverseSurface = m3(M3ColorScheme.color26),
    inversePrimary = m3(M3ColorScheme.color27),
    surfaceTint = m3(M3ColorScheme.color29),
    outlineVariant = m3(M3ColorScheme.color30),
    scrim = m3(M3ColorScheme.color31),
)

/**
 * Each dark role reads the field 30 numbers after its light counterpart (onPrimary color3 to
 * color33, scrim color31 to color61); primary instead pairs color1 with color32. Any role passed
 * to neither builder keeps Material 3's default.
 */
private val DarkColors: ColorScheme = darkColorScheme(
    primary = m3(M3ColorScheme.color32),
    onPrimary = m3(M3ColorScheme.color33),
    primaryContainer = m3(M3ColorScheme.color34),
    onPrimaryContainer = m3(M3ColorScheme.color35),
    secondary = m3(M3ColorScheme.color36),
    onSecondary = m3(M3ColorScheme.color37),
    secondaryContainer = m3(M3ColorScheme.color38),
    onSecondaryContainer = m3(M3ColorScheme.color39),
    tertiary = m3(M3ColorScheme.color40),
    onTertiary = m3(M3ColorScheme.color41),
    tertiaryContainer = m3(M3ColorScheme.color42),
    onTertiaryContainer = m3(M3ColorScheme.color43),
    error = m3(M3ColorScheme.color44),
    errorContainer = m3(M3ColorScheme.color45),
    onError = m3(M3ColorScheme.color46),
    onErrorContainer = m3(M3ColorScheme.color47),
    background = m3(M3ColorScheme.color48),
    onBackground = m3(M3ColorScheme.color49),
    surface = m3(M3ColorScheme.color50),
    onSurface = m3(M3ColorScheme.color51),
    surfaceVariant = m3(M3ColorScheme.color52),
    onSurfaceVariant = m3(M3ColorScheme.color53),
    outline = m3(M3ColorScheme.color54),
    inverseOnSurface = m3(M3ColorScheme.color55),
    inverseSurface = m3(M3ColorScheme.color56),
    inversePrimary = m3(M3ColorScheme.color57),
    surfaceTint = m3(M3ColorScheme.color59),
    outlineVariant = m3(M3ColorScheme.color60),
    scrim = m3(M3ColorScheme.color61),
)

/** The Material 3 shapes take the corners of the design system's shapes. */
private val OneAppShapesM3 = getShapes().let { Shapes(small = it.small, medium = it.medium, large = it.large) }

/**
 * The Material 3 theme of the app: the screens wrap their content in it and read its colour scheme,
 * shapes and typography through MaterialTheme.
 */
@Composable
fun OneAppThemeM3(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // darkTheme defaults to the system setting read during composition, so a system switch
    // recomposes with the other scheme, while passing true or false pins one. The shape slots not
    // taken from getShapes, extraSmall and extraLarge, keep Material 3's defaults.
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColors else LightColors,
        shapes = OneAppShapesM3,
        typography = OneAppTypographyM3,
        content = content
    )
}
