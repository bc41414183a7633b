/*
 * Hosts a media3 player view and lays poll overlays over it in a ConstraintLayout.
 * addMultiplePollInteraction scales an interaction's authored size, position and title font from a
 * 375x667 reference screen to the current player size, then styles a MultiplePollView from the
 * poll data. It wires the view's callbacks to tracking events sent through feedListener. Each poll
 * view is added as a child, kept in interactionViews and anchored to playerView's start and top
 * edges through the shared constraintSet. The callbacks move the view's InteractionState forward
 * and turn engagingTime from a start timestamp into an elapsed duration.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import analytics.FeedConfiguration
import analytics.R
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.MultiplePollInteraction
import com.telverio.androidsdk.internal.ui.DimensionUtils
import com.telverio.androidsdk.internal.ui.feed.interaction.FontUtils
import com.telverio.androidsdk.internal.ui.feed.interaction.InteractionView
import com.telverio.androidsdk.internal.ui.feed.interaction.poll.multiple.MultiplePollView
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi

@OptIn(markerClass = [UnstableApi::class])
class ContentPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Anchor view for every poll overlay: horizontal and vertical margins are measured from its
     * START and TOP edges.
     */
    val playerView: PlayerView = PlayerView(context)
    /**
     * Built from the application context rather than the view's own context.
     */
    val exoPlayer: ExoPlayer =
        ExoPlayer.Builder(context.applicationContext)
            .build()
    val thumbnailView: ImageView = ImageView(context)

    // State
    var isPrepared = false
    /**
     * Nullable, and never assigned in the code shown here.
     */
    var mainHandler: Handler? = null
    var isErrorShown = false
    var isPaused = false
    val duration = 0L
    /**
     * Supplies interactionFont, which is handed to every poll view and to FontUtils when the title
     * typeface is resolved.
     */
    var state: FeedConfiguration = FeedConfiguration()

    /**
     * A single instance shared by every addMultiplePollInteraction call, so constraints set for
     * earlier polls stay in it.
     */
    val constraintSet = ConstraintSet()

    /**
     * Grows by one entry per poll added, in the order they were added, and is never cleared here.
     */
    var interactionViews: MutableList<InteractionView> = mutableListOf()

    companion object

    /**
     * Does nothing when interaction.data is null. Otherwise it creates, styles, wires and adds one
     * poll view per call. A missing position leaves the view sized and added to the layout, but no
     * constraints are connected for it.
     */
    fun addMultiplePollInteraction(
        interaction: MultiplePollInteraction,
        currentPlayerScreenSize: Pair<Int, Int>
    ) {
        val data = interaction.data
        if (data != null) {
            // A missing width or height becomes 0, which gives a zero-sized view after scaling.
            val baseWidth = interaction.position?.width?.toInt() ?: 0
            val baseHeight = interaction.position?.height?.toInt() ?: 0

            // Positions and sizes are authored for a 375x667 reference screen
            val finalWidth =
                (baseWidth * (currentPlayerScreenSize.first.toDouble() / 375.0)).toInt()
            // For example, a base of 300x100 on a 750x1334 player scales by 2.0 on each axis,
            // giving 600x200.
            val finalHeight =
                (baseHeight * (currentPlayerScreenSize.second.toDouble() / 667.0)).toInt()
            // Adjust title font size
            val title = data.title
            // Falls back to 20 when the title, its font or its size is absent.
            val fontSize = title?.font?.fontSize?.toFloat() ?: 20F
            // Scales the font by the converted final width over 375. A converted width of 750
            // would double a size of 20 to 40.
            val title_font_height_size = (fontSize * DimensionUtils.pxToDp(finalWidth) / 375.0).toFloat()

            //Prepare View
            val interactionView = MultiplePollView(context)
            // A generated id is required because ConstraintSet.connect below refers to the view
            // only by its id.
            interactionView.id = View.generateViewId()
            // A null interaction id becomes an empty string here and again in setData.
            interactionView.interactionId = interaction.id ?: ""
            interactionView.layoutParams = LayoutParams(finalWidth, finalHeight)
            // Starts hidden, and this method never makes it visible.
            interactionView.visibility = View.GONE

            // Apply background
            interactionView.background = androidx.core.content.ContextCompat.getDrawable(
                interactionView.context,
                R.drawable.bg_interaction
            )
            // BORDER AND BACKGROUND COLOR
            if (interactionView.background is GradientDrawable) {
                // The border always uses alpha 102 with the poll's RGB. Each channel that is null
                // defaults to 255, so a poll with no colour gets a white border.
                val drawable = interactionView.background as GradientDrawable
                val strokeWidth = DimensionUtils.dpToPx(2)
                drawable.setStroke(
                    strokeWidth, Color.argb(
                        102,
                        (data.color[0] ?: 255F).toInt(),
                        (data.color[1] ?: 255F).toInt(),
                        (data.color[2] ?: 255F).toInt()
                    )
                )
                // Only the background alpha comes from data.color[3], through opacityToAlpha. RGB
                // uses the same defaults as the stroke.
                val backgroundColor = Color.argb(
                    DimensionUtils.opacityToAlpha(data.color[3]),
                    (data.color[0] ?: 255F).toInt(),
                    (data.color[1] ?: 255F).toInt(),
                    (data.color[2] ?: 255F).toInt()
                )
                (interactionView.background as GradientDrawable).setColor(backgroundColor)
            }
            interactionView.playerInteractionFont = state.interactionFont
            // Apply title
            interactionView.titleTextView.text = data.title?.value
            interactionView.titleTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                title_font_height_size,
            )
            // Becomes null when the title has no font.
            interactionView.titleTextView.typeface =
                data.title?.font?.let { FontUtils.getTypeface(it, state.interactionFont) }
            // Title colour channels follow the same layout: indices 0 to 2 are RGB and default to
            // 255, and index 3 is opacity.
            interactionView.titleTextView.setTextColor(
                Color.argb(
                    DimensionUtils.opacityToAlpha(data.title?.color?.get(3)), // Alpha
                    (data.title?.color?.get(0)?.toInt() ?: 255), // Red
                    (data.title?.color?.get(1)?.toInt() ?: 255), // Green
                    (data.title?.color?.get(2)?.toInt() ?: 255)  // Blue
                )
            )

            // Apply title style

            if (data.title?.font?.emphasis?.underline == true) {
                // OR-ing keeps the paint flags that are already set and only adds the underline.
                interactionView.titleTextView.paintFlags =
                    interactionView.titleTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            // The displayed event is sent only when the poll has at least one choice. A null
            // choices list counts as zero.
            interactionView.onInteractionVisible = {
                if ((data.choices?.values?.size ?: 0) > 0) {
                    feedListener?.onTrackingEvent(
                        JOINTrackingEvent.EVENT_INTERACTION_DISPLAYED,
                        mapOf(
                            "interaction_id" to interaction.id,
                            "interaction_type" to interaction.type,
                            "interaction_has_been_blocking" to false,
                            "interaction_is_already_completed" to (interactionView.state == InteractionState.ALREADY_COMPLETED),

                            )
                    )
                }
            }

            // Sends an engage event with fixed first-engage flags. It then stores the current time
            // in engagingTime as a start timestamp, which the completion and exit handlers later
            // subtract from.
            interactionView.pollAnswered = { answerIndex, answerText ->
                feedListener?.onTrackingEvent(
                    JOINTrackingEvent.EVENT_INTERACTION_ENGAGE,
                    mapOf(
                        "interaction_id" to interaction.id,
                        "interaction_type" to interaction.type,
                        "interaction_has_been_blocking" to false,
                        "interaction_is_already_completed" to false,
                        "interaction_engage_type" to "poll-clicked",
                        "interaction_engage_value_1" to answerIndex,
                        "interaction_engage_value_2" to answerText.toString(),
                        "interaction_is_first_engage" to true,
                        "interaction_is_story_first_engage" to true,
                        "interaction_is_completion_engage" to true
                    )
                )
                interactionView.state = InteractionState.ENGAGED
                interactionView.engagingTime = System.currentTimeMillis()
            }
            // Unlike pollAnswered, this sends the index as a string. It turns engagingTime into
            // the time elapsed since the answer, for example a start of 1000 ms and a completion
            // at 4500 ms gives 3500. That only holds if pollAnswered ran first.
            interactionView.pollCompleted = { answerIndex, answerText ->
                feedListener?.onTrackingEvent(
                    JOINTrackingEvent.EVENT_INTERACTION_COMPLETED,
                    mapOf(
                        "interaction_id" to interaction.id,
                        "interaction_type" to interaction.type,
                        "interaction_has_been_blocking" to false,
                        "interaction_is_already_completed" to false,
                        "interaction_engage_type" to "poll-clicked",
                        "interaction_engage_value_1" to answerIndex.toString(),
                        "interaction_engage_value_2" to answerText.toString(),
                        "interaction_is_first_engage" to interactionView.isFirstEngage(),
                        "interaction_is_story_first_engage" to isLoaded(),
                        "interaction_engaging_time" to 0
                    )
                )
                interactionView.state = InteractionState.COMPLETED
                interactionView.engagingTime = System.currentTimeMillis() - interactionView.engagingTime

            }
            // Does nothing for ALREADY_COMPLETED. NOT_YET resets visibleTime and reports a miss,
            // and ENGAGED is closed out as COMPLETED. Every other state also reaches the hide
            // event.
            interactionView.onInteractionExit = {
                if (interactionView.state != InteractionState.ALREADY_COMPLETED) {
                    if (interactionView.state == InteractionState.NOT_YET) {
                        interactionView.visibleTime = 0
                        feedListener?.onTrackingEvent(
                            JOINTrackingEvent.EVENT_INTERACTION_MISSED,
                            mapOf(
                                "interaction_id" to interaction.id,
                                "interaction_type" to interaction.type,
                                "interaction_has_been_blocking" to false,
                            )
                        )
                    } else if (interactionView.state == InteractionState.ENGAGED) {
                        // Closes an engagement that was never completed, using the same
                        // elapsed-time conversion as pollCompleted.
                        interactionView.state = InteractionState.COMPLETED
                        interactionView.engagingTime =
                            System.currentTimeMillis() - interactionView.engagingTime


                    }
                    // Sent after the state change above, so an engaged poll is reported with its
                    // elapsed engagingTime. When choices is null, Kotlin's nullable toString
                    // yields the text "null" for value_2.
                    feedListener?.onTrackingEvent(
                        JOINTrackingEvent.EVENT_INTERACTION_HIDE,
                        mapOf(
                            "interaction_id" to interaction.id,
                            "interaction_type" to interaction.type,
                            "interaction_has_been_blocking" to false,
                            "interaction_is_already_completed" to (interactionView.state == InteractionState.ALREADY_COMPLETED),
                            "interaction_engage_type" to "poll-clicked",
                            "interaction_engage_value_1" to interactionView.indexSelected.toString(),
                            "interaction_engage_value_2" to (interactionView.data.choices?.values?.size.toString()),
                            "interaction_is_first_engage" to interactionView.isFirstEngage(),
                            "interaction_is_story_first_engage" to isLoaded(),
                            "interaction_engaging_time" to interactionView.engagingTime


                        )
                    )
                }
            }


            // Reports the error code and message together with the current selection and the
            // choice count. It does not change the view's state.
            interactionView.pollError = { error, message ->
                feedListener?.onTrackingEvent(
                    JOINTrackingEvent.EVENT_INTERACTION_ERROR,
                    mapOf(
                        "interaction_id" to interaction.id,
                        "interaction_type" to interaction.type,
                        "interaction_has_been_blocking" to false,
                        "interaction_is_already_completed" to (interactionView.state == InteractionState.ALREADY_COMPLETED),
                        "interaction_engage_type" to "poll-clicked",
                        "interaction_engage_value_1" to interactionView.indexSelected.toString(),
                        "interaction_engage_value_2" to data.choices?.values?.size.toString(),
                        "interaction_error_code" to error,
                        "interaction_error_message" to message
                    )
                )

            }

            // The view is added to the layout and to interactionViews before setData runs. The
            // constraints are connected only afterwards.
            addView(interactionView)
            interactionViews.add(interactionView)

            (interactionView as MultiplePollView).setData(
                interactionId = interaction.id ?: "",
                data = data,
                size = Pair(finalWidth, finalHeight)
            )

            // Stores the raw, unscaled left and top. A null top later skips the vertical
            // constraint.
            val positionX = interaction.position?.left?.toFloat()
            val positionY = interaction?.position?.top?.toFloat()
            interactionView.position = Pair(positionX, positionY)

            val timingStart = interaction?.timing?.start ?: 0f
            val timingEnd = interaction?.timing?.end ?: 0f
            // Narrows the window by 0.01 on each side, so a start of 2.0 and an end of 5.0 become
            // 2.01 and 4.99. Missing values default to 0.
            interactionView.timing = Pair(timingStart + 0.01f, timingEnd - 0.01f)


            // Rotation is applied only when the position carries one.
            interaction?.position?.rotation?.let { interactionView.rotation = it.toFloat() }
            val position = interaction.position
            if (position != null) {
                constraintSet.H(this)


                // Calculate the horizontal position dynamically
                val finalHorizontalPosition =
                    (position.left * (currentPlayerScreenSize.first.toDouble() / 375.0)).toInt()

                // Connect horizontally
                constraintSet.connect(
                    interactionView.id, ConstraintSet.START,
                    playerView.id, ConstraintSet.START,
                    finalHorizontalPosition
                )

                // Calculate the vertical position dynamically
                val finalVerticalPosition =
                    (position.top * (currentPlayerScreenSize.second.toDouble() / 667.0)).toInt()

                // Connect vertically only if the position exists
                if (interactionView.position.second != null) {
                    // The vertical margin scales by height over 667, so a top of 100 on a
                    // 1334-pixel player gives a margin of 200.
                    constraintSet.connect(
                        interactionView.id, ConstraintSet.TOP,
                        playerView.id, ConstraintSet.TOP,
                        finalVerticalPosition
                    )
                }

                // Runs after both connect calls, so the margins computed above are already in
                // constraintSet at this point.
                constraintSet.r(this)
            }
        }
    }

}
