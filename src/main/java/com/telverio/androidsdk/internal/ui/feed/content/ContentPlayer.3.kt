/*
 * Builds a ConstraintLayout that holds a thumbnail and an ExoPlayer-backed PlayerView, and lays
 * quiz interaction views over the player. For each quiz it scales the position, size and title
 * font to the player, and styles the view's background and title from RGBA arrays. It wires the
 * quiz callbacks so that each stage sends a tracking event to feedListener and moves the quiz's
 * InteractionState forward. The view is added as a child before its constraints are connected to
 * playerView, because the constraint set refers to it by its generated id.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.QuizzesInteraction
import com.telverio.androidsdk.internal.ui.DimensionUtils
import com.telverio.androidsdk.internal.ui.feed.interaction.FontUtils
import com.telverio.androidsdk.internal.ui.feed.interaction.InteractionView
import com.telverio.androidsdk.internal.ui.feed.interaction.quiz.QuizView
import androidx.annotation.OptIn
import kotlin.Pair
import sdk.FeedConfiguration
import sdk.R
import androidx.media3.common.util.UnstableApi

/**
 * Opting in to UnstableApi lets the class use media3 APIs that carry that marker without a warning
 * at each call.
 */
@OptIn(markerClass = [UnstableApi::class])
internal class ContentPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val duration: Long

    // State
    var state: FeedConfiguration = FeedConfiguration()
    var isAttached = false
    var isPrepared = false
    var isActive = false
    var isErrorShown = false
    var playbackHandler: Handler? = null
    var currentIndex = 0

    // Views
    private val thumbnailView: ImageView
    private val playerView: PlayerView
    private val exoPlayer: ExoPlayer
    private val constraintSet = ConstraintSet()

    // Interaction Views List
    private var interactionViews = mutableListOf<InteractionView>()

    // Interaction positions and sizes are given for a 375x667 reference frame and scaled to the player size.
    fun addQuizzesInteraction(interaction: QuizzesInteraction, size: Pair<Int, Int>) {
        // Without interaction data nothing is created, added or constrained, and the call returns
        // early.
        val interactionData = interaction.data ?: return
        // A missing width or height becomes 0, so the scaled size is also 0.
        val widthInfo = interaction.position?.width?.toInt() ?: 0
        val heightInfo = interaction.position?.height?.toInt() ?: 0
        // Scaling example: a reference width of 150 on a 750 px wide player gives 150 * (750 /
        // 375.0) = 300 px, and a height of 100 on a 1334 px tall player gives 200 px.
        val width = (widthInfo * (size.first / 375.0)).toInt()
        val height = (heightInfo * (size.second / 667.0)).toInt()
        // The title size defaults to 20 and is multiplied by the scaled width in dp divided by
        // 375, so a narrower quiz gets a smaller title.
        val titleFontSize = ((interactionData.title?.font?.fontSize?.toFloat()
            ?: 20f) * (DimensionUtils.pxToDp(width) / 375.0)).toFloat()
        val quizzesView = QuizView(context).apply {
            id = generateViewId()
            interactionId = interaction.id ?: ""
            layoutParams = ConstraintLayout.LayoutParams(width, height)
            // The quiz starts hidden, and nothing in this method makes it visible.
            visibility = GONE
            background = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_interaction)
            // The stroke and fill are applied only when the inflated drawable is a
            // GradientDrawable; any other drawable is left as loaded.
            if (background is GradientDrawable) {
                (background as GradientDrawable).setStroke(
                    DimensionUtils.dpToPx(2),
                    Color.argb(
                        102,
                        (interactionData.color[0]?.toInt() ?: 0xFF),
                        (interactionData.color[1]?.toInt() ?: 0xFF),
                        (interactionData.color[2]?.toInt() ?: 0xFF)
                    )
                )
                // The fill takes its alpha from the fourth color entry through
                // DimensionUtils.toAlpha, while the stroke above uses a fixed alpha of 102, which
                // is 40% of 255. Any missing RGB channel falls back to 255.
                val color = Color.argb(
                    DimensionUtils.toAlpha(interactionData.color[3]),
                    (interactionData.color[0]?.toInt() ?: 0xFF),
                    (interactionData.color[1]?.toInt() ?: 0xFF),
                    (interactionData.color[2]?.toInt() ?: 0xFF)
                )
                (background as GradientDrawable).setColor(color)
            }
            playerInteractionFont = this@ContentPlayer.state.playerInteractionFont
            titleTextView.text = interactionData.title?.value
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleFontSize)
            // With no title font, typeface is set to null and the TextView uses its default
            // typeface.
            titleTextView.typeface = interactionData.title?.font?.let {
                FontUtils.getTypeface(it, this@ContentPlayer.state.playerInteractionFont)
            }
            titleTextView.setTextColor(
                Color.argb(
                    DimensionUtils.toAlpha(interactionData.title?.color?.get(3)),
                    interactionData.title?.color?.get(0)?.toInt() ?: 0xFF,
                    interactionData.title?.color?.get(1)?.toInt() ?: 0xFF,
                    interactionData.title?.color?.get(2)?.toInt() ?: 0xFF
                )
            )
            // Underline is only ever added: a false or missing flag leaves the existing paint
            // flags unchanged.
            interactionData.title?.font?.emphasis?.underline?.let {
                if (it) {
                    titleTextView.paintFlags = titleTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
            }
            onInteractionVisible = object : (String) -> Unit {
                override fun invoke(p1: String) {
                    this@ContentPlayer.feedListener?.onTrackingEvent(
                        JOINTrackingEvent.EVENT_INTERACTION_VIEWED,
                        mapOf(
                            "interaction_id" to interaction.id,
                            "interaction_type" to interaction.type,
                            "interaction_has_been_blocking" to false,
                            "interaction_is_already_completed" to (state == InteractionState.ALREADY_COMPLETED),
                            "interaction_is_first_engage" to isFirstEngage(),
                            "interaction_is_story_first_engage" to isLoaded(this@ContentPlayer),
                        )
                    )
                    state = InteractionState.VIEWED
                    // Records when the quiz was first seen as a wall-clock timestamp in
                    // milliseconds.
                    viewingTime = System.currentTimeMillis()
                }
            }
            quizAnswered = object : (Int, Int) -> Unit {
                override fun invoke(answer: Int, timeAnswer: Int) {
                    this@ContentPlayer.feedListener?.onTrackingEvent(
                        JOINTrackingEvent.EVENT_INTERACTION_ENGAGE,
                        mapOf(
                            "interaction_id" to interaction.id,
                            "interaction_type" to interaction.type,
                            "interaction_has_been_blocking" to false,
                            "interaction_is_already_completed" to false,
                            "interaction_engage_type" to "quiz-click",
                            "interaction_engage_value_1" to answer.toString(),
                            "interaction_engage_value_2" to timeAnswer.toString(),
                            "interaction_is_first_engage" to true,
                            "interaction_is_story_first_engage" to true,
                            "interaction_is_completion_engage" to true,
                        )
                    )
                    // engagingTime briefly holds the moment of answering, so that quizCompleted or
                    // onInteractionExit can turn it into an elapsed duration.
                    state = InteractionState.ENGAGED
                    engagingTime = System.currentTimeMillis()
                }
            }
            quizCompleted = object : (Boolean) -> Unit {
                override fun invoke(isCorrect: Boolean) {
                    this@ContentPlayer.feedListener?.onTrackingEvent(
                        JOINTrackingEvent.EVENT_INTERACTION_COMPLETED,
                        mapOf(
                            "interaction_id" to interaction.id,
                            "interaction_type" to interaction.type,
                            "interaction_has_been_blocking" to false,
                            "interaction_is_already_completed" to false,
                            "interaction_engage_type" to "quiz-click",
                            "interaction_engage_value_1" to isCorrect.toString(),
                            "interaction_is_first_engage" to isFirstEngage(),
                            "interaction_is_story_first_engage" to isLoaded(this@ContentPlayer),
                            "interaction_engaging_time" to 0,
                        )
                    )
                    state = InteractionState.COMPLETED
                    // Converts the stored answer timestamp into elapsed time. For example, an
                    // answer at 10000 ms followed by completion at 13500 ms leaves engagingTime at
                    // 3500.
                    engagingTime = System.currentTimeMillis() - engagingTime
                }
            }
            onInteractionExit = object : (Int) -> Unit {
                override fun invoke(answerValue: Int) {
                    // The previous slide is the one just before the entry whose refId matches
                    // playerView.tag. A match at index 0 gives -1, and no match gives -2, so both
                    // cases produce a null previous story id.
                    val playerController = getPlayerController(this@ContentPlayer)
                    val previousSlideIndex =
                        playerController.slidesContentAdapter.indexOfFirst {
                            it?.refId == playerView.tag
                        } - 1
                    val previousSlide =
                        if (previousSlideIndex >= 0) playerController.slidesContentAdapter.getSlideAt(
                            previousSlideIndex
                        ) else null

                    this@ContentPlayer.feedListener?.onTrackingEvent(
                        JOINTrackingEvent.EVENT_INTERACTION_SKIPPED,
                        mapOf(
                            "interaction_id" to interaction.id,
                            "interaction_type" to interaction.type,
                            "interaction_has_been_blocking" to false,
                            "interaction_is_already_completed" to (state == InteractionState.ALREADY_COMPLETED),
                            "interaction_engage_type" to "quiz-click",
                            "interaction_engage_value_1" to answerValue,
                            "interaction_previous_story_id" to previousSlide?.id,
                            "interaction_next_story_id" to getTitleView(this@ContentPlayer).tag,
                            "interaction_is_story_first_engage" to true,
                            "interaction_is_completion_engage" to true,
                            "interaction_completion_status" to false,
                        )
                    )
                    // The duration is computed only from the ENGAGED state. After quizCompleted
                    // the state is already COMPLETED, so an elapsed value is not subtracted from
                    // the clock a second time.
                    if (state == InteractionState.ENGAGED) {
                        engagingTime = System.currentTimeMillis() - engagingTime
                    }
                    state = InteractionState.COMPLETED
                }
            }
            quizError = object : (Int, String) -> Unit {
                override fun invoke(code: Int, message: String) {
                    this@ContentPlayer.feedListener?.onTrackingEvent(
                        JOINTrackingEvent.EVENT_INTERACTION_ERROR,
                        mapOf(
                            "interaction_id" to interaction.id,
                            "interaction_type" to interaction.type,
                            "interaction_has_been_blocking" to false,
                            "interaction_is_already_completed" to (state == InteractionState.ALREADY_COMPLETED),
                            "interaction_engage_type" to "quiz-click",
                            "interaction_engage_value_1" to asAnswered?.toString(),
                            "interaction_error_code" to code,
                            "interaction_error_message" to message,
                        )
                    )
                }
            }
            // The view has to be a child of this layout before the constraint set is applied, or
            // its connections would refer to a view that is not in the layout.
            this@ContentPlayer.addView(this)
        }
        interactionViews.add(quizzesView)
        // bind is called only after every callback has been assigned, so any callback it triggers
        // is already in place.
        quizzesView.bind(
            interaction.id ?: "",
            interactionData,
            Pair(width, height)
        )
        quizzesView.position = Pair(
            interaction.position?.left?.toFloat(),
            interaction.position?.top?.toFloat()
        )
        // The window is narrowed by 0.01 at each end, so a 2.0 to 5.0 window becomes 2.01 to 4.99.
        // Missing values start from 0.
        quizzesView.timing = Pair(
            ((interaction.timing?.start ?: 0f) + 0.01f),
            ((interaction.timing?.end ?: 0f) - 0.01f)
        )
        // Rotation is applied to the view directly, not through the constraint set.
        interaction.position?.rotation?.let { quizzesView.rotation = it.toFloat() }
        // Without a position the quiz gets no constraints. Otherwise the left and top are scaled
        // like the size, so a left of 30 on a 750 px wide player becomes a 60 px start margin.
        interaction.position?.let { position ->
            constraintSet.H(this@ContentPlayer)
            constraintSet.connect(
                quizzesView.id,
                ConstraintSet.START,
                playerView.id,
                ConstraintSet.START,
                (position.left * (size.first / 375.0)).toInt()
            )
            val topMargin = (position.top * (size.second / 667.0)).toInt()
            // The top connection is made only when the stored top is non-null; otherwise only the
            // start edge is tied to playerView.
            if (quizzesView.position.second != null) {
                constraintSet.connect(quizzesView.id, ConstraintSet.TOP, playerView.id, ConstraintSet.TOP, topMargin)
            }
            constraintSet.r(this@ContentPlayer)
        }
    }

    companion object
}
