/*
 * A video player view that lays call-to-action buttons over its PlayerView and ExoPlayer. For each
 * CTA interaction it builds a CtaView whose size, font and icons are scaled from a 375x667
 * reference screen to the player's pixel dimensions. The view starts hidden, gets visible and exit
 * listeners, and is added both to the layout and to interactionViews. It is then pinned to the
 * player's start edge, and to its top edge when a top value exists, with margins scaled the same
 * way.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.telverio.androidsdk.internal.data.model.CtaInteraction
import com.telverio.androidsdk.internal.ui.DimensionUtils
import com.telverio.androidsdk.internal.ui.feed.interaction.FontUtils
import com.telverio.androidsdk.internal.ui.feed.interaction.InteractionView
import com.telverio.androidsdk.internal.ui.feed.interaction.cta.CtaView
import config.FeedConfiguration
import kotlin.Pair

@OptIn(UnstableApi::class)
class ContentPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var mainHandler: Handler? = null
    private val playerView: PlayerView
    private val exoPlayer: ExoPlayer

    private var isPrepared = false
    private var isDetached = false
    private var isErrorShown = false

    private var interactionViews: MutableList<InteractionView>

    private val constraintSet: ConstraintSet

    private val duration: Long

    private var state: FeedConfiguration = FeedConfiguration()

    // Interaction sizes and positions are given for a 375x667 reference screen and scaled to the player size.
    private fun addCtaInteraction(interaction: CtaInteraction, dimensions: Pair<Int, Int>) {
        // With no data the method returns before anything is created, so no view is added or
        // tracked.
        val data = interaction.data ?: return

        // Each axis uses its own ratio: a width of 100 on a 750 px wide player gives 100 * 2 = 200
        // px. A missing width or height becomes 0, which gives a zero-sized view, and toInt later
        // drops any fraction.
        val localWidth = (interaction.position?.width?.toInt() ?: 0) * (dimensions.first.toDouble() / 375f)
        val localHeight = (interaction.position?.height?.toInt() ?: 0) * (dimensions.second.toDouble() / 667f)
        // The font size scales by the player width in dp rather than px, then is applied as SP. A
        // player 375 dp wide keeps the default 16 at 16.
        val localFontSize =
            ((data.font?.fontSize ?: 16).toFloat() * DimensionUtils.pxToDp(dimensions.first) / 375.0).toFloat()
        // The 20 dp icon size scales with the width ratio only, so both icons stay square.
        val localIconSize = DimensionUtils.dpToPx(20) * (dimensions.first.toDouble() / 375f)

        val ctaView = CtaView(context).apply {
            id = generateViewId()
            interactionId = interaction.id ?: ""
            layoutParams = ConstraintLayout.LayoutParams(localWidth.toInt(), localHeight.toInt())
            // The view is created hidden.
            visibility = GONE
            shape = data.shape

            labelTextView.text = data.text
            labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, localFontSize)
            labelTextView.typeface = data.font?.let { FontUtils.getTypeface(it, state.fontConfig()) }

            // if underline mode is needed, set render
            if (data.font?.emphasis?.underline == true) {
                labelTextView.paintFlags = labelTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            this.setOnClickListener {
                onCtaClicked(
                    this,
                    data,
                    this@ContentPlayer,
                    interaction,
                    it
                )
            }

            // The color list must have at least four entries: indexes 0 to 2 are red, green and
            // blue, with a missing channel falling back to 255, and index 3 goes through toAlpha.
            cardLayout.setCardBackgroundColor(
                android.graphics.Color.argb(
                    DimensionUtils.toAlpha(data.color[3]),
                    data.color[0]?.toInt() ?: 255,
                    data.color[1]?.toInt() ?: 255,
                    data.color[2]?.toInt() ?: 255,
                )
            )

            startImageView.layoutParams.apply {
                height = DimensionUtils.toPixelSize(localIconSize).toInt()
                width = DimensionUtils.toPixelSize(localIconSize).toInt()
            }
            endImageView.layoutParams.apply {
                height = DimensionUtils.toPixelSize(localIconSize).toInt()
                width = DimensionUtils.toPixelSize(localIconSize).toInt()
            }

            // Position keeps the unscaled reference coordinates; the scaled margins are computed
            // separately below. Timing falls back to 0 for a missing start or end.
            this.position = Pair(
                interaction.position?.left,
                interaction.position?.top,
            )
            this.timing = Pair(
                interaction.timing?.start ?: 0F,
                interaction.timing?.end ?: 0F
            )
            interaction.position?.rotation?.let {
                rotation = it.toFloat()
            }

            // Size also stays in reference units, unlike the scaled layout params set above.
            size = (interaction.position?.width?.toInt() ?: 0) to (interaction.position?.height?.toInt() ?: 0)

            // Icons are assigned only when showIcon is true, and a null icon leaves that slot as
            // it was.
            if (data.showIcon == true) {
                data.startIcon?.let {
                    startIcon = it
                }
                data.endIcon?.let {
                    endIcon = it
                }
            }

            // Colors are chosen in order: an explicit textColor, then white for the dark
            // background mode, otherwise the fixed #141414. Each result is applied to the label
            // and both icons alike.
            if (!data.textColor.isNullOrEmpty()) {
                // text color list is [r,g,b]; the alpha is taken from the background color
                val overrideColor = android.graphics.Color.argb(
                    DimensionUtils.toAlpha(data.color[3]),
                    data.textColor[0]?.toInt() ?: 255,
                    data.textColor[1]?.toInt() ?: 255,
                    data.textColor[2]?.toInt() ?: 255
                )
                labelTextView.setTextColor(overrideColor)
                startImageView.setColorFilter(overrideColor)
                endImageView.setColorFilter(overrideColor)
            } else if (data.backgroundMode == "dark") {
                labelTextView.setTextColor(android.graphics.Color.WHITE)
                startImageView.setColorFilter(android.graphics.Color.WHITE)
                endImageView.setColorFilter(android.graphics.Color.WHITE)
            } else {
                labelTextView.setTextColor(android.graphics.Color.parseColor("#141414"))
                startImageView.setColorFilter(android.graphics.Color.parseColor("#141414"))
                endImageView.setColorFilter(android.graphics.Color.parseColor("#141414"))
            }

            // Both listeners get the CTA view, this player, the interaction and its data, so they
            // can act without looking anything up.
            onInteractionVisible = CtaVisibleListener(this, this@ContentPlayer, interaction, data)
            onInteractionExit = CtaExitListener(this, this@ContentPlayer, interaction, data)
        }

        // The view is added to the layout before any constraints refer to its id, and it is also
        // tracked in interactionViews.
        addView(ctaView)
        interactionViews.add(ctaView)

        // Without a position no constraints are connected, so the view keeps its default placement
        // in the layout.
        interaction.position?.let {
            constraintSet.H(this)

            // The left margin uses the width ratio: left 50 on a 750 px player gives a margin of
            // 100 px.
            val marginL = (it.left * (dimensions.first.toDouble() / 375f)).toInt()
            constraintSet.connect(
                ctaView.id,
                ConstraintSet.START,
                playerView.id,
                ConstraintSet.START,
                marginL
            )
            val marginT = (it.top * (dimensions.second.toDouble() / 667f)).toInt()
            // The start edge is always connected, but the top edge is connected only when the
            // stored top value is non-null.
            if (ctaView.position.second != null) {
                constraintSet.connect(
                    ctaView.id,
                    ConstraintSet.TOP,
                    playerView.id,
                    ConstraintSet.TOP,
                    marginT
                )
            }
            constraintSet.r(this)
        }
    }

    companion object
}
