/*
 * Fixed style values for a filled tonal icon button: color-scheme roles, shape, sizes and
 * opacities. Most state colors are aliases of a few base tokens. Changing SelectedIconColor or
 * UnselectedFocusIconColor therefore changes every state chained to it.
 */
package ui.tokens.filledtonal

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.ui.unit.dp

internal object FilledTonalIconButtonTokens {
    /**
     * This is an Int with no unit, unlike the dp sizes below.
     */
    const val ContainerElevation = 0
    /**
     * Opacities are fractions between 0 and 1.
     */
    const val DisabledIconOpacity = 0.38f
    const val FocusStateLayerOpacity = 0.12f

    val ContainerColor = ColorSchemeKeyTokens.SecondaryContainer
    val ContainerShape = ShapeKeyTokens.CornerFull
    val ContainerSize = 40.0.dp
    val DisabledIconColor = ColorSchemeKeyTokens.OnSurface
    val SelectedIconColor = ColorSchemeKeyTokens.OnSecondaryContainer
    val StandardIconColor = SelectedIconColor
    val IconSize = 24.0.dp
    val SelectedDefaultIconColor = SelectedIconColor
    val SelectedFocusContainerColor = ContainerColor
    val SelectedFocusIconColor = SelectedDefaultIconColor
    val SelectedHoverIconColor = SelectedDefaultIconColor
    val SelectedPressedIconColor = SelectedDefaultIconColor
    val UnselectedFocusIconColor = ColorSchemeKeyTokens.OnSurfaceVariant
    val UnselectedHoverIconColor = UnselectedFocusIconColor
    val UnselectedPressedIconColor = UnselectedFocusIconColor
    val UnselectedDefaultIconColor = UnselectedFocusIconColor
    /**
     * Example chain: SelectedDisabledIconColor resolves through SelectedFocusIconColor,
     * SelectedDefaultIconColor and SelectedIconColor to OnSecondaryContainer. Each val reads only
     * earlier ones during object initialization, so declaration order must be kept.
     */
    val SelectedDisabledIconColor = SelectedFocusIconColor
    val SelectedStateLayerColor = SelectedIconColor
    val UnselectedDisabledIconColor = DisabledIconColor
    /**
     * Only the unselected focus container differs (SurfaceVariant). The selected focus container
     * reuses SecondaryContainer.
     */
    val UnselectedFocusContainerColor = ColorSchemeKeyTokens.SurfaceVariant
}
