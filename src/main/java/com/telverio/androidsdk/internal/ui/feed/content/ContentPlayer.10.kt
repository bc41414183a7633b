/*
 * Builds a full-screen story player: a ConstraintLayout that inflates a PlayerView, creates an
 * ExoPlayer on the main looper with a load control sized from device memory, and stacks poster,
 * gradient, segmented progress, controller, thumbnail, title and spinner views over it. One
 * Player.Listener drives the UI from playback. A change in playing state resets the progress
 * segment and hides the poster, state changes toggle the poster and a delayed buffering spinner,
 * the end state completes the segment and reports an auto-advance exit, and errors go to
 * feedListener and sendFeedEvent. layoutCloseButton and applyConstraints run last, after every
 * child has been added.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import analytics.FeedConfiguration
import analytics.JoinAnalyticsListener
import analytics.PlayerState
import analytics.R
import android.app.ActivityManager
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.toColorInt
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.n3_2
import androidx.media3.exoplayer.source.t_2
import androidx.media3.ui.PlayerView
import androidx.annotation.OptIn
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent.EVENT_STORY_COMPLETED
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent.EVENT_STORY_ERROR
import com.telverio.androidsdk.internal.data.model.StoryOrChapterExitReason
import com.telverio.androidsdk.internal.ui.DimensionUtils
import com.telverio.androidsdk.internal.ui.feed.FeedListener
import com.telverio.androidsdk.internal.ui.feed.content.chapter.SegmentedProgressView
import com.telverio.androidsdk.internal.ui.feed.getDataSourceFactory
import com.telverio.androidsdk.internal.ui.feed.interaction.InteractionView
import java.util.ArrayList
import media.UnstableApi
import model.FeedItem
import androidx.media3.exoplayer.upstream.DefaultAllocator

/**
 * The JvmOverloads constructor lets the view be created from code with only a Context or inflated
 * with attributes, and the class-level opt-in covers the UnstableApi-marked media3 builders used
 * in init.
 */
@OptIn(markerClass = [UnstableApi::class])
internal class ContentPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    var feedListener: FeedListener? = null
    var joinAnalyticsListener: JoinAnalyticsListener? = null
    var lastTimestamp: Long = 0

    var feedItem: FeedItem? = null
    var isAttached = false
    private var handler: Handler? = null
    var isErrorShown: Boolean = false

    /**
     * State of the current chapter view
     */
    private var state: FeedConfiguration = FeedConfiguration()

    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val constraintSet: ConstraintSet = ConstraintSet()
    private var initialY: Float = y

    private var interactionViews: List<InteractionView> = ArrayList()

    private var currentIndex = 0

    /**
     * Defaults to a no-op, so the error branches in the listener can always invoke it even when no
     * reporter has been assigned.
     */
    private var sendFeedEvent: (type: JOINTrackingEvent, category: String?, label: String?) -> Unit =
        { _, _, _ -> }

    /**
     * The elapsed time of this chapter in milliseconds
     */
    private var elapsedTime = -1L
    private var isFirstLoad = true

    private var isPrepared = false
    /**
     * Starts at -1, so the first delayed spinner display brings it to 0 and each later display
     * adds one.
     */
    private var bufferingCount = -1

    /**
     * The player is built with the same main looper, so listener callbacks and the runnables
     * posted here run on one thread and can touch views directly.
     */
    private val mainHandler = Handler(context.mainLooper)
    /**
     * Holds the pending spinner task so the next state change can cancel it before posting a new
     * one.
     */
    private var hideProgressRunnable = Runnable {}

    /**
     * Holds the device's total memory in bytes as read in init. The load control uses it as its
     * byte target.
     */
    private val duration: Long
    private val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    private val memoryInfo = ActivityManager.MemoryInfo()
    private var lastPosition = -1L
    private var isFirstStart = true

    internal val containerView: View
    private val playerView: PlayerView
    /**
     * Holds the renderers factory passed to the ExoPlayer builder, not the player itself. The
     * player is exoPlayer2.
     */
    private val exoPlayer: DefaultRenderersFactory
    private val dataSourceFactory: DefaultDataSource.Factory
    private val mediaSourceFactory: t_2.b_2
    private val exoPlayer2: ExoPlayer
    private val _playerController: ContentPlayerController

    private val backgroundView: View
    private val thumbnailView: ImageView
    private val titleView: TextView
    private val progressView: SegmentedProgressView
    private val posterView: ImageView
    private val progressBar: ProgressBar

    private val gestureHandler: Player.Listener
    private val touchListener = OnTouchListener { _, event ->
        handleTouch(context, event)
    }

    init {
        activityManager.getMemoryInfo(memoryInfo) // Obtain memory information
        // totalMem is a Long and can exceed Int range, so it is capped when passed to the load
        // control below.
        duration = memoryInfo.totalMem

        containerView = layoutInflater.inflate(R.layout.view_player, this, false)

        playerView = containerView.findViewById(R.id.player_view)
        playerView.apply {
            setControllerAutoShow(false)
            setUseController(false)
        }

        exoPlayer = DefaultRenderersFactory(context).k().setEnableDecoderFallback(true)
        dataSourceFactory = DefaultDataSource.Factory(context, getDataSourceFactory(context))
        mediaSourceFactory = t_2.b_2(dataSourceFactory)

        // The allocator uses 64 KiB segments. Buffer durations are 1000 ms minimum and 15000 ms
        // maximum, with 100 ms needed to start and to resume after a rebuffer. With time
        // prioritized over size thresholds, the duration limits win. On a 6 GB device totalMem is
        // 6442450944, which coerceAtMost caps to 2147483647 bytes.
        exoPlayer2 = ExoPlayer.Builder(context, exoPlayer, mediaSourceFactory).setLoadControl(
            DefaultLoadControl.Builder().setAllocator(DefaultAllocator(true, 65536))
                .setBufferDurationsMs(1000, 15000, 100, 100)
                .setTargetBufferBytes(duration.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
                .setPrioritizeTimeOverSizeThresholds(true).a()
        )
            .setLooper(context.mainLooper).w()

        _playerController = ContentPlayerController(context)
        _playerController.id = View.generateViewId()
        // The mute listener applies the volume to this player and also stores the flag in
        // storyViewModel, so both stay in step.
        _playerController.onCloseListener = this::onCloseClick
        _playerController.onMuteListener = {
            applyVolumePlayer(it)
            storyViewModel.setMuted(it)
        }


        backgroundView = View(context).apply {
            id = View.generateViewId()

            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                DimensionUtils.dpToPx(80)
            )
            // A top-to-bottom gradient from half-transparent black to fully transparent, 80 dp
            // tall, clipped to its background outline, that darkens the top edge behind the
            // overlays.
            background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    "#80000000".toColorInt(),
                    "#00000000".toColorInt()
                )
            )
            outlineProvider = ViewOutlineProvider.BACKGROUND
            clipToOutline = true
        }

        thumbnailView = ImageView(context).apply {
            id = View.generateViewId()
            layoutParams= LayoutParams(DimensionUtils.dpToPx(37),
            DimensionUtils.dpToPx(37))
        }
        titleView = TextView(context).apply {
            id = View.generateViewId()
            maxLines=2
            textAlignment =5
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            setTypeface(null, Typeface.BOLD)
            setEllipsize(TextUtils.TruncateAt.END)
            textSize = 16f
            setShadowLayer(2f, 0f, 2f, Color.BLACK)
            setTextColor(Color.WHITE)
            // Zero width and height in a ConstraintLayout mean match constraints, so
            // applyConstraints alone decides the title's size.
            layoutParams = LayoutParams(0, 0)
        }

        progressView = SegmentedProgressView(context).apply {
            id = View.generateViewId()

            // Zero width makes the progress bar stretch between whatever horizontal constraints
            // applyConstraints sets.
            layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        posterView = ImageView(context).apply {
            id = View.generateViewId()
        }

        progressBar = ProgressBar(context).apply {
            id = View.generateViewId()
            layoutParams = LayoutParams(DimensionUtils.dpToPx(32), DimensionUtils.dpToPx(32))
            isIndeterminate = true
            // From Android Q the spinner is tinted white with BlendModeColorFilter. Older versions
            // fall back to the deprecated PorterDuff overload for the same white tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                indeterminateDrawable.colorFilter =
                    BlendModeColorFilter(Color.WHITE, BlendMode.SRC_ATOP)
            } else {
                @Suppress("DEPRECATION")
                indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            }
            visibility = GONE
        }

        gestureHandler = object : Player.Listener {
            // Reports every playback error three ways: sendFeedEvent with the message as label,
            // onStoryEvent with a code and message map, and onError with an empty-string fallback.
            // An invalid HTTP response uses its response code and message, another HTTP data
            // source failure uses its type and message, and any other cause uses code -1.
            override fun J(error: PlaybackException) {
                val cause = error.cause

                if (cause is HttpDataSource.HttpDataSourceException) {
                    if (cause is HttpDataSource.InvalidResponseCodeException) {

                        sendFeedEvent.invoke(
                            EVENT_STORY_ERROR, null, cause.responseMessage
                        )

                        feedListener?.onStoryEvent(
                            EVENT_STORY_ERROR,
                            mapOf("story_error_code" to cause.responseCode, "story_error_message" to cause.responseMessage)
                        )
                        feedListener?.onError(cause.responseMessage ?: "")
                    } else {

                        sendFeedEvent.invoke(
                            EVENT_STORY_ERROR, null, cause.message
                        )
                        feedListener?.onStoryEvent(
                            EVENT_STORY_ERROR,
                            mapOf("story_error_code" to cause.type, "story_error_message" to cause.message)
                        )
                        feedListener?.onError(cause.message ?: "")
                    }
                } else {
                    sendFeedEvent.invoke(
                        EVENT_STORY_ERROR, null, cause?.message
                    )
                    feedListener?.onStoryEvent(
                        EVENT_STORY_ERROR,
                        mapOf("story_error_code" to -1, "story_error_message" to (cause?.message
                            ?: ""))
                    )
                    feedListener?.onError(cause?.message ?: "")
                }
            }

            // When the playing state changes, the current chapter segment is reset and the poster
            // hidden. If a resume position exists, the player seeks to it once, and isPrepared
            // stops later changes from seeking again.
            override fun onEvents(player: Player, events: Player.Events) {
                if (events.contains(Player.EVENT_IS_PLAYING_CHANGED)) {
                    progressView.resetChapter()
                    posterView.visibility = GONE
                    if (elapsedTime != -1L && !isPrepared) {
                        player.seekTo(elapsedTime)
                        isPrepared = true
                    }
                }
            }


            override fun W(isPlaying: Boolean) {
                super.W(isPlaying)
                // Only the transition to playing is reported. Pausing or stopping sends nothing.
                if(isPlaying){
                    feedListener?.onPlaybackStarted()
                }
            }

            override fun Z(playbackState: Int) {
                super.Z(playbackState)
                // On the end state the segment is completed before the exit and completion are
                // reported. The code after this block then hides the spinner, because ended is
                // neither buffering nor idle.
                if (playbackState == Player.STATE_ENDED) {
                    progressView.completeSegment()
                    finishPlayback()
                    feedListener?.onExit(PlayerState.ENDED, StoryOrChapterExitReason.AUTO_ADVANCE)
                    feedListener?.trackEvent(EVENT_STORY_COMPLETED)
                }
                // Each state change first cancels any pending spinner task, so a short buffering
                // spell that ends within 500 ms never shows the spinner.
                mainHandler.removeCallbacks(hideProgressRunnable)
                if (!exoPlayer2.isPlaying && (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_IDLE)) {
                    // Show the loading indicator only if buffering lasts longer than 500 ms
                    hideProgressRunnable = Runnable {
                        progressBar.visibility = VISIBLE
                        bufferingCount++
                    }

                    mainHandler.postDelayed(hideProgressRunnable, 500)
                } else {
                    progressBar.visibility = GONE
                }

                // The poster covers the player while it is buffering or idle and is removed once
                // ready. The ended state leaves the poster as it is.
                when (playbackState) {
                    Player.STATE_BUFFERING, Player.STATE_IDLE -> {
                        posterView.visibility = VISIBLE
                    }

                    Player.STATE_READY -> {
                        posterView.visibility = GONE
                    }
                }
            }

        }

        this@ContentPlayer.id = View.generateViewId()
        // Keeps the display awake while this view is on screen.
        keepScreenOn = true
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        // A transparent shutter lets the poster view, added below the player view, show through
        // until the first video frame is drawn.
        playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        // Children are drawn in the order they are added, so the poster is at the bottom and the
        // spinner on top of everything.
        addView(posterView)
        addView(playerView)
        addView(backgroundView)
        addView(progressView)
        addView(_playerController)
        addView(thumbnailView)
        addView(titleView)
        addView(progressBar)



        exoPlayer2.addListener(gestureHandler)

        playerView.requestFocus()
        // The touch listener is attached at once only if the player view already has a settled
        // layout. Otherwise it is attached on the next layout change, and the listener removes
        // itself so this happens only once.
        if (playerView.isLaidOut && !playerView.isLayoutRequested) {
            playerView.setOnTouchListener(touchListener)
        } else {
            playerView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    playerView: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    playerView.removeOnLayoutChangeListener(this)
                    playerView.setOnTouchListener(touchListener)
                }
            })
        }

        playerView.player = exoPlayer2
        exoPlayer2.e0(n3_2.d)

        // The segmented progress view is given the same player instance so it reads position from
        // the one being displayed.
        progressView.player = exoPlayer2

        // These run after all addView calls because the constraints they set refer to the
        // children's generated ids.
        layoutCloseButton()
        applyConstraints()
    }

    companion object
}
