/*
 * Shows a row of story cards from the telverio SDK inside Compose, or a shimmer placeholder while
 * loading. The composable wraps a CardTriggerView that storiesView builds. storiesView sets the
 * widget alias and format, styles the player and cards, and connects SDK callbacks to the caller's
 * lambdas. A link click goes to onStoryClick and then stops the player. Each fetch outcome reports
 * a story count, and both errors and empty results report 0. Analytics callbacks are ignored.
 */
package com.cysanex.fid.android.promotion.presentation.ui.components

import android.content.Context
import android.graphics.Color
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.promotion.presentation.models.PromotionStoryFormat
import com.telverio.androidsdk.AnimationType
import com.telverio.androidsdk.PlayerVerticalAnchor
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.ui.CardTriggerView
import com.telverio.androidsdk.analytics.CardListConfiguration
import com.telverio.androidsdk.analytics.ItemSize
import com.telverio.androidsdk.analytics.SizeUnit
import com.telverio.androidsdk.analytics.PlayerAnalyticsEvent
import com.telverio.androidsdk.analytics.TriggerAnalyticsEvent
import com.telverio.androidsdk.analytics.JoinAnalyticsListener
import com.telverio.androidsdk.analytics.WidgetInitParams
import com.telverio.androidsdk.analytics.JoinListener
import com.telverio.androidsdk.analytics.PlayerState
import com.telverio.androidsdk.analytics.TriggerAnalyticsEvents
import com.telverio.androidsdk.analytics.FeedConfiguration

/**
 * Kept as a Float because it is passed straight to ItemSize.value with SizeUnit.Dp. The other
 * sizes are Ints, turned into dp or passed to the SDK as they are.
 */
private const val CARD_WIDTH = 138f
private const val CARD_HEIGHT = 208
private const val CARD_SPACING = 2
private const val CARD_RADIUS = 16
private const val CARD_BORDER_WIDTH = 3
/**
 * These are android.graphics ARGB ints for the SDK player, whereas the card colours come from
 * DsColor through toArgb.
 */
private const val PLAYER_BACKGROUND_COLOR = Color.BLACK
private const val PLAYER_PROGRESS_BAR_COLOR = Color.WHITE
private const val PLAYER_PROGRESS_BAR_DEFAULT_COLOR = Color.GRAY
/**
 * Key under which the story format name is sent to the SDK in WidgetInitParams.customFormat.
 */
private const val CARD_CUSTOM_FORMAT_KEY = "format"

@Composable
fun PromotionStoriesComponent(
    modifier: Modifier = Modifier,
    storeFormat: PromotionStoryFormat,
    storyAlias: String,
    isLoading: Boolean,
    applyMinWidth: Boolean,
    onStoryClick: (String) -> Unit,
    onStoriesLoaded: (Int) -> Unit = {},
) {
    // While loading, no SDK view is created at all; only the placeholder is composed.
    if (isLoading) {
        PromotionStoriesShimmerComponent()
        return
    }

    // When applyMinWidth is true, size(0.dp) comes first in the chain, ahead of the padding,
    // height and fillMaxWidth below.
    val storiesModifier = if (applyMinWidth) modifier.size(0.dp) else modifier
    // For example, a format whose name is X gives mapOf("format" to "X").
    val customFormat = mapOf(CARD_CUSTOM_FORMAT_KEY to storeFormat.name)

    // AndroidView runs its factory only when it is first created, so keying on storeFormat is what
    // makes a format change build a fresh SDK view.
    key(storeFormat) {
        AndroidView(
            modifier = storiesModifier
                .padding(CARD_SPACING.dp)
                .height(CARD_HEIGHT.dp)
                .fillMaxWidth(),
            factory = { context ->
                storiesView(context, customFormat, storyAlias, onStoryClick, onStoriesLoaded)
            }
        )
    }
}

private fun storiesView(
    context: Context,
    customFormat: Map<String, String>,
    storyAlias: String,
    onStoryClick: (String) -> Unit,
    onStoriesLoaded: (Int) -> Unit = {},
): CardTriggerView = CardTriggerView(context).apply {
    // The alias selects the widget content, and customFormat carries the format entry built above.
    init = WidgetInitParams(
        alias = storyAlias,
        customFormat = customFormat
    )

    // Centres the card in a black player with no control margins or corner radius; the progress
    // bar shows white over gray.
    playerConfiguration = FeedConfiguration(
        cardVerticalAnchor = PlayerVerticalAnchor.CENTER,
        backgroundColor = PLAYER_BACKGROUND_COLOR,
        storyControlsVerticalMargin = 0,
        storyControlsHorizontalMargin = 0,
        progressBarColor = PLAYER_PROGRESS_BAR_DEFAULT_COLOR,
        progressBarHighlightedColor = PLAYER_PROGRESS_BAR_COLOR,
        playerCornerRadius = 0
    )

    // Card width, radius, spacing and border are given in the same units as the Compose sizes
    // above, with primary and white colours from the design system.
    cardConfiguration = CardListConfiguration(
        borderColor = DsColor.primary.toArgb(),
        backgroundColor = DsColor.white.toArgb(),
        cardWidth = ItemSize(sizeUnit = SizeUnit.Dp, value = CARD_WIDTH),
        cornerRadius = CARD_RADIUS,
        showSubtitle = false,
        cardSpacing = CARD_SPACING,
        borderWidth = CARD_BORDER_WIDTH,
        animationType = AnimationType.PULSE,
        showTitle = true,
    )

    joinListener = object : JoinListener {
        // The link reaches the caller before the player is stopped, and true is returned to the
        // SDK.
        override fun onContentLinkClick(link: String): Boolean {
            onStoryClick(link)
            stopPlayer()
            return true
        }

        override fun onTriggerFetchSuccess(storiesCount: Int) =
            onStoriesLoaded(storiesCount)

        // The error message is dropped, so the caller sees the same 0 for a failed fetch as for an
        // empty one.
        override fun onTriggerFetchError(errorMessage: String) =
            onStoriesLoaded(0)

        override fun onTriggerFetchEmpty() =
            onStoriesLoaded(0)
    }

    // All three analytics callbacks do nothing and return Unit.
    joinAnalyticsListener = object : JoinAnalyticsListener {
        override fun joinStoriesAnalyticsCallback(
            event: JOINTrackingEvent,
            payload: Map<String, Any?>
        ) = Unit

        override fun onPlayerAnalyticsCallback(
            event: PlayerState,
            data: PlayerAnalyticsEvent
        ) = Unit

        override fun onTriggerAnalyticsCallback(
            event: TriggerAnalyticsEvents,
            data: TriggerAnalyticsEvent
        ) = Unit
    }
}
