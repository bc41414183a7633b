package com.telverio.androidsdk.analytics

import android.graphics.Color
import android.graphics.Typeface
import com.telverio.androidsdk.PlayerVerticalAnchor

/**
 * How the player shows stories: where it sits when shorter than the screen, its background, the
 * margins of its controls (dp), the colours of the chapter progress bar and its corner radius (dp), the
 * typeface of interaction texts (the SDK's own when null) and whether the story's thumbnail and title show.
 */
data class FeedConfiguration(
    val cardVerticalAnchor: PlayerVerticalAnchor = PlayerVerticalAnchor.CENTER,
    val backgroundColor: Int = Color.BLACK,
    val storyControlsVerticalMargin: Int = 0,
    val storyControlsHorizontalMargin: Int = 0,
    val progressBarColor: Int = Color.GRAY,
    val progressBarHighlightedColor: Int = Color.WHITE,
    val playerCornerRadius: Int = 0,
    val interactionFont: Typeface? = null,
    val storyInfoEnabled: Boolean? = null
)
