/*
 * Hosts a media player and a segmented chapter progress bar inside one ConstraintLayout, treating
 * a story's chapters as time ranges of a single media item. Chapter navigation and resume seek
 * that one player to chapter start offsets supplied by progressView. The shared currentIndex links
 * seeking, the progress segments and the visibility tracking. Results go out as tracking events
 * and metrics through feedListener. Layout runs in two phases: layoutPlayer builds constraints and
 * applies them, then updateLayoutSizes scales child sizes from a 375 by 667 reference frame.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import android.content.Context
import android.content.res.Configuration
import android.graphics.BlurMaskFilter
import android.graphics.Paint
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.ui.PlayerView
import com.telverio.androidsdk.PlayerVerticalAnchor
import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.StoryOrChapterExitReason
import com.telverio.androidsdk.internal.ui.DimensionUtils
import com.telverio.androidsdk.internal.ui.feed.FeedListener
import com.telverio.androidsdk.internal.ui.feed.content.chapter.SegmentedProgressView
import com.telverio.androidsdk.internal.ui.feed.interaction.InteractionView
import analytics.FeedConfiguration
import analytics.JoinAnalyticsListener
import analytics.NavigationDirection
import analytics.PlayerState
import analytics.SegmentedProgressUI
import story.FeedItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every feedListener call below uses a safe call, so once onDetachedFromWindow clears the
 * listener, events and navigation requests are silently dropped.
 */
@OptIn(markerClass = [UnstableApi::class])
internal class ContentPlayer(
    context: Context
) : ConstraintLayout(context) {

    var feedListener: FeedListener? = null
    var joinAnalyticsListener: JoinAnalyticsListener? = null
    private val playerView: PlayerView
    private val exoPlayer2: ExoPlayer
    private var handler: Handler? = null
    /**
     * Set on any non-visible window state and cleared after the next visible one, so chapter-view
     * events fire once per return to visibility.
     */
    private var isLoaded: Boolean = false
    /**
     * Guards startPlayback so prepare runs only once through that path, whatever playWhenReady
     * later calls pass.
     */
    private var isPrepared: Boolean = false
    private var isDetached: Boolean = false
    /**
     * While true, resumePlayback returns at once, so neither the player nor the progress bar
     * restarts.
     */
    private var isErrorShown = false
    private var isActive: Boolean = false
    private var hasStartedPlaying = false
    private var autoHideHandler: Handler? = null
    private var feedItem: FeedItem? = null
    /**
     * Zero-based chapter index. Navigation exits the story at the last index and goes to the
     * previous story at index 0, so it stays between 0 and chapters.size - 1.
     */
    private var currentIndex: Int = 0
    private var state = FeedConfiguration()
    private var initialY = 0f
    private var interactionViews = listOf<InteractionView>()
    /**
     * Defaults to a no-op, so invoking it before a callback is assigned is harmless.
     */
    private var eventCallback: (JOINTrackingEvent, errorMsg: String?, errorStackTrace: String?) -> Unit =
        { _, _, _ -> }
    /**
     * The value -1 makes resumePlayback skip the chapterChanged call after a restart seek.
     */
    private var elapsedTime = 0L
    private val controller: ContentPlayerController
    private val backgroundView: View
    private val thumbnailView: ImageView
    private val titleView: TextView
    private val progressView: SegmentedProgressView
    private val mediaView: ImageView
    private val loadingIndicator: ProgressBar
    private var isAutoPlay = false
    /**
     * reportBuffering sends this count and then zeroes it, so every report covers only buffering
     * since the previous one.
     */
    private var bufferingCount = 0
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * scheduleAutoHide's posted lambda reads this field when it fires, so a runnable assigned
     * after scheduling still runs.
     */
    private var hideProgressRunnable: Runnable = Runnable { }
    private var isInitialized = false
    /**
     * One instance is reused by both layout methods. Each clones the current layout first, so
     * constraints set earlier survive.
     */
    private val constraintSet = ConstraintSet()
    private val playerListener: PlayerListener

    companion object

    /**
     * Returns 0 when no activity is found or the window flags do not match. The window is
     * force-unwrapped, so a null window throws.
     */
    fun computeTopInset(): Int {
        val activity = DimensionUtils.findActivity(context) ?: return 0
        val window = activity.window!!
        return if (hasFullscreenFlags(window)) getStatusBarHeight() else 0
    }

    /**
     * Only four events have their own state. Every other event, for example EVENT_STORY_TAP_NEXT,
     * maps to PlayerState.ERROR.
     */
    fun mapEventToState(event: JOINTrackingEvent): PlayerState = when (event) {
        JOINTrackingEvent.EVENT_STORY_PAGE_VISIBLE -> PlayerState.ON
        JOINTrackingEvent.EVENT_STORY_LAST_PAGE_VISIBLE -> PlayerState.END
        JOINTrackingEvent.EVENT_STORY_CLICK_ON_CALL_TO_ACTION -> PlayerState.CTA
        JOINTrackingEvent.EVENT_STORY_ERROR -> PlayerState.ERROR
        else -> PlayerState.ERROR
    }

    // Window flags under which the player is offset by the status bar height
    fun hasFullscreenFlags(window: Window): Boolean =
        (window.attributes.flags and 0xc000e07) != 0

    /**
     * Reads the stored mute value off the main thread on JOINGraph.coroutineScope, then switches
     * to Dispatchers.Main because controller is a view. A stored true calls setMuteClicked and
     * false calls setUnmuteClicked.
     */
    fun muteVideo() {
        JOINGraph.coroutineScope.launch {
            val isMuted = getStoryViewModel().getVideoMuted()
            withContext(Dispatchers.Main) {
                if (isMuted)
                    controller.setMuteClicked()
                else
                    controller.setUnmuteClicked()
            }
        }
    }

    /**
     * With 3 chapters and currentIndex 2, 2 + 1 == 3, so the segment is reset, playback paused and
     * the story exited. With currentIndex 0 the player seeks to chapter 1's start.
     * EVENT_STORY_TAP_NEXT is tracked in both branches.
     */
    fun goToNextChapter() {
        isInitialized = true
        if (currentIndex + 1 == progressView.chapters.size) {
            progressView.resetSegment(currentIndex)
            pausePlayback()
            feedListener?.exitStory(NavigationDirection.Next, StoryOrChapterExitReason.TAP_NEXT)
        } else {
            feedListener?.trackEventWithProperties(
                JOINTrackingEvent.EVENT_STORY_CHAPTER_EXIT,
                mapOf("story_chapter_exit_reason" to StoryOrChapterExitReason.TAP_NEXT.reason)
            )
            // The start is looked up before the increment because nextChapterStart takes the
            // current index.
            val nextStart = progressView.nextChapterStart(currentIndex)
            currentIndex++
            exoPlayer2.setSeekParameters(SeekParameters.c)
            exoPlayer2.seekTo(nextStart)
            // Posted rather than called directly, so chapterChanged runs on the main thread after
            // the current message and reads the already-incremented index.
            JOINGraph.mainThreadHandler.post { progressView.chapterChanged(currentIndex) }
        }
        feedListener?.trackEvent(JOINTrackingEvent.EVENT_STORY_TAP_NEXT)
    }

    /**
     * Clears pending work on the previous handler before making a new one, so repeated calls
     * restart the 2000 ms timer instead of stacking hides.
     */
    fun scheduleAutoHide() {
        autoHideHandler?.removeCallbacksAndMessages(null)
        autoHideHandler = Handler(Looper.getMainLooper()).apply {
            postDelayed({ hideProgressRunnable.run() }, 2000L)
        }
    }

    /**
     * With restartChapter, the segment restarts and the player seeks back to the chapter start
     * before pausing. Only this path reports and clears the buffering count.
     */
    fun pausePlayback(restartChapter: Boolean = false) {
        if (restartChapter) {
            progressView.restartCurrentSegment()
            exoPlayer2.setSeekParameters(SeekParameters.c)
            exoPlayer2.seekTo(progressView.currentChapterStart())
            JOINGraph.mainThreadHandler.post { progressView.invalidate() }
            reportBuffering()
        }
        progressView.pauseProgress()
        exoPlayer2.pause()
        playerView.C()
    }

    /**
     * prepare is called on every resume. If the position is at or before the chapter start, for
     * example 0 with a start of 0, the segment restarts and the player re-seeks so the bar and the
     * video begin together.
     */
    fun resumePlayback() {
        if (isErrorShown) return
        exoPlayer2.prepare()
        if (exoPlayer2.currentPosition <= progressView.currentChapterStart()) {
            progressView.restartCurrentSegment()
            exoPlayer2.setSeekParameters(SeekParameters.c)
            exoPlayer2.seekTo(progressView.currentChapterStart())
            JOINGraph.mainThreadHandler.post { progressView.invalidate() }
            if (elapsedTime != -1L) {
                progressView.chapterChanged(currentIndex)
            }
        }
        progressView.resumeProgress()
        exoPlayer2.play()
        playerView.D()
        hasStartedPlaying = true
    }

    /**
     * Only the first call does anything. onPlaybackStarted runs and hasStartedPlaying is set only
     * when playWhenReady is true on that call.
     */
    fun startPlayback(playWhenReady: Boolean) {
        if (!isPrepared) {
            exoPlayer2.prepare()
            isPrepared = true
            exoPlayer2.playWhenReady = playWhenReady
            if (playWhenReady) {
                onPlaybackStarted()
                hasStartedPlaying = true
            }
        }
    }

    /**
     * At index 0 the segment is reset and control passes to the previous story. Otherwise a
     * chapter-exit event is tracked and the player seeks to the earlier chapter's start.
     * EVENT_STORY_TAP_PREVIOUS is tracked either way.
     */
    fun goToPreviousChapter() {
        isInitialized = true
        val index = currentIndex
        if (index == 0) {
            progressView.resetSegment(index)
            feedListener?.goToPreviousStory()
        } else {
            feedListener?.trackEventWithProperties(
                JOINTrackingEvent.EVENT_STORY_CHAPTER_EXIT,
                mapOf("story_chapter_exit_reason" to StoryOrChapterExitReason.TAP_PREVIOUS.reason)
            )
            // Read before the decrement because previousChapterStart takes the current index.
            val previousStart = progressView.previousChapterStart(currentIndex)
            currentIndex--
            exoPlayer2.setSeekParameters(SeekParameters.c)
            exoPlayer2.seekTo(previousStart)
            JOINGraph.mainThreadHandler.post { progressView.chapterChanged(currentIndex) }
        }
        feedListener?.trackEvent(JOINTrackingEvent.EVENT_STORY_TAP_PREVIOUS)
    }

    /**
     * The listener is removed before stop and release, so the state changes those calls cause do
     * not reach playerListener. exoPlayer2 is a val and cannot be replaced after release.
     */
    fun releasePlayer() {
        progressView.stopProgress()
        exoPlayer2.removeListener(playerListener)
        exoPlayer2.stop()
        exoPlayer2.release()
        playerView.player = null
    }

    /**
     * Sizes scale by widthRatio = width / 375.0, so a 750 px width gives 2.0 and the 37 dp
     * thumbnail doubles. Title text is 14 sp at a width of 375 dp, because it uses pxToDp(width)
     * instead of widthRatio.
     */
    fun updateLayoutSizes() {
        val (width, height) = getPlayerDimension()
        val closeSize = DimensionUtils.dpToPx(24).toDouble()
        val widthRatio = width / 375.0
        val scaledCloseSize = closeSize * widthRatio
        val mediaParams = mediaView.layoutParams
        mediaParams.height = height
        mediaParams.width = width
        val closeParams = controller.closeButton.layoutParams
        closeParams.height = DimensionUtils.roundToPx(scaledCloseSize)
        closeParams.width = DimensionUtils.roundToPx(scaledCloseSize)
        val thumbnailSize = DimensionUtils.dpToPx(37) * widthRatio
        val thumbnailParams = thumbnailView.layoutParams
        thumbnailParams.height = DimensionUtils.roundToPx(thumbnailSize)
        thumbnailParams.width = DimensionUtils.roundToPx(thumbnailSize)
        // Unlike the other sizes, the 80 dp background height scales with height against 667, so a
        // height of 1334 doubles it to 160 dp.
        val backgroundHeight = DimensionUtils.dpToPx(80) * (height / 667.0)
        val backgroundParams = backgroundView.layoutParams
        backgroundParams.width = width
        backgroundParams.height = DimensionUtils.roundToPx(backgroundHeight)
        titleView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            (DimensionUtils.pxToDp(width) * 14.0f / 375.0).toFloat()
        )
        // The title's base width is 10 dp plus 234 dp, 244 dp in all, scaled by widthRatio. Its
        // height wraps its content.
        val titleWidth = (DimensionUtils.dpToPx(10) + DimensionUtils.dpToPx(234)) * widthRatio
        val titleParams = titleView.layoutParams
        titleParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        titleParams.width = DimensionUtils.roundToPx(titleWidth)
        val loadingSize = DimensionUtils.dpToPx(32) * widthRatio
        val loadingParams = loadingIndicator.layoutParams
        loadingParams.height = DimensionUtils.roundToPx(loadingSize)
        loadingParams.width = DimensionUtils.roundToPx(loadingSize)
    }

    /**
     * A negative count is clamped to 0 before being sent, so the metric is never negative.
     */
    fun reportBuffering() {
        if (bufferingCount < 0) {
            bufferingCount = 0
        }
        feedListener?.trackMetric(JOINTrackingEvent.EVENT_WATCH_METRIC_PLAYER_BUFFERING, count = bufferingCount)
        bufferingCount = 0
    }

    /**
     * API 31 and above blur with a RenderEffect. Older versions use a software layer whose paint
     * has a BlurMaskFilter of twice the radius, so radius 10 becomes 20. Unblurring reverses
     * whichever path the API level selects.
     */
    fun setBlur(view: View, isBlurred: Boolean, radius: Float) {
        if (isBlurred) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                view.setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP))
                return
            }
            val paint = Paint().apply {
                maskFilter = BlurMaskFilter(radius * 2, BlurMaskFilter.Blur.NORMAL)
            }
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, paint)
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            view.setRenderEffect(null)
            return
        }
        view.setLayerType(View.LAYER_TYPE_NONE, null)
    }

    /**
     * updateLayoutSizes runs last, after applyTo has written the constraint set into the
     * children's layout params, so its explicit sizes are the ones left in place.
     */
    fun layoutPlayer(
        anchor: PlayerVerticalAnchor,
        progressUI: SegmentedProgressUI,
        feedItem: FeedItem?
    ) {
        progressView.setupProgressUI(progressUI)
        setProgressBar(feedItem)
        // Cloning from the live layout keeps constraints that this method does not touch.
        constraintSet.clone(this)

        constraintSet.connect(
            playerView.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START,
            0
        )
        constraintSet.connect(
            playerView.id,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END,
            0
        )

        // TOP offsets the player by computeTopInset. CENTER ties both vertical edges to the
        // parent, which centres it. BOTTOM pins it to the bottom. Any other anchor leaves it with
        // no vertical constraint.
        when (anchor) {
            PlayerVerticalAnchor.TOP -> constraintSet.connect(
                playerView.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                computeTopInset()
            )

            PlayerVerticalAnchor.BOTTOM -> constraintSet.connect(
                playerView.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                0
            )

            PlayerVerticalAnchor.CENTER -> {
                constraintSet.connect(
                    playerView.id,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    0
                )
                constraintSet.connect(
                    playerView.id,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    0
                )
            }

            else -> Unit
        }

        // The player gets a fixed size, the same dimensions updateLayoutSizes later scales from.
        val (width, height) = getPlayerDimension()
        constraintSet.constrainHeight(playerView.id, height)
        constraintSet.constrainWidth(playerView.id, width)
        // mediaView is pinned to all four edges of playerView, so it covers the player exactly.
        constraintSet.connect(
            mediaView.id,
            ConstraintSet.TOP,
            playerView.id,
            ConstraintSet.TOP
        )
        constraintSet.connect(mediaView.id, ConstraintSet.START, playerView.id, ConstraintSet.START)
        constraintSet.connect(mediaView.id, ConstraintSet.END, playerView.id, ConstraintSet.END)
        constraintSet.connect(
            mediaView.id,
            ConstraintSet.BOTTOM,
            playerView.id,
            ConstraintSet.BOTTOM
        )
        // The progress bar sits 8 dp inside the player's top, start and end edges.
        constraintSet.connect(
            progressView.id,
            ConstraintSet.TOP,
            playerView.id,
            ConstraintSet.TOP,
            DimensionUtils.dpToPx(8)
        )
        constraintSet.connect(
            progressView.id,
            ConstraintSet.START,
            playerView.id,
            ConstraintSet.START,
            DimensionUtils.dpToPx(8)
        )
        constraintSet.connect(
            progressView.id,
            ConstraintSet.END,
            playerView.id,
            ConstraintSet.END,
            DimensionUtils.dpToPx(8)
        )
        // The background is anchored only at the top. Its height comes from updateLayoutSizes.
        constraintSet.connect(
            backgroundView.id,
            ConstraintSet.TOP,
            playerView.id,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            backgroundView.id,
            ConstraintSet.START,
            playerView.id,
            ConstraintSet.START
        )
        constraintSet.connect(
            backgroundView.id,
            ConstraintSet.END,
            playerView.id,
            ConstraintSet.END
        )
        // Tying all four edges to playerView centres the loading indicator over the player.
        constraintSet.connect(
            loadingIndicator.id,
            ConstraintSet.TOP,
            playerView.id,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            loadingIndicator.id,
            ConstraintSet.START,
            playerView.id,
            ConstraintSet.START
        )
        constraintSet.connect(
            loadingIndicator.id,
            ConstraintSet.END,
            playerView.id,
            ConstraintSet.END
        )
        constraintSet.connect(
            loadingIndicator.id,
            ConstraintSet.BOTTOM,
            playerView.id,
            ConstraintSet.BOTTOM
        )

        constraintSet.applyTo(this)
        updateLayoutSizes()
    }

    /**
     * Aligns the controller's top and bottom with thumbnailView, so they are vertically centred
     * together, and places it 8 dp from the player's end. Its position depends on thumbnailView
     * already being laid out.
     */
    fun layoutCloseButton() {
        constraintSet.clone(this)
        constraintSet.connect(controller.id, ConstraintSet.TOP, thumbnailView.id, ConstraintSet.TOP)
        constraintSet.connect(
            controller.id,
            ConstraintSet.END,
            playerView.id,
            ConstraintSet.END,
            DimensionUtils.dpToPx(8)
        )
        constraintSet.connect(
            controller.id,
            ConstraintSet.BOTTOM,
            thumbnailView.id,
            ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(this)
    }

    /**
     * Events fire only when the window becomes visible after being hidden. The first chapter and
     * the last chapter each add their own event on top of EVENT_STORY_CHAPTER_VIEW.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            if (isLoaded) {
                feedListener?.trackEvent(JOINTrackingEvent.EVENT_STORY_CHAPTER_VIEW)
                if (currentIndex == 0) {
                    feedListener?.trackEvent(JOINTrackingEvent.EVENT_STORY_FIRST_CHAPTER_VIEW)
                }
                // With 4 chapter ranges the last index is 3. A null feedItem gives 0 - 1 = -1,
                // which currentIndex never equals.
                if (currentIndex == (feedItem?.chapterRanges()?.size ?: 0) - 1) {
                    eventCallback.invoke(JOINTrackingEvent.EVENT_STORY_LAST_PAGE_VISIBLE, null, null)
                    feedListener?.trackEvent(JOINTrackingEvent.EVENT_STORY_LAST_CHAPTER_VIEW)
                    feedListener?.onLastChapterVisible()
                }
                isLoaded = false
            }
        } else {
            isLoaded = true
        }
    }

    /**
     * Any configuration change, such as a rotation, turns autoplay off.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        isAutoPlay = false
    }

    /**
     * The listener is cleared before the superclass detaches, so callbacks during or after
     * detachment reach no listener.
     */
    override fun onDetachedFromWindow() {
        feedListener = null
        super.onDetachedFromWindow()
    }

}
