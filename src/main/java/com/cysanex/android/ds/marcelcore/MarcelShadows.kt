/*
 * Defines shadow presets as ShadowStyle values built positionally as blur, color, x offset, y
 * offset; all use RGB 18,18,18, varying only alpha, blur and offsets.
 */
package com.cysanex.android.ds.marcelcore

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Predefined shadow styles of the design system.
 */
object MarcelShadows {

    val small: ShadowStyle = ShadowStyle(12.dp, Color(18, 18, 18, 30), 2.dp, 4.dp)

    // Shadow cast upwards (negative vertical offset).
    val top: ShadowStyle = ShadowStyle(16.dp, Color(18, 18, 18, 20), 0.dp, -4.dp)

    val tight: ShadowStyle = ShadowStyle(8.dp, Color(18, 18, 18, 40), 2.dp, 2.dp)

    val medium: ShadowStyle = ShadowStyle(16.dp, Color(18, 18, 18, 40), 2.dp, 4.dp)

    /**
     * Alpha 153 of 255 is 60% opacity, the strongest here, and zero offsets spread the blur
     * evenly.
     */
    val diffuse: ShadowStyle = ShadowStyle(64.dp, Color(18, 18, 18, 153), 0.dp, 0.dp)

    /**
     * Holds the same values as tight, so the two compare equal as data class instances.
     */
    val tightSecondary: ShadowStyle = ShadowStyle(8.dp, Color(18, 18, 18, 40), 2.dp, 2.dp)

    val large: ShadowStyle = ShadowStyle(64.dp, Color(18, 18, 18, 30), 0.dp, 16.dp)

    val bottom: ShadowStyle = ShadowStyle(16.dp, Color(18, 18, 18, 20), 0.dp, 4.dp)
}
