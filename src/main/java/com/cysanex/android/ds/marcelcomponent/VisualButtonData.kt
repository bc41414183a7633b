package com.cysanex.android.ds.marcelcomponent

import androidx.annotation.DrawableRes

/**
 * Content and appearance of a visual button.
 */
data class VisualButtonData(
    @param:DrawableRes val iconRes: Int,
    val title: String,
    val description: String,
    val visible: Boolean = true,
    val layout: VisualButtonLayout = VisualButtonLayout.VERTICAL,
    val visual: VisualButtonVisual = VisualButtonVisual.ILLUSTRATION,
    /** Size of the visual element. Defaults to [VisualButtonIconSize.MEDIUM]. */
    val iconSize: VisualButtonIconSize = VisualButtonIconSize.MEDIUM,
    val onClick: () -> Unit = {}
)
