/*
 * Builds a reply interaction on top of the player and wires it into playback. It adds three views:
 * a dimming rounded frame, a "Cancel" label and a ReplyView. Their size and place are scaled from
 * a 375x667 reference screen. While the user edits the answer, the callbacks hide the dimming
 * frame and label or show them, pause playback, stretch and lift the reply view, and send tracking
 * events. When editing ends, they restore the original size, rotation and place and resume
 * playback. All layout changes go through the one shared constraintSet, which is re-cloned from
 * the current layout each time. So constraintSet, playerView and interactionViews must be
 * initialised before addReplyInteraction runs.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import analytics.FeedConfiguration
import analytics.JoinAnalyticsListener
import analytics.R
import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.ReplyInteraction
import com.telverio.androidsdk.internal.ui.DimensionUtils
import com.telverio.androidsdk.internal.ui.feed.interaction.InteractionView
import com.telverio.androidsdk.internal.ui.feed.interaction.reply.ReplyView

@OptIn(UnstableApi::class)
class ContentPlayer constructor(context: Context) : ConstraintLayout(context) {

    private var isAttached: Boolean = false
    private var isPrepared: Boolean = false
    private var state: FeedConfiguration = FeedConfiguration()
    lateinit var thumbnailView: ImageView
    private lateinit var playerView: PlayerView
    private lateinit var exoPlayer: ExoPlayer
    private var duration: Long = 0L
    private var elapsedTime: Long = 0L
    private var handler: Handler? = null
    private var currentIndex = 0
    private var isDetached: Boolean = false
    private var isActive: Boolean = false
    private var joinAnalyticsListener: JoinAnalyticsListener? = null
    private lateinit var constraintSet: ConstraintSet


    companion object {
        const val ANIMATION_DURATION: Long = 200
        const val SHOW_ALL_DELAY: Long = 1200
    }

    private lateinit var interactionViews: MutableList<InteractionView>

    /** REPLY INTERACTION **/

    private fun addReplyInteraction(interaction: ReplyInteraction, screenSize: Pair<Int, Int>) {
        // Without data nothing is created or added, so the interaction is skipped silently.
        val data = interaction.data ?: return

        // A missing width or height becomes 0, which gives the reply view zero size in that
        // direction.
        var viewWidth = interaction.position?.width?.toInt() ?: 0
        var viewHeight = interaction.position?.height?.toInt() ?: 0

        // Sizes are given for a 375x667 reference screen
        viewWidth = (viewWidth * (screenSize.first / 375.0)).toInt()
        viewHeight = (viewHeight * (screenSize.second / 667.0)).toInt()

        val blurView = FrameLayout(context).apply {
            id = View.generateViewId()
            // The frame starts at full screen size. The constraints at the end of this method pin
            // it to the four edges of playerView.
            layoutParams = ConstraintLayout.LayoutParams(screenSize.first, screenSize.second)
            visibility = GONE
            setBackgroundColor(Color.parseColor("#80000000"))
            // Clipping to the outline rounds the dimming frame with the same corner radius as
            // state.cornerRadius, in dp converted to pixels.
            clipToOutline = true
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height,
                        DimensionUtils.dpToPx(state.cornerRadius).toFloat(),
                    )
                }
            }
        }

        val cancelView = TextView(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // Text scales with screen width. On a 750 px wide screen the ratio 2.0 is passed
            // through adjustedScale before it multiplies 16.
            textSize = (DimensionUtils.adjustedScale((screenSize.first / 375.0).toFloat()) * 16f)
            setTextColor(Color.WHITE)
            this.setTypeface(state.typeface, Typeface.BOLD)
            visibility = GONE
            text = "Cancel"
        }

        val replyView = ReplyView(context).apply {
            id = View.generateViewId()

            // A null id becomes an empty string, so tracking maps carry that id for such
            // interactions.
            interactionId = interaction.id ?: ""

            layoutParams = ConstraintLayout.LayoutParams(viewWidth, viewHeight)
            visibility = GONE

            // The fourth entry of backgroundColor is used as the alpha, falling back to 1.0 when
            // that entry is null.
            val backgroundColor = toColor(data.backgroundColor, data.backgroundColor[3]?.toDouble() ?: 1.0)

            background = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_interaction)
            val result = background

            // Stroke and fill are set only when the inflated background is a GradientDrawable; any
            // other drawable keeps its own look.
            if(result is GradientDrawable) {
                result.setStroke(DimensionUtils.dpToPx(1), DimensionUtils.withAlpha(backgroundColor, 0.4))

                // In dark mode the 95% alpha fill is also darkened by 0.05; otherwise it is used
                // as is.
                if(data.backgroundMode == "dark") {
                    result.setColor(darkenColor(DimensionUtils.withAlpha(backgroundColor, 0.95), 0.05))
                } else {
                    result.setColor(DimensionUtils.withAlpha(backgroundColor, 0.95))
                }
            }

            shape = data.shape

            titleTextView.setText(data.title)
            titleTextView.setTypeface(this@ContentPlayer.state.typeface, Typeface.BOLD)
            titleTextView.setTextColor(toColor(data.textColor ?: listOf(), 1.0))

            answerEditText.setHint(data.placeholder)
            applyInputType(answerEditText, data.type)
            answerEditText.setTextColor(toColor(data.textColor ?: listOf(), 1.0))

            sendButton.textView.setText(data.send)
            sendButton.textView.setTypeface(this@ContentPlayer.state.typeface, Typeface.BOLD)
            sendButton.setTextColor(toColor(data.textColor ?: listOf(), 1.0))
            drawableSend?.setTint(toColor(data.textColor ?: listOf(), 1.0))

            thankYouTextView.setText(data.thankYou)
            thankYouTextView.setTypeface(this@ContentPlayer.state.typeface, Typeface.BOLD)
            thankYouTextView.setTextColor(toColor(data.textColor ?: listOf(), 1.0))

            dividerView.setBackgroundColor(
                DimensionUtils.withAlpha(
                    Color.BLACK,
                    0.3
                )
            )

            // The hint colour is the opposite of the mode: half-white on dark, half-black on
            // light. The thank-you background alpha differs as well (0.3 against 1.0).
            if (data.backgroundMode == "dark") {
                answerEditText.setHintTextColor(DimensionUtils.withAlpha(Color.WHITE, 0.5))
                thankYouTextView.setBackgroundColor(
                    toColor(
                        data.backgroundColor,
                        0.3
                    )
                )
            } else {
                answerEditText.setHintTextColor(
                    DimensionUtils.withAlpha(
                        Color.BLACK,
                        0.5
                    )
                )
                thankYouTextView.setBackgroundColor(
                    toColor(
                        data.backgroundColor,
                        1.0
                    )
                )
            }

            // The blocking flag is cleared before completion is reported. The COMPLETED state is
            // set inside the block handed to onInteractionCompleted.
            onAnswerSubmitted = {
                this.interactionHasBeenBlocking = false
                onInteractionCompleted(interaction) {
                    this.state = InteractionState.COMPLETED
                }
            }
            // Places the view at the interaction's reference left/top scaled to the screen. For a
            // 750x1334 screen, left 50 and top 100 give margins of 100 and 200 px. Cloning first
            // keeps every other constraint in the layout.
            setInitPosition = {
                val widthRatio = screenSize.first / 375.0
                val heightRatio = screenSize.second / 667.0

                constraintSet.clone(this@ContentPlayer)
                constraintSet.connect(
                    this.id,
                    ConstraintSet.START,
                    playerView.id,
                    ConstraintSet.START,
                    ((interaction.position?.left ?: 0f) * widthRatio).toInt()
                )
                constraintSet.connect(
                    this.id,
                    ConstraintSet.TOP,
                    playerView.id,
                    ConstraintSet.TOP,
                    ((interaction.position?.top ?: 0f) * heightRatio).toInt()
                )
                constraintSet.applyTo(this@ContentPlayer)
            }

            // Connects both START and END to playerView with equal margins. Together with width 0
            // set at the editing step, this stretches the view between the margins. The margin is
            // 68 dp scaled by viewHeight/667, e.g. about 0.2 of 68 dp for a 133 px high view.
            setZoomPosition = {
                constraintSet.clone(this@ContentPlayer)
                val percentage = viewHeight / 667.0
                constraintSet.connect(
                    this.id,
                    ConstraintSet.START,
                    playerView.id,
                    ConstraintSet.START,
                    (DimensionUtils.dpToPx(68) * percentage).toInt()
                )
                constraintSet.connect(
                    this.id,
                    ConstraintSet.END,
                    playerView.id,
                    ConstraintSet.END,
                    (DimensionUtils.dpToPx(68) * percentage).toInt()
                )
                constraintSet.applyTo(this@ContentPlayer)
            }

            onInteractionVisible = {
                this.state = InteractionState.VISIBLE
                this@ContentPlayer.onInteractionVisible(interaction, this)
            }

            // All active interactions are completed with false before the exit is reported for
            // this one.
            onInteractionExit = {
                completeActiveInteractions(false)
                this@ContentPlayer.onInteractionExit(interaction, this)
            }

            onInteractionError = { code, message ->
                this@ContentPlayer.feedListener?.trackEvent(
                    JOINTrackingEvent.EVENT_INTERACTION_ERROR,
                    mapOf(
                        "interaction_id" to interaction.id,
                        "interaction_type" to interaction.type,
                        "interaction_has_been_blocking" to this.interactionHasBeenBlocking,
                        "interaction_is_already_completed" to (this.state == InteractionState.ALREADY_COMPLETED),
                        "interaction_engage_type" to "form-submit",
                        "interaction_error_code" to code,
                        "interaction_error_message" to message
                    )
                )
            }

            // The lambda receives true when editing starts and false when it ends. It animates the
            // other player views and hides the dimming frame and the label or shows them to match.
            onTextEditing = {
                animateInteraction(playerView, it, 30f)
                this@ContentPlayer.animateInteraction(playerController, it)
                this@ContentPlayer.animateInteraction(overlayView, it)
                this@ContentPlayer.animateInteraction(titleView, it)
                this@ContentPlayer.animateInteraction(closeButton, it)
                this@ContentPlayer.animateInteraction(progressView, it)

                blurView.visibility = if (it) VISIBLE else GONE
                cancelView.visibility = if (it) VISIBLE else GONE

                this@ContentPlayer.applyStoryIsBlocked(it)

                if (it) {
                    this.interactionHasBeenBlocking = true
                    this@ContentPlayer.pausePlayback()
                    // Rotation is cleared so the stretched field is upright while typing. Height
                    // switches to wrap content, and width 0 lets the START/END constraints set the
                    // width.
                    rotation = 0f
                    layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    layoutParams.width = 0
                    setZoomPosition?.invoke()

                    // Lift the view when it sits in the lower half of the screen
                    this@ContentPlayer.post {
                        val screenHeight = this@ContentPlayer.resources.displayMetrics.heightPixels
                        if (bottom > screenHeight / 2) {
                            animate().translationY(-(bottom / 2).toFloat()).setDuration(ANIMATION_DURATION).start()
                        }
                    }

                    // The event reads isFirstEngage before firstEngage is cleared below, so the
                    // first editing session is reported as first.
                    this@ContentPlayer.feedListener?.trackEvent(
                        JOINTrackingEvent.EVENT_INTERACTION_ENGAGE,
                        mapOf(
                            "interaction_id" to interaction.id,
                            "interaction_type" to interaction.type,
                            "interaction_has_been_blocking" to true,
                            "interaction_is_already_completed" to false,
                            "interaction_engage_type" to "form-submit",
                            "interaction_is_first_engage" to this.isFirstEngage(),
                            "interaction_is_story_first_engage" to this@ContentPlayer.isStoryFirstEngage,
                            "interaction_is_completion_engage" to false
                        )
                    )

                    this.state = InteractionState.ENGAGED
                    this.engagingTime = System.currentTimeMillis()
                    this.firstEngage = false
                } else {
                    // Remaining time is compared with SHOW_ALL_DELAY (1200). At 1200 or more
                    // playback resumes at once; below that it resumes after a 1200 delay on the
                    // shared main handler.
                    val time =
                        this@ContentPlayer.progressView.remainingTime
                    if (time >= SHOW_ALL_DELAY) {
                        // Run instantly if enough time is remaining
                        this@ContentPlayer.resumePlayback()
                    } else {
                        // Otherwise resume after a delay
                        val handler = JOINGraph.mainHandler
                        handler.postDelayed(
                            { this@ContentPlayer.resumePlayback() },
                            SHOW_ALL_DELAY
                        )
                    }

                    // Restores the configured rotation that was cleared when editing began.
                    interaction.position?.rotation?.let { rotation = it.toFloat() }

                    // Fresh LayoutParams bring back the scaled reference size, replacing the
                    // wrap-content and zero-width values used while editing.
                    layoutParams = ConstraintLayout.LayoutParams(viewWidth, viewHeight)

                    setInitPosition?.invoke()

                    // Undoes any upward lift applied while editing.
                    animate().translationY(0f).setDuration(ANIMATION_DURATION).start()
                }
            }
        }

        // Tapping the dimming frame and tapping the label go to two separate handlers.
        blurView.setOnClickListener {
            onReplyCancelClick(replyView, it)
        }

        cancelView.setOnClickListener {
            onReplyCancelPressed(replyView, it)
        }

        // Children added later draw above earlier ones, so the reply view sits over the label and
        // the dimming frame.
        addView(blurView)
        addView(cancelView)
        addView(replyView)
        // Registering the view here is what lets completeActiveInteractions and other player logic
        // reach it.
        this.interactionViews.add(replyView)

        // Position is stored in unscaled reference units, unlike the pixel margins applied by
        // setInitPosition.
        replyView.position = Pair(interaction.position?.left, interaction.position?.top)
        replyView.setInitPosition?.invoke()

        interaction.position?.rotation?.let { replyView.rotation = it.toFloat() }

        // The window is narrowed by 0.01 at each end, so start 2.0 and end 5.0 become 2.01 and
        // 4.99. Missing timing gives (0.01, -0.01).
        replyView.timing = Pair(
            (interaction.timing?.start ?: 0f) + 0.01f,
            (interaction.timing?.end ?: 0f) - 0.01f
        )

        // Re-cloning picks up the reply view constraints just applied by setInitPosition, so they
        // survive this applyTo.
        this.constraintSet.clone(this)
        this.constraintSet.connect(
            blurView.id,
            ConstraintSet.TOP,
            this.playerView.id,
            ConstraintSet.TOP
        )
        this.constraintSet.connect(
            blurView.id,
            ConstraintSet.BOTTOM,
            this.playerView.id,
            ConstraintSet.BOTTOM
        )
        this.constraintSet.connect(
            blurView.id,
            ConstraintSet.START,
            this.playerView.id,
            ConstraintSet.START
        )
        this.constraintSet.connect(
            blurView.id,
            ConstraintSet.END,
            this.playerView.id,
            ConstraintSet.END
        )

        // The label sits 20 reference units below the top and from the right edge of playerView.
        // On a 750x1334 screen both margins are 40 px.
        this.constraintSet.connect(
            cancelView.id,
            ConstraintSet.TOP,
            this.playerView.id,
            ConstraintSet.TOP,
            ((screenSize.second / 667.0) * 20).toInt()
        )
        this.constraintSet.connect(
            cancelView.id,
            ConstraintSet.END,
            this.playerView.id,
            ConstraintSet.END,
            ((screenSize.first / 375.0) * 20).toInt()
        )
        this.constraintSet.applyTo(this)
    }
}
