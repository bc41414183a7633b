/*
 * Hosts a media3 player view in a ConstraintLayout and stacks interaction overlays on top of it.
 * setContent stores the configuration and feed item, lays out the player, rounds its corners and
 * hands the item's interactions to setInteractions. addBinaryPollInteraction builds one poll
 * overlay: it scales the poll's stored size, font and offsets from a 375 by 667 reference frame to
 * the current content bounds, wires tracking callbacks to feedListener, and constrains the poll to
 * the player's top-start corner. The shared constraintSet is always re-cloned from the live layout
 * before edits, and reset tears playback down.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import analytics.FeedConfiguration
import analytics.JoinAnalyticsListener
import analytics.PlayerBounds
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.ui.DimensionUtils
import com.telverio.androidsdk.internal.data.model.BinaryPollInteraction
import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.ui.feed.FeedListener
import com.telverio.androidsdk.internal.ui.feed.interaction.FontUtils
import com.telverio.androidsdk.internal.ui.feed.interaction.InteractionView
import com.telverio.androidsdk.internal.ui.feed.interaction.poll.binary.BinaryPollView
import feed.FeedItem
import kotlinx.coroutines.launch

/**
 * The JvmOverloads constructor provides the usual View constructor set, so the player can be built
 * in code or inflated from XML; every overlay is positioned relative to playerView.
 */
@OptIn(UnstableApi::class)
internal class ContentPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives onContentReady and every tracking event; while null, those calls are skipped
     * through the safe call.
     */
    var feedListener: FeedListener? = null

    var joinAnalyticsListener: JoinAnalyticsListener? = null

    /**
     * Datum of feed content
     */
    private var chapterViewer: FeedItem? = null

    /**
     * Holds a default FeedConfiguration until setContent replaces it; corner radius and
     * interaction font are read from here.
     */
    private var state: FeedConfiguration = FeedConfiguration()

    private var isAttached: Boolean = false

    /**
     * List of [InteractionView] currently added on top of feed content
     */
    private var interactionViews = mutableListOf<InteractionView>()

    private var handler: Handler? = null

    /**
     * Ensures onContentReady fires at most once; it is set right after the listener call.
     */
    private var isPrepared: Boolean = false

    private var isErrorShown: Boolean = false

    private val layoutInflater: LayoutInflater

    /**
     * One instance is reused for every layout change, and each use starts with clone(this) so it
     * matches the current children before connections are added.
     */
    private val constraintSet: ConstraintSet

    private val durationMillis: Long

    private val playerView: PlayerView

    private val player: ExoPlayer

    private val controller: ContentPlayerController

    private val backgroundView: View

    private val thumbnailView: ImageView

    private val titleView: TextView

    private val mediaView: ImageView

    /**
     * Converts state.cornerRadius with DimensionUtils.toPx and applies the same radius to the
     * player, background and media views.
     */
    fun applyCornerRadius() {
        val radius = DimensionUtils.toPx(state.cornerRadius).toFloat()

        // PlayerView background
        playerView.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.TRANSPARENT)
            cornerRadius = radius
        }
        // The background outline plus clipToOutline makes the rounded drawable clip the view's
        // contents; without clipping, the corners would still draw square.
        playerView.outlineProvider = ViewOutlineProvider.BACKGROUND
        playerView.clipToOutline = true

        // Background view
        (backgroundView.background as? GradientDrawable)?.cornerRadius = radius

        // MediaView
        mediaView.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
        }
        mediaView.outlineProvider = ViewOutlineProvider.BACKGROUND
        mediaView.clipToOutline = true
    }

    /**
     * Pins the thumbnail 21 in from the player's top and 13 from its start, and the title 8 to the
     * right of the thumbnail. All margins pass through DimensionUtils.toPx.
     */
    fun applyConstraints() {
        constraintSet.clone(this)

        // ThumbnailView constraints
        constraintSet.connect(
            thumbnailView.id,
            ConstraintSet.TOP,
            playerView.id,
            ConstraintSet.TOP,
            DimensionUtils.toPx(21).toInt() // top margin
        )
        constraintSet.connect(
            thumbnailView.id,
            ConstraintSet.START,
            playerView.id,
            ConstraintSet.START,
            DimensionUtils.toPx(13).toInt() // start margin
        )

        // TitleView constraints
        constraintSet.connect(
            titleView.id,
            ConstraintSet.TOP,
            thumbnailView.id,
            ConstraintSet.TOP
        )
        // The title is tied to both the thumbnail's top and bottom, so ConstraintLayout centres it
        // vertically on the thumbnail.
        constraintSet.connect(
            titleView.id,
            ConstraintSet.START,
            thumbnailView.id,
            ConstraintSet.END,
            DimensionUtils.toPx(8).toInt() // start margin
        )
        constraintSet.connect(
            titleView.id, ConstraintSet.BOTTOM,
            thumbnailView.id, ConstraintSet.BOTTOM
        )

        // The connections live only in constraintSet until applyTo copies them onto the children.
        constraintSet.applyTo(this)
    }

    /**
     * state must be assigned before applyCornerRadius runs, because that method reads the radius
     * from state.
     */
    fun setContent(feedConfiguration: FeedConfiguration, ordinaryFeed: FeedItem) {
        state = feedConfiguration
        chapterViewer = ordinaryFeed

        layoutPlayer(
            feedConfiguration.playerVerticalAnchor,
            PlayerBounds(
                feedConfiguration.left,
                feedConfiguration.top,
                feedConfiguration.right,
                feedConfiguration.bottom
            ),
            ordinaryFeed
        )
        applyCornerRadius()
        setInteractions(ordinaryFeed.interactions)
    }

    /**
     * Notifies only when isErrorShown is true and isPrepared is still false, so repeated calls
     * report at most once.
     */
    fun notifyFeedListener() {
        if (isErrorShown && !isPrepared) {
            feedListener?.onContentReady()
            isPrepared = true
        }
    }

    /**
     * Cancels the controller's mute state and releases the player.
     */
    fun reset() {
        controller.cancelMuteState()
        playerView.C()
        releasePlayer()
    }

    /**
     * Does nothing when the interaction has no data; contentBounds.first scales horizontal values
     * and contentBounds.second scales vertical ones.
     */
    fun addBinaryPollInteraction(
        it: BinaryPollInteraction,
        contentBounds: Pair<Int, Int>
    ) {
        it.data?.let { data ->
            val ratioX: Double = 375.0
            val ratioY: Double = 667.0

            // Calculating origin size
            var x: Int = it.position?.width?.toInt() ?: 0
            var y: Int = it.position?.height?.toInt() ?: 0

            // Calculating size relative to player size
            x = (x * (contentBounds.first / ratioX)).toInt()
            y = (y * (contentBounds.second / ratioY)).toInt()

            // Calculating text size
            var fontSize: Float = data.title?.font?.fontSize?.toFloat() ?: 20f
            // Scales the font by the poll's width in dp over 375, so a 20 font on a 187.5 dp wide
            // poll becomes 10. setTextSize later doubles that in sp.
            fontSize = ((fontSize * DimensionUtils.toDp(x)) / ratioX).toFloat()

            // Create binary poll view
            val pollView = BinaryPollView(context)
            pollView.id = View.generateViewId()
            // A missing interaction id becomes an empty string.
            pollView.interactionId = it.id ?: ""

            // The height gets an extra 20, converted by DimensionUtils.toPx, on top of the scaled
            // height; the view is added hidden.
            val properties = ConstraintLayout.LayoutParams(x, y + DimensionUtils.toPx(20).toInt())
            pollView.layoutParams = properties
            pollView.visibility = View.GONE

            // Customization
            pollView.playerInteractionFont = state.interactionFont
            pollView.titleTextView.apply {
                text = data.title?.value
                setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * 2)

                typeface = data.title?.font?.let { f -> FontUtils.getTypeface(f, state.interactionFont) }

                // Colour components are read by index, with 0 to 2 as red, green and blue and 3 as
                // alpha through alphaToInt. Any missing RGB part defaults to 255.
                val a = DimensionUtils.alphaToInt(data.title?.color?.get(3))
                val r = data.title?.color?.get(0)?.toInt() ?: 255
                val g = data.title?.color?.get(1)?.toInt() ?: 255
                val b = data.title?.color?.get(2)?.toInt() ?: 255
                setTextColor(Color.argb(a, r, g, b))


                // Underline is added only when explicitly true, and it is OR-ed into paintFlags so
                // existing flags survive.
                if (data.title?.font?.emphasis?.underline == true) {
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
            }


            // Load choice images
            JOINGraph.mainLocalScope.launch {
                // Choice images load in a coroutine on JOINGraph.mainLocalScope, so the setup
                // below continues without waiting for them.
                pollView.loadBinaryPollView(it, data, this@ContentPlayer)
            }


            // Interaction Life-cycle methods

            pollView.onInteractionVisible =
                pollView.onBinaryPollVisible(it, this@ContentPlayer, textAppearedEvent = true)

            // Reports an engage event with fixed first-engage flags, marks the poll ENGAGED and
            // stores the current time in engagingTime as a start mark.
            pollView.onPollAnswered = { choiceIndex, tryIndex ->
                feedListener?.trackEvent(
                    JOINTrackingEvent.EVENT_INTERACTION_ENGAGE,
                    mapOf(
                        "interaction_id" to it.id,
                        "interaction_type" to it.type,
                        "interaction_has_been_blocking" to false,
                        "interaction_is_already_completed" to false,
                        "interaction_engage_type" to "poll-clicked",
                        "interaction_engage_value_1" to choiceIndex.toString(),
                        "interaction_engage_value_2" to tryIndex.toString(),
                        "interaction_is_first_engage" to true,
                        "interaction_is_story_first_engage" to true,
                        "interaction_is_completion_engage" to true
                    )
                )

                pollView.state = InteractionState.ENGAGED
                pollView.engagingTime = System.currentTimeMillis()
            }


            // Reports completion, marks the poll COMPLETED and turns engagingTime from the start
            // mark into elapsed millis. For example, a start of 1000 and a current time of 4500
            // give 3500, which assumes onPollAnswered ran first.
            pollView.onPollCompleted = { choiceIndex, tryIndex ->
                feedListener?.trackEvent(
                    JOINTrackingEvent.EVENT_INTERACTION_COMPLETED,
                    mapOf(
                        "interaction_id" to it.id,
                        "interaction_type" to it.type,
                        "interaction_has_been_blocking" to false,
                        "interaction_is_already_completed" to false,
                        "interaction_engage_type" to "poll-clicked",
                        "interaction_engage_value_1" to choiceIndex.toString(),
                        "interaction_engage_value_2" to tryIndex.toString(),
                        "interaction_is_first_engage" to pollView.isFirstEngage(),
                        "interaction_is_story_first_engage" to this@ContentPlayer.isLoaded(),

                        "interaction_engage_type" to "poll-clicked",
                        "interaction_engaging_time" to 0
                    )
                )

                pollView.state = InteractionState.COMPLETED
                pollView.engagingTime = System.currentTimeMillis() - pollView.engagingTime
            }

            // The exit callback comes from onBinaryPollExit with false as its last argument.
            pollView.onInteractionExit =
                pollView.onBinaryPollExit(it, this@ContentPlayer, false)
            // /Interaction Life-cycle methods

            addView(pollView)
            // The poll is added as a child before the constraints below, because applyTo only
            // affects views already in the layout.
            interactionViews.add(pollView)


            // Only the exact value "text" selects text choices; any other value, including null,
            // binds emoji choices.
            if (data.values?.pollStyle == "text") {
                pollView.bindTextChoices(data, Pair(x, y))
            } else {
                pollView.bindEmojiChoices(data, Pair(x, y))
            }

            // The bounds of PollInteractionView on player
            pollView.position = Pair(it.position?.left, it.position?.top)
            // Narrows the visible window by 0.010 at each end, so start 2.0 and end 5.0 become
            // 2.01 and 4.99; missing bounds count as 0.
            pollView.timing = Pair((it.timing?.start ?: 0f) + 0.010f, (it.timing?.end ?: 0f) - 0.010f)

            // Rotation is applied only when the position carries one.
            it.position?.rotation?.let {
                pollView.rotation = it.toFloat()
            }


            // Offsets are scaled like the size. For example, a left of 30 with content width 750
            // gives a start margin of 60 from the player's start.
            it.position?.let { cr ->
                constraintSet.clone(this)
                val left = (cr.left * (contentBounds.first / ratioX)).toInt()
                constraintSet.connect(
                    pollView.id, ConstraintSet.START,
                    playerView.id, ConstraintSet.START, left
                )

                val top = (cr.top * (contentBounds.second / ratioY)).toInt()
                // The top connection is added only when the stored top is non-null; otherwise the
                // poll gets no vertical constraint to the player.
                if (pollView.position.second != null) {
                    constraintSet.connect(
                        pollView.id, ConstraintSet.TOP,
                        playerView.id, ConstraintSet.TOP, top
                    )
                }

                constraintSet.applyTo(this)
            }
        }
    }

    companion object


}
