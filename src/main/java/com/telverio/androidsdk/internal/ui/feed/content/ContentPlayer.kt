/*
 * Plays one story video inside a constraint layout that stacks a poster image, the video surface,
 * a top gradient, chapter progress bars, close and mute controls, a thumbnail and title, a loading
 * spinner and timed interaction overlays. bindStory and setContent size the frame from the screen
 * and build the overlays from 375x667 design coordinates. Progress view callbacks then track
 * chapters, report readiness and, on every tick, show each overlay during its time window. Taps
 * step between chapters and a held press pauses and hides the chrome, while player events send
 * errors, buffering and completion to the FeedListener. Shared flags such as isPrepared and
 * isSeeking make call order matter.
 */
package com.telverio.androidsdk.internal.ui.feed.content

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.Window
import android.view.WindowInsets
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.graphics.toColorInt
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.ui.PlayerView
import androidx.viewpager2.widget.ViewPager2
import analytics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.telverio.androidsdk.PlayerVerticalAnchor
import com.telverio.androidsdk.analytics.FeedConfiguration
import com.telverio.androidsdk.analytics.JoinAnalyticsListener
import com.telverio.androidsdk.analytics.PlayerState
import com.telverio.androidsdk.analytics.ProgressConfiguration
import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.data.model.BinaryPollInteraction
import com.telverio.androidsdk.internal.data.model.CtaInteraction
import com.telverio.androidsdk.internal.data.model.CtaInteractionData
import com.telverio.androidsdk.internal.data.model.Interaction
import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent.EVENT_STORY_COMPLETED
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent.EVENT_STORY_ERROR
import com.telverio.androidsdk.internal.data.model.MultiplePollInteraction
import com.telverio.androidsdk.internal.data.model.QuizzesInteraction
import com.telverio.androidsdk.internal.data.model.ReplyInteraction
import com.telverio.androidsdk.internal.data.model.ShoppingInteraction
import com.telverio.androidsdk.internal.data.model.StoryOrChapterExitReason
import com.telverio.androidsdk.internal.ui.DimensionUtils
import com.telverio.androidsdk.internal.ui.JOINStoriesViewModel
import com.telverio.androidsdk.internal.ui.dpToPx
import com.telverio.androidsdk.internal.ui.feed.FeedListener
import com.telverio.androidsdk.internal.ui.feed.content.chapter.SegmentedProgressView
import com.telverio.androidsdk.internal.ui.feed.getDataSourceFactory
import com.telverio.androidsdk.internal.ui.feed.interaction.FontUtils
import com.telverio.androidsdk.internal.ui.feed.interaction.InteractionView
import com.telverio.androidsdk.internal.ui.feed.interaction.cta.CtaView
import com.telverio.androidsdk.internal.ui.feed.interaction.poll.binary.BinaryPollView
import com.telverio.androidsdk.internal.ui.feed.interaction.poll.multiple.MultiplePollView
import com.telverio.androidsdk.internal.ui.feed.interaction.quiz.QuizView
import com.telverio.androidsdk.internal.ui.feed.interaction.reply.ReplyView
import com.telverio.androidsdk.internal.ui.feed.interaction.shopping.ShoppingItemView
import com.telverio.androidsdk.internal.ui.feed.interaction.shopping.ShoppingListView
import com.telverio.androidsdk.internal.ui.feed.interaction.shopping.ShoppingView
import com.telverio.androidsdk.internal.ui.feed.interaction.shopping.component.ShoppingBottomSheetView
import com.telverio.androidsdk.internal.ui.feed.model.FeedItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * A story runs through bindStory (content and media item), startPlayback (prepare) and progress
 * ticks (resumePlayback and overlay refresh), and ends with releasePlayer or reset, after which
 * this instance's player cannot play again. The player is built on the main looper and UI work is
 * posted to main handlers, so the public methods belong on the main thread.
 */
@OptIn(UnstableApi::class)
class ContentPlayer @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

  companion object {
    /** Height to width ratio the player area is fitted to */
    const val ASPECT_RATIO = 1.7778

    /**
     * Reference frame for interaction positions, sizes and font scaling. A design value is
     * multiplied by playerWidth / DESIGN_WIDTH or playerHeight / DESIGN_HEIGHT, so on a 1080 x
     * 1921 px player a left of 100 becomes 288 px and a top of 100 becomes 288 px (1921 / 667 ≈
     * 2.88).
     */
    const val DESIGN_WIDTH = 375.0
    const val DESIGN_HEIGHT = 667.0

    /**
     * Fade time in ms for the chrome while a reply is edited, and for the reply box's vertical
     * lift and drop.
     */
    const val ANIMATION_DURATION: Long = 200
    /**
     * Remaining chapter time, in ms, that a reply needs to resume playback at once when editing
     * ends; with less left, resumption waits this long instead.
     */
    const val SHOW_ALL_DELAY: Long = 1200
  }

  /**
   * Vertical position of this layout itself, not of the touch, captured on ACTION_DOWN. A tap or a
   * hold's side effects count only if the layout has not moved by the time they are checked, so a
   * drag of the surrounding container does not navigate.
   */
  private var initialY = 0F

  /**
   * Stamped with the wall-clock time whenever a shopping list is scrolled.
   */
  var lastTimestamp: Long = 0
  private var isInitialized: Boolean = false

  /**
   * Datum of feed content
   */
  internal var feedItem: FeedItem? = null
  /**
   * Receives navigation, readiness, progress and tracking calls. It is cleared in
   * onDetachedFromWindow, after which every feedListener?. call in this class is skipped.
   */
  var feedListener: FeedListener? = null
  var joinAnalyticsListener: JoinAnalyticsListener? = null

  /**
   * Index of the chapter on screen. Tap navigation changes it, and the progress view's
   * chapterChanged callback overwrites it.
   */
  private var currentIndex: Int = 0
  /**
   * Starts at -1 so reportBuffering can tell that nothing was ever counted. It goes up by one each
   * time the loading spinner actually appears and is reset to 0 after each report.
   */
  private var bufferingCount = -1

  /**
   * The elapsed time of this chapter in milliseconds
   */
  private var elapsedTime = -1L
  /**
   * Shared guard. startPlayback prepares only while it is false, onEvents seeks to elapsedTime
   * once while it is false, and notifyFeedListener reports onReady once while it is false.
   * Whichever path sets it first stops the others.
   */
  private var isPrepared = false
  /**
   * True after the poster load failed (see loadBackground); while it is true, resumePlayback
   * returns without doing anything.
   */
  private var isErrorShown = false
  /** The story is blocked (a reply is being typed, a shopping sheet is open): taps do not navigate. */
  internal var isTouchBlocked: Boolean = false
  private var isActive: Boolean = false
  /**
   * True while a long press holds playback paused. onLongPressStart sets it, and ACTION_UP or
   * ACTION_CANCEL clears it.
   */
  private var isAttached: Boolean = false
  /**
   * Makes onReady fire only once from the progress tick; resumeIfPaused clears it so the next tick
   * can report again.
   */
  private var isReady: Boolean = false
  /**
   * Set when the window stops being visible and cleared once the chapter-view events are resent on
   * return. It is also reported as interaction_is_story_first_engage, and a CTA click clears it.
   */
  internal var isLoaded: Boolean = false
  /**
   * Set before a tap-driven seek so the next chapterChanged callback skips its AUTO_ADVANCE exit
   * event; that callback clears it.
   */
  private var isSeeking = false
  /**
   * Raised by a shopping list scroll and consumed by onBeforeChapterChanged, which then re-syncs
   * the bars.
   */
  private var isResumePending = false
  private var hasStartedPlaying = false
  /**
   * Created lazily on the first touch. It carries only the 300 ms long-press callback, which every
   * up or cancel clears.
   */
  private var handler: Handler? = null
  /**
   * Replaced on each scheduleAutoHide call after the previous one is cleared, so at most one
   * delayed run is pending.
   */
  private var autoHideHandler: Handler? = null

  private val renderersFactory: DefaultRenderersFactory
  /**
   * Created once in init and never reassigned; releasePlayer releases it for good.
   */
  internal val player: ExoPlayer
  private val mediaSourceFactory: ProgressiveMediaSource.Factory
  /**
   * Receives (event, url, message). It is a no-op until the first chapterChanged replaces it with
   * a callback bound to that story and chapter, so player errors before then reach only
   * feedListener.
   */
  private var eventCallback: (JOINTrackingEvent, String?, String?) -> Unit = { _, _, _ -> }
  internal val containerView: View
  internal val playerView: PlayerView
  /**
   * Total device memory read here becomes duration, which caps the player's target buffer size in
   * init.
   */
  private val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
  private val memoryInfo = ActivityManager.MemoryInfo()
  internal val thumbnailView: ImageView
  private val dataSourceFactory: DataSource.Factory
  internal val playerController: ContentPlayerController
  private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
  internal val constraintSet: ConstraintSet = ConstraintSet()
  internal val overlayView: View
  /**
   * Overlays whose visibility follows play time; setInteractions rebuilds the list and
   * postInteractions walks it on every tick.
   */
  private var interactionViews: MutableList<InteractionView> = mutableListOf()
  internal val titleView: TextView
  internal val progressView: SegmentedProgressView
  private val mediaView: ImageView
  private val loadingIndicator: ProgressBar
  /**
   * Main-thread handler used for the 500 ms spinner delay.
   */
  private val mainHandler = Handler(context.mainLooper)
  /**
   * Holds the latest delayed spinner-showing runnable. It is replaced on each buffering or idle
   * state and removed on every playback state change before a new one is posted.
   */
  private var hideProgressRunnable = Runnable {}
  /**
   * Total device RAM in bytes, not a media length; the load control in init uses it.
   */
  private val duration: Long
  private var lastTimeMillis: Long = 0L
  private var isAutoPlay = false
  /**
   * Feed configuration from setContent. getPlayerDimension, applyCornerRadius, the reply outline
   * and the interaction fonts read margins, corner radius and font from it.
   */
  private var state: FeedConfiguration = FeedConfiguration()
  private val playerListener: Player.Listener
  /**
   * Attached to the player view only once that view has been laid out (see init).
   */
  private val touchListener = OnTouchListener { view, event ->
    handleTouch(context, view, event)
  }
  private val onCloseClick = OnClickListener {
    onCloseRequested()
  }

  /** The close control of the player's controller, which overlays keep clear of. */
  internal val closeButton: View
    get() = playerController.closeButton

  /**
   * Looked up from JOINGraph for this context on every access; it stores and returns the saved
   * mute flag.
   */
  internal val storyViewModel: JOINStoriesViewModel
    get() = JOINGraph.requireViewModel(context)

  /**
   * Marks the reply as canceled. It turns engagingTime from the start timestamp set on engage into
   * an elapsed duration before finishInteraction; for example, a start of 10 000 and a current
   * time of 13 500 give 3 500 ms.
   */
  private fun onReplyCancelPressed(replyView: ReplyView, it: View) {
    replyView.state = InteractionState.CANCELED
    replyView.engagingTime = System.currentTimeMillis() - replyView.engagingTime
    replyView.finishInteraction()
  }

  // Show/hide the interaction view according to the current play time
  private fun updateInteractionVisibility(view: InteractionView) {
    // Timing is in seconds and the player position is in ms, so a window of (2.01, 4.99) shows the
    // view from 2010 to 4990 ms. When start exceeds end, the range is empty and the view stays
    // GONE.
    val interactionTiming = view.timing
    val shouldShow = player.currentPosition.toFloat() in
      (interactionTiming.first.toFloat() * 1000)..(interactionTiming.second.toFloat() * 1000)
    view.visibility = if (shouldShow) View.VISIBLE else View.GONE
  }

  /**
   * Runs the prepared Glide request into the poster view, which sits under the video surface.
   */
  private fun showMedia(request: RequestBuilder<*>) {
    request.into(mediaView)
  }

  /**
   * Rebuilds the overlays. Views from the previous call are removed from the layout and the list
   * first. Then each interaction is dispatched by its type string and cast to the matching model,
   * and unknown types are skipped. The player size is computed once and shared by every builder.
   */
  private fun setInteractions(data: List<Interaction>) {
    val playerDimension = getPlayerDimension()
    interactionViews.forEach {
      removeView(it)
    }
    interactionViews.clear()
    data.forEach {
      when (it.type) {
        "cta" -> {
          addCtaInteraction(it as CtaInteraction, playerDimension)
        }

        "shopping" -> {
          addShoppingInteraction(it as ShoppingInteraction, playerDimension)
        }

        "reply" -> {
          addReplyInteraction(it as ReplyInteraction, playerDimension)
        }

        "binaryPoll" -> {
          addBinaryPollInteraction(it as BinaryPollInteraction, playerDimension)
        }

        "multiplePoll" -> {
          addMultiplePollInteraction(
            it as MultiplePollInteraction,
            playerDimension,
          )
        }

        "quiz" -> {
          addQuizzesInteraction(
            it as QuizzesInteraction,
            playerDimension,
          )
        }
      }
    }
  }

  /**
   * Records whether the poster load failed. After a failure and before preparation,
   * notifyFeedListener reports readiness in place of the progress tick.
   */
  private fun setPosterDownloaded(bool: Boolean) {
    this.isErrorShown = bool
    this.notifyFeedListener()
  }

  /**
   * Resumes only when not already playing, and clears isReady so the next progress tick past 1 ms
   * reports onReady again.
   */
  private fun resumeIfPaused() {
    if (!player.isPlaying) {
      resumePlayback()
      this.isReady = false
    }
  }

  private fun seekToStart() {
    player.setSeekParameters(SeekParameters.NEXT_SYNC)
  }

  /**
   * Tap and hold logic for the player view. ACTION_DOWN schedules onLongPressStart after 300 ms.
   * An ACTION_UP before that, with the layout unmoved and touch not blocked, counts as a tap. An
   * up after a hold resumes playback instead. MOVE is consumed without any action.
   */
  @SuppressLint("ClickableViewAccessibility")
  private fun handleTouch(context: Context, view: View, motionEvent: MotionEvent): Boolean {
    view.performClick()
    when (motionEvent.action) {
      MotionEvent.ACTION_DOWN -> {
        initialY = y
        // Cleared on each down so the new gesture is not mistaken for the end of an earlier hold.
        isAttached = false
        if (handler == null) handler = Handler(context.mainLooper)
        handler?.postDelayed(::onLongPressStart, 300)
        return true
      }

      MotionEvent.ACTION_UP -> {
        if (!isAttached && initialY == y && !isTouchBlocked) {
          // Integer division sets the back zone to width / 4 px, so on a 1080 px view x = 200 goes
          // to the previous chapter and x = 300 to the next.
          if (motionEvent.x > playerView.width / 4) goToNextChapter() else goToPreviousChapter()
        }
        // After a hold, playback resumes. The unpause event and the chrome fade-in happen only
        // when the layout did not move, mirroring the checks in onLongPressStart.
        if (isAttached) {
          resumePlayback()
          if (initialY == y) {
            // The pause duration is measured from lastTimeMillis, which onLongPressStart stamped.
            feedListener?.trackEvent(
              JOINTrackingEvent.EVENT_STORY_UNPAUSE,
              mapOf("story_pause_duration" to System.currentTimeMillis() - lastTimeMillis),
            )
            setContentVisible(true)
          }
        }
        isAttached = false
        // Cancels a pending long press, so a release within 300 ms never pauses.
        handler?.removeCallbacksAndMessages(null)
        return true
      }

      MotionEvent.ACTION_MOVE -> return true

      // A cancel, such as the parent taking over the gesture, undoes a hold and re-syncs the
      // progress bars.
      MotionEvent.ACTION_CANCEL -> {
        if (isAttached) {
          isAttached = false
          resumePlayback()
          setContentVisible(true)
        }
        handler?.removeCallbacksAndMessages(null)
        progressView.updateBarsToCurrent()
        return true
      }
    }
    // Other actions fall back to the layout's own touch handling.
    return super.onTouchEvent(motionEvent)
  }

  /**
   * Runs 300 ms after a down unless cancelled. Pausing always happens, but the pause event, the
   * timestamp and the chrome fade-out happen only when the layout has not moved.
   */
  private fun onLongPressStart() {
    isAttached = true
    pausePlayback()
    if (initialY == y) {
      feedListener?.trackEvent(JOINTrackingEvent.EVENT_STORY_PAUSE)
      lastTimeMillis = System.currentTimeMillis()
      setContentVisible(false)
    }
  }


  private val onContainerTouch = OnTouchListener { view, motionEvent ->
    handleTouch(context, view, motionEvent)
  }

  private fun replayStory() {
    player.setSeekParameters(SeekParameters.NEXT_SYNC)
  }

  private fun restartPlayback() {
    player.setSeekParameters(SeekParameters.NEXT_SYNC)
  }

  private fun restartStory() {
    player.setSeekParameters(SeekParameters.NEXT_SYNC)
  }

  /**
   * Close control handler; the feed listener decides how to dismiss, with CLOSE_BUTTON as the
   * reason.
   */
  private fun onCloseRequested() {
    feedListener?.closeStory(reason = StoryOrChapterExitReason.CLOSE_BUTTON)
  }

  /**
   * Returns 0 when no activity hosts this view. On API 30+ it reads the top status bar inset from
   * the decor view's root insets. Earlier versions use the top of the window's visible display
   * frame, which begins below the status bar.
   */
  private fun getStatusBarHeight(): Int {
    val activity = DimensionUtils.findActivity(context) ?: return 0
    val window = activity.window
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) window.decorView.rootWindowInsets.getInsets(
      WindowInsets.Type.statusBars(),
    ).top else {
      val windowInsets = Rect()
      window.decorView.getWindowVisibleDisplayFrame(windowInsets)
      windowInsets.top
    }
  }

  /**
   * Fits the largest frame with ASPECT_RATIO height per width into the screen, minus the
   * horizontal control margins and the status bar. For a tall space of 1080 x 2277 px the ratio is
   * 2.108 > 1.7778, so the width stays 1080 and the height is ceil(1080 x 1.7778) = 1921. For a
   * short space of 1080 x 1857 px the ratio is 1.719, so the height stays 1857 and the width is
   * floor(1857 / 1.7778) = 1044.
   */
  private fun getPlayerDimension(): Pair<Int, Int> {
    //Get screen width and height
    val metrics = resources.displayMetrics
    val screenWidth = metrics.widthPixels
    val screenHeight = metrics.heightPixels
    val horizontalMargins = dpToPx(state.storyControlsHorizontalMargin) * 2
    val statusBar = getStatusBarHeight()
    // Margins are only taken out when they leave some width
    val playerWidth = screenWidth - (if (horizontalMargins >= screenWidth) 0 else horizontalMargins)
    val playerHeight = screenHeight - statusBar

    //Set player view to maximum screen space basis aspect ratio
    val playerViewAspectRatio = playerHeight.toDouble() / playerWidth.toDouble()
    val requiredHeight: Int
    val requiredWidth: Int
    if (playerViewAspectRatio > ASPECT_RATIO) {
      requiredWidth = playerWidth
      requiredHeight = ceil(requiredWidth * ASPECT_RATIO).toInt()
    } else if (playerViewAspectRatio < ASPECT_RATIO) {
      requiredHeight = playerHeight
      requiredWidth = floor(requiredHeight / ASPECT_RATIO).toInt()
    } else {
      requiredWidth = playerWidth
      requiredHeight = playerHeight
    }
    return Pair(requiredWidth, requiredHeight)
  }

    /**
     * Builds everything once, in order. The player view is taken out of the inflated layout, the
     * ExoPlayer and its listener are created, the child views are made and added, and then the
     * close button and header constraints are applied. Every view must exist and be added before a
     * ConstraintSet clones this layout.
     */
    init {
        activityManager.getMemoryInfo(memoryInfo) // Obtain memory information
        duration = memoryInfo.totalMem

        // Inflated without attaching; only the player view inside it is used.
        containerView = layoutInflater.inflate(R.layout.view_player, this, false)

        // The player view must be detached from its inflated parent before addView below, because
        // Android refuses to add a view that already has a parent.
        playerView = containerView.requireViewById<PlayerView>(R.id.player_view)
        // The player view is moved out of the inflated frame into this layout below.
        (containerView as ViewGroup).removeView(playerView)
        playerView.apply {
            // The built-in controls are off; ContentPlayerController and the touch listener take
            // their place.
            setControllerAutoShow(false)
            setUseController(false)
        }

        // Decoder fallback lets playback try another decoder when the preferred one fails to
        // initialize.
        renderersFactory = DefaultRenderersFactory(context).setEnableDecoderFallback(true)
        // DefaultDataSource resolves local and content URIs itself and hands network URIs to the
        // SDK's data source factory.
        dataSourceFactory = DefaultDataSource.Factory(context, getDataSourceFactory(context))
        mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)

        // The load control uses 64 KiB allocation segments trimmed on reset and buffers at least 1
        // s and at most 15 s. Playback starts or resumes after 100 ms is buffered. The byte target
        // is total RAM clamped to Int.MAX_VALUE (4 294 967 296 on a 4 GiB device becomes 2 147 483
        // 647), and time limits take precedence over it. The player is built on the main looper.
        player = ExoPlayer.Builder(context, renderersFactory, mediaSourceFactory).setLoadControl(
            DefaultLoadControl.Builder().setAllocator(DefaultAllocator(true, 65536))
                .setBufferDurationsMs(1000, 15000, 100, 100)
                .setTargetBufferBytes(duration.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
                .setPrioritizeTimeOverSizeThresholds(true).build()
        )
            .setLooper(context.mainLooper).build()

        playerController = ContentPlayerController(context)
        playerController.id = View.generateViewId()
        // The controller supplies close and mute. Mute changes the volume at once and saves the
        // choice in the view model.
        playerController.onCloseListener = onCloseClick
        playerController.onMuteListener = {
            applyVolumePlayer(it)
            storyViewModel.saveMuting(it)
        }


        // An 80 dp top gradient, from half-transparent black to clear, behind the thumbnail, title
        // and progress bars. It clips to its background so that applyCornerRadius can round its
        // corners.
        overlayView = View(context).apply {
            id = View.generateViewId()

            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                DimensionUtils.dpToPx(80)
            )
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

        // A 37 dp square thumbnail; updateLayoutSizes rescales it with the player width.
        thumbnailView = ImageView(context).apply {
            id = View.generateViewId()
            layoutParams= LayoutParams(DimensionUtils.dpToPx(37),
            DimensionUtils.dpToPx(37))
        }
        // Up to two bold white lines with an end ellipsis and a black shadow. updateLayoutSizes
        // later sets the width and a wrap-content height on these 0 x 0 params.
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
            layoutParams = LayoutParams(0, 0)
        }

        // A width of 0 lets the start and end connections in layoutPlayer set its span.
        progressView = SegmentedProgressView(context).apply {
            id = View.generateViewId()

            layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        mediaView = ImageView(context).apply {
            id = View.generateViewId()
        }

        // A 32 dp indeterminate spinner tinted white, using a blend-mode filter on API 29+ and the
        // older Porter-Duff call below that. It stays hidden until buffering lasts 500 ms.
        loadingIndicator = ProgressBar(context).apply {
            id = View.generateViewId()
            layoutParams = LayoutParams(DimensionUtils.dpToPx(32), DimensionUtils.dpToPx(32))
            isIndeterminate = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                indeterminateDrawable.colorFilter =
                    BlendModeColorFilter(Color.WHITE, BlendMode.SRC_ATOP)
            } else {
                @Suppress("DEPRECATION")
                indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
            }
            visibility = GONE
        }

        // Handles errors, play-state switches and state transitions; init registers it and
        // releasePlayer removes it.
        playerListener = object : Player.Listener {
            // Reports each failure three ways: eventCallback, trackEvent and onError. The error
            // code depends on the cause: the HTTP status for a bad response, the data source
            // exception type for other HTTP failures, and -1 for everything else. A missing
            // message becomes an empty string for onError.
            override fun onPlayerError(error: PlaybackException) {
                val cause = error.cause

                if (cause is HttpDataSource.HttpDataSourceException) {
                    if (cause is HttpDataSource.InvalidResponseCodeException) {

                        eventCallback.invoke(
                            EVENT_STORY_ERROR, null, cause.responseMessage
                        )

                        feedListener?.trackEvent(
                            EVENT_STORY_ERROR,
                            mapOf("story_error_code" to cause.responseCode, "story_error_message" to cause.responseMessage)
                        )
                        feedListener?.onError(cause.responseMessage ?: "")
                    } else {

                        eventCallback.invoke(
                            EVENT_STORY_ERROR, null, cause.message
                        )
                        feedListener?.trackEvent(
                            EVENT_STORY_ERROR,
                            mapOf("story_error_code" to cause.type, "story_error_message" to cause.message)
                        )
                        feedListener?.onError(cause.message ?: "")
                    }
                } else {
                    eventCallback.invoke(
                        EVENT_STORY_ERROR, null, cause?.message
                    )
                    feedListener?.trackEvent(
                        EVENT_STORY_ERROR,
                        mapOf("story_error_code" to -1, "story_error_message" to (cause?.message
                            ?: ""))
                    )
                    feedListener?.onError(cause?.message ?: "")
                }
            }

            // On any play or pause switch, the poster is hidden and the progress view updated. The
            // first switch after a recorded elapsedTime seeks back to it once and sets isPrepared.
            override fun onEvents(player: Player, events: Player.Events) {
                if (events.contains(Player.EVENT_IS_PLAYING_CHANGED)) {
                    progressView.updateCurrentChapter()
                    mediaView.visibility = GONE
                    if (elapsedTime != -1L && !isPrepared) {
                        player.seekTo(elapsedTime)
                        isPrepared = true
                    }
                }
            }


            // Fires on every transition into playing, so onPlaybackStarted runs again after each
            // pause.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                if(isPlaying){
                    feedListener?.onPlaybackStarted()
                }
            }

            // STATE_ENDED finishes the story: the bars are completed, playback is paused, the feed
            // advances with AUTO_ADVANCE and completion is tracked.
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                if (playbackState == Player.STATE_ENDED) {
                    progressView.updateCurrentChapter()
                    pausePlayback()
                    feedListener?.goToNextStory(StoryOrChapterExitReason.AUTO_ADVANCE)
                    feedListener?.trackEvent(EVENT_STORY_COMPLETED)
                }
                // Any pending spinner runnable is dropped first, so a buffering spell that ends
                // within 500 ms never shows the spinner. Only a player that is buffering or idle
                // and not playing posts a new one.
                mainHandler.removeCallbacks(hideProgressRunnable)
                if (!player.isPlaying && (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_IDLE)) {
                    // Show the loading indicator only if buffering lasts longer than 500 ms
                    hideProgressRunnable = Runnable {
                        loadingIndicator.visibility = VISIBLE
                        bufferingCount++
                    }

                    mainHandler.postDelayed(hideProgressRunnable, 500)
                } else {
                    loadingIndicator.visibility = GONE
                }

                // The poster covers the surface while buffering or idle and is hidden once the
                // player is ready.
                when (playbackState) {
                    Player.STATE_BUFFERING, Player.STATE_IDLE -> {
                        mediaView.visibility = VISIBLE
                    }

                    Player.STATE_READY -> {
                        mediaView.visibility = GONE
                    }
                }
            }

        }

        // Fills its parent and keeps the screen on while it is shown.
        this@ContentPlayer.id = View.generateViewId()
        keepScreenOn = true
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        // A transparent shutter lets the poster image underneath show before the first frame.
        playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        // Children are added bottom to top: poster, video, gradient, progress, controller,
        // thumbnail, title and spinner, so each later view draws over the earlier ones.
        // Interaction views are added afterwards and sit above all of them.
        addView(mediaView)
        addView(playerView)
        addView(overlayView)
        addView(progressView)
        addView(playerController)
        addView(thumbnailView)
        addView(titleView)
        addView(loadingIndicator)



        player.addListener(playerListener)

        playerView.requestFocus()
        // Tap handling divides the view's width, which is 0 before layout. So the listener is set
        // directly only once the view is laid out; otherwise a one-shot layout listener sets it
        // and removes itself.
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

        playerView.player = player
        // Seek parameters decide where seeks snap. NEXT_SYNC moves to the next sync sample at or
        // after the target, and chapter steps switch to PREVIOUS_SYNC.
        player.setSeekParameters(SeekParameters.NEXT_SYNC)

        progressView.player = player

        // Each constraint helper clones the current constraints before adding its own, so
        // connections made earlier survive later calls.
        layoutCloseButton()
        applyConstraints()
    }

    /**
     * Top margin for a TOP-anchored player. It is the status bar height when hasFullscreenFlags
     * matches the activity window and 0 otherwise, including when no activity is found.
     */
    fun computeTopInset(): Int {
        val activity = DimensionUtils.findActivity(context) ?: return 0
        val window = activity.window!!
        return if (hasFullscreenFlags(window)) getStatusBarHeight() else 0
    }

    /**
     * Maps tracking events to a player state; any event not listed also maps to ERROR.
     */
    fun trackPlayerEvent(event: JOINTrackingEvent): PlayerState = when (event) {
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
     * The muted flag is read in the SDK coroutine scope, and the playerController is updated only on the
     * main thread.
     */
    fun muteVideo() {
        JOINGraph.mainLocalScope.launch {
            // The == true test treats a null saved flag as unmuted.
            val isMuted = storyViewModel.getMuting() == true
            withContext(Dispatchers.Main) {
                MuteVideoAction(this@ContentPlayer, isMuted).execute()
            }
        }
    }

    /**
     * Tap forward. On the last chapter (index 2 of 3, since 2 + 1 == 3) it freezes the bars,
     * pauses and hands over to the next story. Otherwise it logs a chapter exit, asks the progress
     * view for the next chapter's start, seeks there and announces the change.
     * EVENT_STORY_TAP_NEXT is tracked in both cases.
     */
    fun goToNextChapter() {
        isInitialized = true
        if (currentIndex + 1 == progressView.chapters.size) {
            progressView.updateCurrentChapter(currentIndex)
            pausePlayback()
            feedListener?.goToNextStory(StoryOrChapterExitReason.TAP_NEXT)
        } else {
            feedListener?.trackEvent(
                JOINTrackingEvent.EVENT_STORY_CHAPTER_EXIT,
                mapOf("story_chapter_exit_reason" to StoryOrChapterExitReason.TAP_NEXT.reason)
            )
            val nextStart = progressView.stepForward(currentIndex)
            currentIndex++
            player.setSeekParameters(SeekParameters.PREVIOUS_SYNC)
            // Makes the upcoming chapterChanged skip its AUTO_ADVANCE exit event, since this exit
            // was already logged as TAP_NEXT.
            isSeeking = true
            player.seekTo(nextStart)
            // Posted, so it runs after this call returns. chapterChanged then sets currentIndex to
            // the same value and sends the chapter view events.
            JOINGraph.mainHandler.post { progressView.chapterChanged(currentIndex) }
        }
        feedListener?.trackEvent(JOINTrackingEvent.EVENT_STORY_TAP_NEXT)
    }

    /**
     * After 2 s, runs whatever hideProgressRunnable holds at that moment, replacing any earlier
     * pending run.
     */
    fun scheduleAutoHide() {
        autoHideHandler?.removeCallbacksAndMessages(null)
        autoHideHandler = Handler(Looper.getMainLooper()).apply {
            postDelayed({ hideProgressRunnable.run() }, 2000L)
        }
    }

    /**
     * Stops the progress animation, the player and the surface. With restartChapter it first
     * re-syncs the bars, seeks with PREVIOUS_SYNC to the position getCurrentChapterEnd returns,
     * redraws the bars on the next main loop pass and reports the buffering count.
     */
    fun pausePlayback(restartChapter: Boolean = false) {
        if (restartChapter) {
            progressView.updateBarsToCurrent()
            player.setSeekParameters(SeekParameters.PREVIOUS_SYNC)
            player.seekTo(progressView.getCurrentChapterEnd())
            JOINGraph.mainHandler.post { progressView.invalidate() }
            reportBuffering()
        }
        progressView.pauseProgress()
        player.pause()
        playerView.onPause()
    }

    /**
     * Returns at once after a poster failure. Otherwise prepare is called on every call. While the
     * position has not passed the progress view's current chapter end, it re-syncs the bars and
     * seeks to that position, re-announcing the chapter once an elapsed time exists. Then progress
     * and playback start. It runs on every progress tick, after holds and after replies.
     */
    fun resumePlayback() {
        if (isErrorShown) return
        player.prepare()
        if (player.currentPosition <= progressView.getCurrentChapterEnd()) {
            progressView.updateBarsToCurrent()
            player.setSeekParameters(SeekParameters.PREVIOUS_SYNC)
            player.seekTo(progressView.getCurrentChapterEnd())
            JOINGraph.mainHandler.post { progressView.invalidate() }
            if (elapsedTime != -1L) {
                progressView.chapterChanged(currentIndex)
            }
        }
        progressView.startProgress()
        player.play()
        playerView.onResume()
        hasStartedPlaying = true
    }

    /**
     * Runs only the first time: it prepares and sets playWhenReady, and starts the bars only when
     * playing is requested. Once isPrepared is true, whether set here, by onEvents or by
     * notifyFeedListener, later calls do nothing.
     */
    fun startPlayback(playWhenReady: Boolean) {
        if (!isPrepared) {
            player.prepare()
            isPrepared = true
            player.playWhenReady = playWhenReady
            if (playWhenReady) {
                progressView.startProgress()
                hasStartedPlaying = true
            }
        }
    }

    /**
     * The tap-back mirror of goToNextChapter. At index 0 the bar is frozen and the previous story
     * requested, with no chapter exit event. Otherwise it steps back one chapter through the
     * progress view.
     */
    fun goToPreviousChapter() {
        isInitialized = true
        val index = currentIndex
        if (index == 0) {
            progressView.updateCurrentChapter(index)
            feedListener?.goToPreviousStory()
        } else {
            feedListener?.trackEvent(
                JOINTrackingEvent.EVENT_STORY_CHAPTER_EXIT,
                mapOf("story_chapter_exit_reason" to StoryOrChapterExitReason.TAP_PREVIOUS.reason)
            )
            val previousStart = progressView.stepBackward(currentIndex)
            currentIndex--
            player.setSeekParameters(SeekParameters.PREVIOUS_SYNC)
            isSeeking = true
            player.seekTo(previousStart)
            JOINGraph.mainHandler.post { progressView.chapterChanged(currentIndex) }
        }
        feedListener?.trackEvent(JOINTrackingEvent.EVENT_STORY_TAP_PREVIOUS)
    }

    /**
     * The listener is removed before stop so no callbacks arrive during teardown, and the view
     * drops its reference to the player. The player field is never replaced in this class, so the
     * instance cannot play again after this.
     */
    fun releasePlayer() {
        progressView.stopProgress()
        player.removeListener(playerListener)
        player.stop()
        player.release()
        playerView.player = null
    }

    /**
     * Scales fixed design sizes by widthRatio = playerWidth / 375, which is 2.88 for a 1080 px
     * player. The close button, thumbnail, spinner and title width scale with the width, the
     * gradient height scales with playerHeight / 667, and the poster takes the full player size.
     * Title text becomes pxToDp(width) x 14 / 375 sp, so 14 sp when the player is 375 dp wide. It
     * edits the existing layout params of each child.
     */
    fun updateLayoutSizes() {
        val (width, height) = getPlayerDimension()
        val closeSize = DimensionUtils.dpToPx(24).toDouble()
        val widthRatio = width / DESIGN_WIDTH
        val scaledCloseSize = closeSize * widthRatio
        val mediaParams = mediaView.layoutParams
        mediaParams.height = height
        mediaParams.width = width
        val closeParams = playerController.closeButton.layoutParams
        closeParams.height = DimensionUtils.roundToPx(scaledCloseSize)
        closeParams.width = DimensionUtils.roundToPx(scaledCloseSize)
        val thumbnailSize = DimensionUtils.dpToPx(37) * widthRatio
        val thumbnailParams = thumbnailView.layoutParams
        thumbnailParams.height = DimensionUtils.roundToPx(thumbnailSize)
        thumbnailParams.width = DimensionUtils.roundToPx(thumbnailSize)
        val backgroundHeight = DimensionUtils.dpToPx(80) * (height / DESIGN_HEIGHT)
        val backgroundParams = overlayView.layoutParams
        backgroundParams.width = width
        backgroundParams.height = DimensionUtils.roundToPx(backgroundHeight)
        titleView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            (DimensionUtils.pxToDp(width) * 14.0f / DESIGN_WIDTH).toFloat()
        )
        // At design scale the title spans 10 + 234 dp, scaled by widthRatio.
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
     * Sends the spinner count since the last report. A never-incremented -1 is sent as 0; two
     * spells of over 500 ms send 2, and the count then restarts at 0.
     */
    fun reportBuffering() {
        if (bufferingCount < 0) {
            bufferingCount = 0
        }
        feedListener?.trackMetric(JOINTrackingEvent.EVENT_WATCH_METRIC_PLAYER_BUFFERING, count = bufferingCount)
        bufferingCount = 0
    }

    /**
     * Fades an overlay out while a reply is being typed and back in once typing ends.
     */
    private fun animateInteraction(view: View, isEditing: Boolean) {
        view.animate().alpha(if (isEditing) 0f else 1f).setDuration(ANIMATION_DURATION).start()
    }

    /**
     * Blurs or clears a view. API 31+ uses a clamped RenderEffect of the given radius. Older
     * versions fall back to a software layer whose paint has a normal BlurMaskFilter of twice the
     * radius. Clearing removes the effect or returns the view to no layer.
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
     * Positions the player frame. Progress styling and chapter bars come first, then horizontal
     * centering and a vertical anchor: TOP with computeTopInset, BOTTOM, or CENTER through both
     * edges. Then come the fixed size from getPlayerDimension and the overlays pinned to the
     * player. Joining both opposite edges of a fixed-size view centers it, which is how the poster
     * and spinner sit in the middle.
     */
    internal fun layoutPlayer(
        anchor: PlayerVerticalAnchor,
        progressUI: ProgressConfiguration,
        feedItem: FeedItem?
    ) {
        progressView.setupProgressUI(progressUI)
        // A null feed item leaves the bars as they were.
        feedItem?.let { setProgressBar(it) }
        // Cloning picks up the constraints already set, such as those from init.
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

        val (width, height) = getPlayerDimension()
        constraintSet.constrainHeight(playerView.id, height)
        constraintSet.constrainWidth(playerView.id, width)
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
        // The progress bars run 8 dp inside the player's top, start and end.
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
        constraintSet.connect(
            overlayView.id,
            ConstraintSet.TOP,
            playerView.id,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            overlayView.id,
            ConstraintSet.START,
            playerView.id,
            ConstraintSet.START
        )
        constraintSet.connect(
            overlayView.id,
            ConstraintSet.END,
            playerView.id,
            ConstraintSet.END
        )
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

        // updateLayoutSizes runs after the constraints are applied and uses the same
        // getPlayerDimension result.
        constraintSet.applyTo(this)
        updateLayoutSizes()
    }

    /**
     * Aligns the controller with the thumbnail row, with top and bottom joined to the thumbnail so
     * it is vertically centered on it, and 8 dp from the player's end.
     */
    fun layoutCloseButton() {
        constraintSet.clone(this)
        constraintSet.connect(playerController.id, ConstraintSet.TOP, thumbnailView.id, ConstraintSet.TOP)
        constraintSet.connect(
            playerController.id,
            ConstraintSet.END,
            playerView.id,
            ConstraintSet.END,
            DimensionUtils.dpToPx(8)
        )
        constraintSet.connect(
            playerController.id,
            ConstraintSet.BOTTOM,
            thumbnailView.id,
            ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(this)
    }

    /**
     * isLoaded works as a came-back marker. Hiding the window sets it, and the next time the
     * window becomes visible the current chapter's view events are resent once and the marker
     * cleared. With no feed item the last-chapter test compares against -1, which never matches.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            if (isLoaded) {
                feedListener?.trackEvent(JOINTrackingEvent.EVENT_STORY_CHAPTER_VIEW)
                if (currentIndex == 0) {
                    feedListener?.trackEvent(JOINTrackingEvent.EVENT_STORY_FIRST_CHAPTER_VIEW)
                }
                if (currentIndex == (feedItem?.chapters?.size ?: 0) - 1) {
                    eventCallback.invoke(JOINTrackingEvent.EVENT_STORY_LAST_PAGE_VISIBLE, null, null)
                    feedListener?.trackEvent(JOINTrackingEvent.EVENT_STORY_LAST_CHAPTER_VIEW)
                    feedListener?.onLastChapterViewed()
                }
                isLoaded = false
            }
        } else {
            isLoaded = true
        }
    }

    /**
     * Any configuration change clears isAutoPlay.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        isAutoPlay = false
    }

    /**
     * Drops the listener so callbacks after detaching reach no one; nothing in this class restores
     * it on reattach.
     */
    override fun onDetachedFromWindow() {
        feedListener = null
        super.onDetachedFromWindow()
    }

    /**
     * Rounds the player, background and media views using state.playerCornerRadius converted from dp to
     * px, so state must be set before this runs.
     */
    fun applyCornerRadius() {
        // Converted once and shared by the player, overlay and poster views. The overlay gets the
        // radius only while its background is still a GradientDrawable.
        val radius = DimensionUtils.dpToPx(state.playerCornerRadius).toFloat()

        // PlayerView background
        playerView.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.TRANSPARENT)
            cornerRadius = radius
        }
        // Clipping to the background outline rounds the video surface itself, not only its
        // backdrop.
        playerView.outlineProvider = ViewOutlineProvider.BACKGROUND
        playerView.clipToOutline = true

        // Background view
        (overlayView.background as? GradientDrawable)?.cornerRadius = radius

        // MediaView
        mediaView.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
        }
        mediaView.outlineProvider = ViewOutlineProvider.BACKGROUND
        mediaView.clipToOutline = true
    }

    /**
     * Places the header. The thumbnail sits 21 dp below the player's top and 13 dp from its start.
     * The title sits 8 dp to its right and is vertically centered on it through both top and
     * bottom joins.
     */
    fun applyConstraints() {
        constraintSet.clone(this)

        // ThumbnailView constraints
        constraintSet.connect(
            thumbnailView.id,
            ConstraintSet.TOP,
            playerView.id,
            ConstraintSet.TOP,
            DimensionUtils.dpToPx(21).toInt() // top margin
        )
        constraintSet.connect(
            thumbnailView.id,
            ConstraintSet.START,
            playerView.id,
            ConstraintSet.START,
            DimensionUtils.dpToPx(13).toInt() // start margin
        )

        // TitleView constraints
        constraintSet.connect(
            titleView.id,
            ConstraintSet.TOP,
            thumbnailView.id,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            titleView.id,
            ConstraintSet.START,
            thumbnailView.id,
            ConstraintSet.END,
            DimensionUtils.dpToPx(8).toInt() // start margin
        )
        constraintSet.connect(
            titleView.id, ConstraintSet.BOTTOM,
            thumbnailView.id, ConstraintSet.BOTTOM
        )

        constraintSet.applyTo(this)
    }

    /**
     * Order matters here. state is stored before layoutPlayer and applyCornerRadius read its
     * margin and radius, and the player is sized before setInteractions scales the overlays with
     * getPlayerDimension.
     */
    internal fun setContent(feedConfiguration: FeedConfiguration, ordinaryFeed: FeedItem) {
        state = feedConfiguration
        feedItem = ordinaryFeed

        layoutPlayer(
            feedConfiguration.cardVerticalAnchor,
            // The chapter bars take the configured track and highlight colours.
            object : ProgressConfiguration {
                override fun barHeight() = 2
                override fun cornerRadius() = 1
                override fun backgroundColor() = feedConfiguration.progressBarColor
                override fun progressColor() = feedConfiguration.progressBarHighlightedColor
            },
            ordinaryFeed
        )
        applyCornerRadius()
        setInteractions(ordinaryFeed.interactions)
    }

    /**
     * After a poster failure, reports readiness once in place of the progress tick. Setting
     * isPrepared here also makes startPlayback skip preparing.
     */
    fun notifyFeedListener() {
        if (isErrorShown && !isPrepared) {
            feedListener?.onReady()
            isPrepared = true
        }
    }

    /**
     * Clears the mute UI state, pauses the surface and fully releases the player; see
     * releasePlayer.
     */
    fun reset() {
        playerController.cancelMuteState()
        playerView.onPause()
        releasePlayer()
    }

    /**
     * Builds a binary poll overlay when data exists. Size, left and top scale from the 375x667
     * design frame, so a 200 x 100 design box on a 1080 x 1921 player becomes 576 x 288 px. The
     * title font is fontSize x pxToDp(width) / 375, doubled again in setTextSize. Choice images
     * load in a coroutine, and the engage, complete and exit callbacks send tracking and update
     * the view's state and engagingTime.
     */
    internal fun addBinaryPollInteraction(
        it: BinaryPollInteraction,
        contentBounds: Pair<Int, Int>
    ) {
        it.data?.let { data ->
            val ratioX: Double = DESIGN_WIDTH
            val ratioY: Double = DESIGN_HEIGHT

            // Calculating origin size
            var x: Int = it.position?.width?.toInt() ?: 0
            var y: Int = it.position?.height?.toInt() ?: 0

            // Calculating size relative to player size
            x = (x * (contentBounds.first / ratioX)).toInt()
            y = (y * (contentBounds.second / ratioY)).toInt()

            // Calculating text size
            var fontSize: Float = data.title?.font?.fontSize?.toFloat() ?: 20f
            fontSize = ((fontSize * DimensionUtils.pxToDp(x)) / ratioX).toFloat()

            // Create binary poll view
            val pollView = BinaryPollView(context)
            pollView.id = View.generateViewId()
            pollView.interactionId = it.id ?: ""

            val properties = ConstraintLayout.LayoutParams(x, y + DimensionUtils.dpToPx(20).toInt())
            pollView.layoutParams = properties
            pollView.visibility = View.GONE

            // Customization
            pollView.playerInteractionFont = state.interactionFont
            pollView.titleTextView.apply {
                text = data.title?.value
                setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize * 2)

                typeface = data.title?.font?.let { f -> FontUtils.resolveTypeface(f, state.interactionFont) }

                // The title color list is [r, g, b, a]. Missing channels default to 255, and alpha
                // goes through alphaToInt.
                val a = DimensionUtils.alphaToInt(data.title?.color?.get(3))
                val r = data.title?.color?.get(0)?.toInt() ?: 255
                val g = data.title?.color?.get(1)?.toInt() ?: 255
                val b = data.title?.color?.get(2)?.toInt() ?: 255
                setTextColor(Color.argb(a, r, g, b))


                if (data.title?.font?.emphasis?.underline == true) {
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
            }


            // Load choice images
            JOINGraph.mainLocalScope.launch {
                setupBinaryPollInteraction(pollView, it, data, this@ContentPlayer)
            }


            // Interaction Life-cycle methods

            pollView.onInteractionVisible = BinaryPollViewAction(pollView, this@ContentPlayer, it)

            // First engage sends fixed true first-engage flags, sets the state to ENGAGED and
            // stores the start timestamp in engagingTime.
            pollView.pollAnswered = { choiceIndex, tryIndex ->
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


            // Completion turns engagingTime into the time elapsed since the answer, while the
            // tracked event itself carries 0 as engaging time.
            pollView.pollCompleted = { choiceIndex, tryIndex ->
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
                        "interaction_is_story_first_engage" to this@ContentPlayer.isLoaded,

                        "interaction_engage_type" to "poll-clicked",
                        "interaction_engaging_time" to 0
                    )
                )

                pollView.state = InteractionState.COMPLETED
                pollView.engagingTime = System.currentTimeMillis() - pollView.engagingTime
            }

            pollView.onInteractionExit = BinaryPollExitAction(pollView, this@ContentPlayer, it)
            // /Interaction Life-cycle methods

            addView(pollView)
            interactionViews.add(pollView)


            // A pollStyle of "text" binds text choices; any other or missing style binds emoji
            // choices. Both use the scaled size.
            if (data.values?.pollStyle == "text") {
                pollView.bindTextChoices(data, Pair(x, y))
            } else {
                pollView.bindEmojiChoices(data, Pair(x, y))
            }

            // The bounds of PollInteractionView on player
            pollView.position = Pair(it.position?.left, it.position?.top)
            // The display window is narrowed by 10 ms at each end (plus or minus 0.010 s); see
            // updateInteractionVisibility.
            pollView.timing = Pair((it.timing?.start ?: 0f) + 0.010f, (it.timing?.end ?: 0f) - 0.010f)

            // The design rotation, in degrees, becomes the view's rotation.
            it.position?.rotation?.let {
                pollView.rotation = it.toFloat()
            }


            it.position?.let { position ->
                constraintSet.clone(this)
                val left = (position.left * (contentBounds.first / ratioX)).toInt()
                constraintSet.connect(
                    pollView.id, ConstraintSet.START,
                    playerView.id, ConstraintSet.START, left
                )

                val top = (position.top * (contentBounds.second / ratioY)).toInt()
                // Without a design top no TOP constraint is added, and the view keeps only its
                // start connection.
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

    /**
     * setProgressBar sets progressbar based on story
     *
     * @param story story whose chapters fill the progress bar
     */
    private fun setProgressBar(story: FeedItem) {
        // Only while progressView has no children are the chapters set and the three callbacks
        // installed; a later call with bars present changes nothing.
        if (progressView.childCount <= 0) {
            progressView.setProgressList(story.chapters)
            // A resume left pending by a shopping scroll is consumed before a chapter change by
            // re-syncing the bars.
            progressView.onBeforeChapterChanged = {
                if (isResumePending) {
                    isResumePending = false
                    progressView.updateBarsToCurrent()
                }
            }
            // Central chapter switch. Unless a tap seek is in progress it logs an AUTO_ADVANCE
            // exit. It then stores the index, rebinds eventCallback to this story and chapter, and
            // sends the page and chapter view events. First and last chapter events fire at index
            // 0 and at size - 1, for example index 2 of 3 chapters.
            progressView.chapterChanged = { position: Int ->
                if (isSeeking.not()) {
                    feedListener?.trackEvent(
                        JOINTrackingEvent.EVENT_STORY_CHAPTER_EXIT,
                        mapOf(
                            Pair(
                                "story_chapter_exit_reason",
                                StoryOrChapterExitReason.AUTO_ADVANCE.reason),
                        )
                    )
                }

                isSeeking = false

                currentIndex = position
                feedListener?.onChapterChanged(position)

                // Tracking events from now on refer to the newly shown chapter
                eventCallback = ContentPlayerSetProgressBarLambda(story, position, this)

                eventCallback(JOINTrackingEvent.EVENT_STORY_PAGE_VISIBLE, null, null)

                feedListener?.trackEvent(JOINTrackingEvent.EVENT_STORY_CHAPTER_VIEW)
                if (position == 0) {
                    feedListener?.trackEvent(JOINTrackingEvent.EVENT_STORY_FIRST_CHAPTER_VIEW)
                }
                if (position == story.chapters.size - 1) {
                    eventCallback(JOINTrackingEvent.EVENT_STORY_LAST_PAGE_VISIBLE, null, null)
                    feedListener?.trackEvent(JOINTrackingEvent.EVENT_STORY_LAST_CHAPTER_VIEW)
                    feedListener?.onLastChapterViewed()
                }
            }
            // Progress tick. It forwards chapter and story progress, sends onReady once the
            // position passes 1 ms, and records the position, which onEvents seeks to while
            // isPrepared is false. Then it calls resumePlayback and refreshes interaction
            // visibility.
            progressView.interactionChapter = { position: Int ->
                feedListener?.onChapterProgress(
                    progressView.getChapterProgress(position),
                    progressView.storyProgress
                )

                // Reports readiness once, as soon as playback has moved past its start
                if (player.currentPosition > 1 && isReady.not()) {
                    feedListener?.onReady()
                    isReady = true
                }

                elapsedTime = player.currentPosition
                resumePlayback()
                // Each tick shows the interactions whose timing holds the play position.
                postInteractions()
            }
        }
    }

    /**
     * Single switch for blocking. It stops tap navigation and overlay refresh and tells the feed.
     */
    internal fun applyStoryIsBlocked(isBlocked: Boolean) {
        isTouchBlocked = isBlocked
        feedListener?.onStoryBlocked(isBlocked)
    }

    /**
     * Mute is done through a volume of 0 or 1; playback keeps running.
     */
    internal fun applyVolumePlayer(isMuted: Boolean) {
        player.volume = if (isMuted) 0f else 1f
    }

    /**
     * A click opens the link, which is empty when href is null, and reports the CTA click. It then
     * sends the engage and completed events back to back. isLoaded is cleared between them, so the
     * completed event always reports false for story-first engage, and engagingTime ends near 0.
     */
    private fun setCtaClickListener(
        cta: CtaView,
        data: CtaInteractionData,
        interaction: CtaInteraction,
    ) {
        cta.setOnClickListener {
            cta.openLink(data.href ?: "", feedListener)
            eventCallback(
                JOINTrackingEvent.EVENT_STORY_CLICK_ON_CALL_TO_ACTION,
                data.href ?: "",
                null
            )
            feedListener?.run {
                this.trackEvent(
                    JOINTrackingEvent.EVENT_INTERACTION_ENGAGE, mapOf(
                        "interaction_id" to interaction.id,
                        "interaction_type" to interaction.type,
                        "interaction_has_been_blocking" to false,
                        "interaction_is_already_completed" to true,
                        "interaction_engage_type" to "redirect",
                        "interaction_engage_label" to data.text,
                        "interaction_engage_url" to data.href,
                        "interaction_is_first_engage" to cta.isFirstEngage(),
                        "interaction_is_story_first_engage" to isLoaded,
                        "interaction_is_completion_engage" to true
                    )
                )
            }
            cta.state = InteractionState.ENGAGED
            cta.engagingTime = System.currentTimeMillis()
            cta.firstEngage = false
            isLoaded = false

            feedListener?.trackEvent(
                JOINTrackingEvent.EVENT_INTERACTION_COMPLETED,
                mapOf(
                    "interaction_id" to interaction.id,
                    "interaction_type" to interaction.type,
                    "interaction_has_been_blocking" to false,
                    "interaction_is_already_completed" to true,
                    "interaction_engage_type" to "redirect",
                    "interaction_engage_label" to data.text,
                    "interaction_engage_url" to data.href,
                    "interaction_is_first_engage" to cta.isFirstEngage(),
                    "interaction_is_story_first_engage" to isLoaded,
                    "interaction_engaging_time" to 0
                )
            )

            cta.state = InteractionState.COMPLETED
            cta.engagingTime = System.currentTimeMillis() - cta.engagingTime
        }
    }
    /**
     * Adds nothing when data is missing or has no products. One product gives a ShoppingItemView
     * at the scaled design size. Several give a ShoppingListView of width 0 that spans the player
     * through its start and end constraints. The width loses 16 design units before scaling (343
     * becomes 327 x 2.88 = 941 px), and the height scales by playerHeight / 667.
     */
    private fun addShoppingInteraction(interaction: ShoppingInteraction, playerDimension: Pair<Int, Int>) {
        val data = interaction.data ?: return
        val productCount = data.products?.size ?: 0

        if (productCount > 0) {
            // Parse dimensions from interaction data
            var width = interaction.position?.width?.toInt() ?: 0
            var height = interaction.position?.height?.toInt() ?: 0

            // Calculate scaling factor
            val screenWidth = playerDimension.first
            val screenHeight = playerDimension.second
            val designWidth = DESIGN_WIDTH
            val designHeight = DESIGN_HEIGHT
            val scaleX = (screenWidth / designWidth).toFloat()
            width = ((width-16) * scaleX).toInt()
            height = (height * (screenHeight / designHeight)).toInt()
            // Determine which view type to use
            val shoppingView: ShoppingView
            if (productCount > 1) {
                // Use ShoppingListView for multiple products
                shoppingView = ShoppingListView(context, scaleX)
                val params = LayoutParams(
                    0, height
                )
                shoppingView.layoutParams = params
            } else {
                shoppingView = ShoppingItemView(context, scaleX)
                val params = LayoutParams(
                    width, height
                )
                shoppingView.layoutParams = params
            }

            // Set listener for views
            shoppingView.setOnBottomSheetOpen { product ->
                val bottomSheet = ShoppingBottomSheetView(context, product, data, playerDimension.first)

                // Closing the sheet unblocks the story; an offer picked in it is added to the cart,
                // and a variant picked shows the add-to-cart popup over the player.
                bottomSheet.onCloseListener = ShoppingBlockedAction(this, shoppingView)
                bottomSheet.onAddToCartListener =
                    ShoppingOfferSelectedAction(product, shoppingView, this, interaction, bottomSheet)
                // Only a non-null variant opens the add-to-cart popup.
                bottomSheet.onVariantSelectedListener = { variant ->
                    variant?.let { AddToCartPopupCallback(this, data, product, scaleX, shoppingView)(it) }
                }

                // The base price and plain price both take the product price. The final price
                // comes from the first variant and is null when there are no variants.
                feedListener?.trackEvent(
                    JOINTrackingEvent.EVENT_PRODUCT_DETAILS_VIEW,
                    mapOf(
                        "interaction_id" to interaction.id,
                        "interaction_type" to interaction.type,
                        "product_id" to product.id,
                        "product_price" to product.price?.value,
                        "product_base_price" to product.price?.value,
                        "product_final_price" to (product.variants?.firstOrNull()?.price?.value),
                        "currency" to product.price?.currency
                    )
                )

                // The sheet is shown with the story blocked and paused; ShoppingBlockedAction
                // unblocks it when the sheet closes.
                bottomSheet.show()
                applyStoryIsBlocked(true)
                pausePlayback()
            }

            // A scroll stamps the time, marks a resume as pending and re-syncs the bars;
            // onBeforeChapterChanged consumes the flag.
            shoppingView.setOnShoppingScrolled {
                lastTimestamp = System.currentTimeMillis()
                isResumePending = true
                progressView.updateBarsToCurrent()
            }

            shoppingView.setOnProductLoaded { product ->
                feedListener?.trackEvent(
                    JOINTrackingEvent.EVENT_PRODUCT_LOADED,
                    mapOf(
                        "interaction_id" to interaction.id,
                        "interaction_type" to interaction.type,
                        "product_id" to product.productId,
                        "product_price" to product.price,
                        "product_base_price" to product.price,
                        "product_final_price" to product.variantPrice,
                        "currency" to product.currency
                    )
                )
            }

            // Handle visible products
            shoppingView.setOnProductView { product ->
                feedListener?.trackEvent(
                    JOINTrackingEvent.EVENT_PRODUCT_VIEW,
                    mapOf(
                        "interaction_id" to interaction.id,
                        "interaction_type" to interaction.type,
                        "product_id" to product.productId,
                        "product_price" to product.price,
                        "product_base_price" to product.price,
                        "product_final_price" to product.variantPrice,
                        "currency" to product.currency
                    )
                )
            }

            // Handle product view engage
            shoppingView.setOnProductEngage(ShoppingEngageCallback(shoppingView, this, interaction))

            shoppingView.onInteractionVisible = ShoppingViewedCallback(shoppingView, this, interaction)

            shoppingView.onInteractionExit = ShoppingExitCallback(shoppingView, this, interaction)

            // Apply shopping view configuration
            shoppingView.apply {
                id = generateViewId()
                interactionId = interaction.id ?: ""
                visibility = View.GONE
                clipToPadding = false
                clipChildren = false
                setData(data, 0)
                this@ContentPlayer.addView(this)
                interactionViews.add(this)
                // Configure positioning
                position = Pair(
                    interaction.position?.left,
                    interaction.position?.top
                )

                // Configure timing
                timing = Pair(
                    (interaction.timing?.start ?: 0F) + 0.01F,
                    (interaction.timing?.end ?: 0F) - 0.01F
                )

                // Apply constraints
                interaction.position?.let { position ->
                    constraintSet.clone(this@ContentPlayer)
                    // Only the top is offset. Start and end both join the player, so the view is
                    // centered horizontally within it.
                    val topMargin = (position.top * (playerDimension.second.toDouble() / DESIGN_HEIGHT)).toInt()
                    constraintSet.connect(id, ConstraintSet.TOP, playerView.id, ConstraintSet.TOP,topMargin)
                    constraintSet.connect(id, ConstraintSet.START, playerView.id, ConstraintSet.START)
                    constraintSet.connect(id, ConstraintSet.END, playerView.id, ConstraintSet.END)
                    constraintSet.applyTo(this@ContentPlayer)
                }
            }
        }
    }

    /**
     * Applies the content, then the story header. A null storyInfoEnabled counts as enabled, and
     * the Glide thumbnail is circle-cropped with its source data cached on disk. The video URI
     * gets the last publish date as a t query parameter, so a republished story yields a new URI,
     * and the story id becomes the media id. The item is only set here; startPlayback prepares it.
     */
    @SuppressLint("CheckResult")
    internal fun bindStory(story: FeedItem, config: FeedConfiguration) {
        this.setContent(config, story)

        // Setup thumbnail and title
        val isStoryInfoEnabled = config.storyInfoEnabled != false
        thumbnailView.visibility = if (isStoryInfoEnabled) View.VISIBLE else View.GONE
        titleView.visibility = if (isStoryInfoEnabled) View.VISIBLE else View.GONE

        if (isStoryInfoEnabled) {
            titleView.text = story.title

            // Load image using Glide
            Glide.with(this)
                .load(story.thumbnail)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .circleCrop()
                .into(thumbnailView)
        }

        // Set video source
        val videoUrl = "${story.url}?t=${story.lastPublishDate}"
        val mediaItem = MediaItem.Builder()
            .setUri(videoUrl)
            .setMediaId(story.id)
            .build()
        player.setMediaItem(mediaItem)
    }

    /**
     * Called from each progress tick. While touch is blocked no visibility changes happen, so
     * overlays keep their state during a reply or shopping sheet. Each view's update is posted
     * separately to the main handler.
     */
    fun postInteractions(){
        if(!interactionViews.isEmpty() && !isTouchBlocked){
            interactionViews.forEach { interactionView ->
                JOINGraph.mainHandler.post {
                    updateInteractionVisibility(interactionView)
                }
            }
        }
    }

    /**
     * Fades the chrome out over 200 ms or in over 500 ms, with one animation shared by five views;
     * VisibilityListener handles the end state. When this layout sits two levels inside a
     * ViewPager2, swiping is turned off while the chrome is hidden and back on when it is shown.
     */
    fun setContentVisible(isVisible: Boolean) {
        val animation = if (!isVisible) {
            AlphaAnimation(1f, 0f)
        } else {
            AlphaAnimation(0f, 1f)
        }
        val duration = if (!isVisible) 200L else 500L
        animation.setDuration(duration)
        animation.setAnimationListener(VisibilityListener(isVisible, this))

        playerController.startAnimation(animation)
        progressView.startAnimation(animation)
        thumbnailView.startAnimation(animation)
        titleView.startAnimation(animation)
        overlayView.startAnimation(animation)

        if(parent.parent is ViewPager2) {
            val viewPager = parent.parent as? ViewPager2
            viewPager?.setUserInputEnabled(isVisible) // Enable or disable swiping
        }

    }

    /**
     * Scales each RGB channel by 1 - factor and keeps alpha, so a factor of 0.05 turns a red of
     * 200 into 190. Results are clamped to 0..255, so a factor above 1 gives black.
     */
    fun darkenColor(color: Int, factor: Double): Int {
        // Extract ARGB components
        val alpha = Color.alpha(color)       // 0-255
        val red = Color.red(color)           // 0-255
        val green = Color.green(color)       // 0-255
        val blue = Color.blue(color)         // 0-255

        // Calculate darkened components
        val keepFraction = 1 - factor // Fraction to keep

        val darkenedRed = (red * keepFraction).toInt().coerceIn(0, 255)
        val darkenedGreen = (green * keepFraction).toInt().coerceIn(0, 255)
        val darkenedBlue = (blue * keepFraction).toInt().coerceIn(0, 255)

        // Return darkened color with same alpha
        return Color.argb(alpha, darkenedRed, darkenedGreen, darkenedBlue)
    }

    /**
     * Builds the poster request at original size with full disk caching. Failure sets the
     * poster-failed flag, which blocks resumePlayback and lets notifyFeedListener report ready;
     * success clears it. Both listener methods return false, so Glide still delivers the result to
     * the target. Corners are rounded by twice the configured radius in px when that is positive.
     * The load starts when the main handler runs the posted showMedia.
     */
    @SuppressLint("CheckResult")
    fun loadBackground() {
        val imageUrl = "https://content.example/${feedItem?.poster}?t=${feedItem?.lastPublishDate}"

        val requestBuilder = Glide.with(this)
            .load(imageUrl)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(false)

            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    setPosterDownloaded(true)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: com.bumptech.glide.load.DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    setPosterDownloaded(false)
                    return false
                }
            })

        val factor = DimensionUtils.dpToPx(state.playerCornerRadius) * 2
        if (factor > 0) {
            requestBuilder.apply(RequestOptions.bitmapTransform(RoundedCorners(factor)))
        }

        // The load is posted to JOINGraph.mainHandler rather than started here.
        JOINGraph.mainHandler.post { showMedia(requestBuilder) }
    }

    // Interaction positions and sizes are given for a 375x667 reference frame and scaled to the player size.
    fun addQuizzesInteraction(interaction: QuizzesInteraction, size: Pair<Int, Int>) {
        // Builds a quiz overlay from design units. Its size scales like the polls. The border is
        // the interaction color at alpha 102 of 255 and the fill uses the color's own alpha. The
        // title size is fontSize x pxToDp(width) / 375, without the binary poll's doubling.
        val interactionData = interaction.data ?: return
        val widthInfo = interaction.position?.width?.toInt() ?: 0
        val heightInfo = interaction.position?.height?.toInt() ?: 0
        val width = (widthInfo * (size.first / DESIGN_WIDTH)).toInt()
        val height = (heightInfo * (size.second / DESIGN_HEIGHT)).toInt()
        val titleFontSize = ((interactionData.title?.font?.fontSize?.toFloat()
            ?: 20f) * (DimensionUtils.pxToDp(width) / DESIGN_WIDTH)).toFloat()
        val quizzesView = QuizView(context).apply {
            id = generateViewId()
            interactionId = interaction.id ?: ""
            layoutParams = ConstraintLayout.LayoutParams(width, height)
            visibility = GONE
            // The border and fill are applied only when the drawable is a GradientDrawable.
            background = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_interaction)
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
                val color = Color.argb(
                    DimensionUtils.alphaToInt(interactionData.color[3]),
                    (interactionData.color[0]?.toInt() ?: 0xFF),
                    (interactionData.color[1]?.toInt() ?: 0xFF),
                    (interactionData.color[2]?.toInt() ?: 0xFF)
                )
                (background as GradientDrawable).setColor(color)
            }
            playerInteractionFont = this@ContentPlayer.state.interactionFont
            titleTextView.text = interactionData.title?.value
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleFontSize)
            titleTextView.typeface = interactionData.title?.font?.let {
                FontUtils.resolveTypeface(it, this@ContentPlayer.state.interactionFont)
            }
            titleTextView.setTextColor(
                Color.argb(
                    DimensionUtils.alphaToInt(interactionData.title?.color?.get(3)),
                    interactionData.title?.color?.get(0)?.toInt() ?: 0xFF,
                    interactionData.title?.color?.get(1)?.toInt() ?: 0xFF,
                    interactionData.title?.color?.get(2)?.toInt() ?: 0xFF
                )
            )
            interactionData.title?.font?.emphasis?.underline?.let {
                if (it) {
                    titleTextView.paintFlags = titleTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
            }
            onInteractionVisible = QuizViewedAction(this, this@ContentPlayer, interaction)
            // The answer and answer time are sent as strings. The view becomes ENGAGED with the
            // start timestamp, which quizCompleted turns into an elapsed time.
            quizAnswered = object : (Int, Int) -> Unit {
                override fun invoke(answer: Int, timeAnswer: Int) {
                    this@ContentPlayer.feedListener?.trackEvent(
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
                    state = InteractionState.ENGAGED
                    engagingTime = System.currentTimeMillis()
                }
            }
            quizCompleted = object : (Boolean) -> Unit {
                override fun invoke(isCorrect: Boolean) {
                    this@ContentPlayer.feedListener?.trackEvent(
                        JOINTrackingEvent.EVENT_INTERACTION_COMPLETED,
                        mapOf(
                            "interaction_id" to interaction.id,
                            "interaction_type" to interaction.type,
                            "interaction_has_been_blocking" to false,
                            "interaction_is_already_completed" to false,
                            "interaction_engage_type" to "quiz-click",
                            "interaction_engage_value_1" to isCorrect.toString(),
                            "interaction_is_first_engage" to isFirstEngage(),
                            "interaction_is_story_first_engage" to isLoaded,
                            "interaction_engaging_time" to 0,
                        )
                    )
                    state = InteractionState.COMPLETED
                    engagingTime = System.currentTimeMillis() - engagingTime
                }
            }
            onInteractionExit = QuizExitAction(this, this@ContentPlayer, interaction)
            // Errors report whether the quiz was already completed and the answered value, if
            // there is one.
            quizError = object : (Int, String) -> Unit {
                override fun invoke(code: Int, message: String) {
                    this@ContentPlayer.feedListener?.trackEvent(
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
            this@ContentPlayer.addView(this)
        }
        // Joining interactionViews puts the quiz under postInteractions' visibility control.
        interactionViews.add(quizzesView)
        quizzesView.bind(
            interaction.id ?: "",
            interactionData,
            Pair(width, height)
        )
        quizzesView.position = Pair(
            interaction.position?.left?.toFloat(),
            interaction.position?.top?.toFloat()
        )
        quizzesView.timing = Pair(
            ((interaction.timing?.start ?: 0f) + 0.01f),
            ((interaction.timing?.end ?: 0f) - 0.01f)
        )
        interaction.position?.rotation?.let { quizzesView.rotation = it.toFloat() }
        // START is always set; TOP is set only when a design top exists.
        interaction.position?.let { position ->
            constraintSet.clone(this@ContentPlayer)
            constraintSet.connect(
                quizzesView.id,
                ConstraintSet.START,
                playerView.id,
                ConstraintSet.START,
                (position.left * (size.first / DESIGN_WIDTH)).toInt()
            )
            val topMargin = (position.top * (size.second / DESIGN_HEIGHT)).toInt()
            if (quizzesView.position.second != null) {
                constraintSet.connect(quizzesView.id, ConstraintSet.TOP, playerView.id, ConstraintSet.TOP, topMargin)
            }
            constraintSet.applyTo(this@ContentPlayer)
        }
    }

    /** REPLY INTERACTION **/

    private fun addReplyInteraction(interaction: ReplyInteraction, screenSize: Pair<Int, Int>) {
        // Builds three views: a half-transparent black backdrop the size of the player with
        // rounded corners, a Cancel label, and the reply box. onTextEditing switches between
        // editing mode (blur, faded chrome, blocked story, paused playback, a widened box lifted
        // above mid-screen) and normal mode (resume, original size and position). Tapping the
        // backdrop or Cancel cancels the reply.
        val data = interaction.data ?: return

        var viewWidth = interaction.position?.width?.toInt() ?: 0
        var viewHeight = interaction.position?.height?.toInt() ?: 0

        // Sizes are given for a 375x667 reference screen
        viewWidth = (viewWidth * (screenSize.first / DESIGN_WIDTH)).toInt()
        viewHeight = (viewHeight * (screenSize.second / DESIGN_HEIGHT)).toInt()

        val blurView = FrameLayout(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(screenSize.first, screenSize.second)
            visibility = GONE
            setBackgroundColor(Color.parseColor("#80000000"))
            clipToOutline = true
            // The outline is rounded to the configured player radius each time it is drawn,
            // matching the player's own corners.
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height,
                        DimensionUtils.dpToPx(state.playerCornerRadius).toFloat(),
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
            // The Cancel text is 16 scaled by player width / 375, so 46.08 sp on a 1080 px player.
            textSize = ((screenSize.first / DESIGN_WIDTH).toFloat() * 16f)
            setTextColor(Color.WHITE)
            this.setTypeface(state.interactionFont, Typeface.BOLD)
            visibility = GONE
            text = "Cancel"
        }

        val replyView = ReplyView(context).apply {
            id = View.generateViewId()

            interactionId = interaction.id ?: ""

            layoutParams = ConstraintLayout.LayoutParams(viewWidth, viewHeight)
            visibility = GONE

            // The background color falls back to full opacity when its alpha entry is null.
            val backgroundColor = toColor(data.backgroundColor, data.backgroundColor[3]?.toDouble() ?: 1.0)

            background = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_interaction)
            val result = background

            if(result is GradientDrawable) {
                // The border is the background color at 40 % alpha and the fill is at 95 %,
                // darkened by a further 5 % per channel in dark mode.
                result.setStroke(DimensionUtils.dpToPx(1), DimensionUtils.withAlpha(backgroundColor, 0.4))

                if(data.backgroundMode == "dark") {
                    result.setColor(darkenColor(DimensionUtils.withAlpha(backgroundColor, 0.95), 0.05))
                } else {
                    result.setColor(DimensionUtils.withAlpha(backgroundColor, 0.95))
                }
            }

            shape = data.shape

            titleTextView.setText(data.title)
            titleTextView.setTypeface(this@ContentPlayer.state.interactionFont, Typeface.BOLD)
            titleTextView.setTextColor(toColor(data.textColor ?: listOf(), 1.0))

            answerEditText.setHint(data.placeholder)
            // The keyboard input type comes from data.type.
            applyInputType(answerEditText, data.type)
            answerEditText.setTextColor(toColor(data.textColor ?: listOf(), 1.0))

            sendButton.textView.setText(data.send)
            sendButton.textView.setTypeface(this@ContentPlayer.state.interactionFont, Typeface.BOLD)
            sendButton.setTextColor(toColor(data.textColor ?: listOf(), 1.0))
            drawableSend?.setTint(toColor(data.textColor ?: listOf(), 1.0))

            thankYouTextView.setText(data.thankYou)
            thankYouTextView.setTypeface(this@ContentPlayer.state.interactionFont, Typeface.BOLD)
            thankYouTextView.setTextColor(toColor(data.textColor ?: listOf(), 1.0))

            dividerView.setBackgroundColor(
                DimensionUtils.withAlpha(
                    Color.BLACK,
                    0.3
                )
            )

            // Dark mode uses a white hint and a thank-you backdrop at 30 % alpha; light mode uses
            // a black hint and an opaque backdrop. The hint is at 50 % alpha in both modes.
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

            onAnswerSubmitted = ReplyAnswerAction(this, interaction, this@ContentPlayer)
            // setInitPosition restores the design placement and also runs right after the view is
            // added (see below).
            setInitPosition = ReplyLayoutAction(interaction, this@ContentPlayer, screenSize, this)

            // Editing layout: width 0 between start and end margins of 68 dp, scaled by viewHeight
            // / 667, so a 300 px tall box gets 68 dp x 0.45 on each side.
            setZoomPosition = {
                constraintSet.clone(this@ContentPlayer)
                val percentage = viewHeight / DESIGN_HEIGHT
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

            onInteractionVisible = ReplyViewedAction(this, this@ContentPlayer, interaction)

            onInteractionExit = ReplyExitAction(this, this@ContentPlayer, interaction)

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

            // Receives true when editing starts and false when it ends. The same flag drives the
            // fades, blur, backdrop, Cancel label and blocking.
            onTextEditing = {
                setBlur(playerView, it, 30f)
                this@ContentPlayer.animateInteraction(playerController, it)
                this@ContentPlayer.animateInteraction(overlayView, it)
                this@ContentPlayer.animateInteraction(titleView, it)
                this@ContentPlayer.animateInteraction(closeButton, it)
                this@ContentPlayer.animateInteraction(progressView, it)

                blurView.visibility = if (it) VISIBLE else GONE
                cancelView.visibility = if (it) VISIBLE else GONE

                this@ContentPlayer.applyStoryIsBlocked(it)

                if (it) {
                    // Entering editing records that the reply blocked the story, flattens the
                    // rotation and switches to the wrap-content zoom layout.
                    this.interactionHasBeenBlocking = true
                    this@ContentPlayer.pausePlayback()
                    rotation = 0f
                    layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    layoutParams.width = 0
                    setZoomPosition?.invoke()

                    // Lift the view when it sits in the lower half of the screen
                    this@ContentPlayer.post {
                        // Posted so that bottom reflects the new layout. A box whose bottom is
                        // below mid-screen moves up by half its bottom, so a bottom of 1800 on a
                        // 2340 px screen moves by -900.
                        val screenHeight = this@ContentPlayer.resources.displayMetrics.heightPixels
                        if (bottom > screenHeight / 2) {
                            animate().translationY(-(bottom / 2).toFloat()).setDuration(ANIMATION_DURATION).start()
                        }
                    }

                    this@ContentPlayer.feedListener?.trackEvent(
                        JOINTrackingEvent.EVENT_INTERACTION_ENGAGE,
                        mapOf(
                            "interaction_id" to interaction.id,
                            "interaction_type" to interaction.type,
                            "interaction_has_been_blocking" to true,
                            "interaction_is_already_completed" to false,
                            "interaction_engage_type" to "form-submit",
                            "interaction_is_first_engage" to this.isFirstEngage(),
                            "interaction_is_story_first_engage" to this@ContentPlayer.isLoaded,
                            "interaction_is_completion_engage" to false
                        )
                    )

                    this.state = InteractionState.ENGAGED
                    this.engagingTime = System.currentTimeMillis()
                    this.firstEngage = false
                } else {
                    // Leaving editing resumes now if at least 1200 ms of the chapter remain, and
                    // otherwise after a 1200 ms delay.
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

                    interaction.position?.rotation?.let { rotation = it.toFloat() }

                    // The fresh params restore the design size but carry no constraints, so
                    // setInitPosition reapplies them.
                    layoutParams = ConstraintLayout.LayoutParams(viewWidth, viewHeight)

                    setInitPosition?.invoke()

                    animate().translationY(0f).setDuration(ANIMATION_DURATION).start()
                }
            }
        }

        // Tapping the backdrop behaves like Cancel.
        blurView.setOnClickListener {
            onReplyCancelPressed(replyView, it)
        }

        cancelView.setOnClickListener {
            onReplyCancelPressed(replyView, it)
        }

        // Backdrop, Cancel and reply box are added in that order, so the reply box draws on top.
        // Only the reply box goes into interactionViews.
        addView(blurView)
        addView(cancelView)
        addView(replyView)
        this.interactionViews.add(replyView)

        replyView.position = Pair(interaction.position?.left, interaction.position?.top)
        // Applies the design position immediately, before the first tick.
        replyView.setInitPosition?.invoke()

        interaction.position?.rotation?.let { replyView.rotation = it.toFloat() }

        replyView.timing = Pair(
            (interaction.timing?.start ?: 0f) + 0.01f,
            (interaction.timing?.end ?: 0f) - 0.01f
        )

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

        // Cancel sits 20 design units from the player's top and end, scaled per axis.
        this.constraintSet.connect(
            cancelView.id,
            ConstraintSet.TOP,
            this.playerView.id,
            ConstraintSet.TOP,
            ((screenSize.second / DESIGN_HEIGHT) * 20).toInt()
        )
        this.constraintSet.connect(
            cancelView.id,
            ConstraintSet.END,
            this.playerView.id,
            ConstraintSet.END,
            ((screenSize.first / DESIGN_WIDTH) * 20).toInt()
        )
        this.constraintSet.applyTo(this)
    }
    // Interaction sizes and positions are given for a 375x667 reference screen and scaled to the player size.
    private fun addCtaInteraction(interaction: CtaInteraction, dimensions: Pair<Int, Int>) {
        // Builds a CTA button. The box, the font (default 16) and the 20 dp icons scale from the
        // 375x667 frame, while size keeps the unscaled design width and height. Unlike the other
        // overlays its timing window is not narrowed, so a missing timing gives 0..0 and the
        // button shows only at position 0 ms.
        val data = interaction.data ?: return

        val localWidth = (interaction.position?.width?.toInt() ?: 0) * (dimensions.first.toDouble() / DESIGN_WIDTH)
        val localHeight = (interaction.position?.height?.toInt() ?: 0) * (dimensions.second.toDouble() / DESIGN_HEIGHT)
        val localFontSize =
            ((data.font?.fontSize ?: 16).toFloat() * DimensionUtils.pxToDp(dimensions.first) / DESIGN_WIDTH).toFloat()
        val localIconSize = DimensionUtils.dpToPx(20) * (dimensions.first.toDouble() / DESIGN_WIDTH)

        val ctaView = CtaView(context).apply {
            id = generateViewId()
            interactionId = interaction.id ?: ""
            layoutParams = ConstraintLayout.LayoutParams(localWidth.toInt(), localHeight.toInt())
            visibility = GONE
            shape = data.shape

            labelTextView.text = data.text
            labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, localFontSize)
            labelTextView.typeface = data.font?.let { FontUtils.resolveTypeface(it, this@ContentPlayer.state.interactionFont) }

            // if underline mode is needed, set render
            if (data.font?.emphasis?.underline == true) {
                labelTextView.paintFlags = labelTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            setCtaClickListener(this, data, interaction)

            // The card background is [r, g, b, a]; null color channels default to 255.
            cardLayout.setCardBackgroundColor(
                android.graphics.Color.argb(
                    DimensionUtils.alphaToInt(data.color[3]),
                    data.color[0]?.toInt() ?: 255,
                    data.color[1]?.toInt() ?: 255,
                    data.color[2]?.toInt() ?: 255,
                )
            )

            startImageView.layoutParams.apply {
                height = DimensionUtils.roundToPx(localIconSize)
                width = DimensionUtils.roundToPx(localIconSize)
            }
            endImageView.layoutParams.apply {
                height = DimensionUtils.roundToPx(localIconSize)
                width = DimensionUtils.roundToPx(localIconSize)
            }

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

            size = (interaction.position?.width?.toInt() ?: 0) to (interaction.position?.height?.toInt() ?: 0)

            // Icons are applied only when showIcon is true, and a null icon leaves the default in
            // place.
            if (data.showIcon == true) {
                data.startIcon?.let {
                    startIcon = it
                }
                data.endIcon?.let {
                    endIcon = it
                }
            }

            if (!data.textColor.isNullOrEmpty()) {
                // text color list is [r,g,b]; the alpha is taken from the background color
                val overrideColor = android.graphics.Color.argb(
                    DimensionUtils.alphaToInt(data.color[3]),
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

            onInteractionVisible = CtaViewAction(this, this@ContentPlayer, interaction, data)
            onInteractionExit = CtaExitAction(this, this@ContentPlayer, interaction, data)
        }

        addView(ctaView)
        interactionViews.add(ctaView)

        interaction.position?.let {
            constraintSet.clone(this)

            val marginL = (it.left * (dimensions.first.toDouble() / DESIGN_WIDTH)).toInt()
            constraintSet.connect(
                ctaView.id,
                ConstraintSet.START,
                playerView.id,
                ConstraintSet.START,
                marginL
            )
            val marginT = (it.top * (dimensions.second.toDouble() / DESIGN_HEIGHT)).toInt()
            if (ctaView.position.second != null) {
                constraintSet.connect(
                    ctaView.id,
                    ConstraintSet.TOP,
                    playerView.id,
                    ConstraintSet.TOP,
                    marginT
                )
            }
            constraintSet.applyTo(this)
        }
    }

    /**
     * Builds a multiple-choice poll when data exists. It uses the same design-to-player scaling as
     * the quiz, with the border at alpha 102 and the fill at the color's own alpha, and a title
     * size of fontSize x pxToDp(width) / 375. Choices are bound after the view is added and
     * listed. Answers, completion and errors are tracked with the chosen index and text or the
     * choice count.
     */
    internal fun addMultiplePollInteraction(
        interaction: MultiplePollInteraction,
        currentPlayerScreenSize: Pair<Int, Int>
    ) {
        val data = interaction.data
        if (data != null) {
            val baseWidth = interaction.position?.width?.toInt() ?: 0
            val baseHeight = interaction.position?.height?.toInt() ?: 0

            // Positions and sizes are authored for a 375x667 reference screen
            val finalWidth =
                (baseWidth * (currentPlayerScreenSize.first.toDouble() / DESIGN_WIDTH)).toInt()
            val finalHeight =
                (baseHeight * (currentPlayerScreenSize.second.toDouble() / DESIGN_HEIGHT)).toInt()
            // Adjust title font size
            val title = data.title
            val fontSize = title?.font?.fontSize?.toFloat() ?: 20F
            val title_font_height_size = (fontSize * DimensionUtils.pxToDp(finalWidth) / DESIGN_WIDTH).toFloat()

            //Prepare View
            val interactionView = MultiplePollView(context)
            interactionView.id = View.generateViewId()
            interactionView.interactionId = interaction.id ?: ""
            interactionView.layoutParams = LayoutParams(finalWidth, finalHeight)
            interactionView.visibility = View.GONE

            // Apply background
            interactionView.background = androidx.core.content.ContextCompat.getDrawable(
                interactionView.context,
                R.drawable.bg_interaction
            )
            // BORDER AND BACKGROUND COLOR
            if (interactionView.background is GradientDrawable) {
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
                val backgroundColor = Color.argb(
                    DimensionUtils.alphaToInt(data.color[3]),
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
            interactionView.titleTextView.typeface =
                data.title?.font?.let { FontUtils.resolveTypeface(it, state.interactionFont) }
            interactionView.titleTextView.setTextColor(
                Color.argb(
                    DimensionUtils.alphaToInt(data.title?.color?.get(3)), // Alpha
                    (data.title?.color?.get(0)?.toInt() ?: 255), // Red
                    (data.title?.color?.get(1)?.toInt() ?: 255), // Green
                    (data.title?.color?.get(2)?.toInt() ?: 255)  // Blue
                )
            )

            // Apply title style

            if (data.title?.font?.emphasis?.underline == true) {
                interactionView.titleTextView.paintFlags =
                    interactionView.titleTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }

            interactionView.onInteractionVisible = MultiplePollViewedAction(interactionView, this, interaction, data)

            interactionView.pollAnswered = { answerIndex, answerText ->
                feedListener?.trackEvent(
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
            interactionView.pollCompleted = { answerIndex, answerText ->
                feedListener?.trackEvent(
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
                        "interaction_is_story_first_engage" to isLoaded,
                        "interaction_engaging_time" to 0
                    )
                )
                interactionView.state = InteractionState.COMPLETED
                interactionView.engagingTime = System.currentTimeMillis() - interactionView.engagingTime

            }
            interactionView.onInteractionExit = MultiplePollExitAction(interactionView, this, interaction)


            // Errors report the selected index and the number of choices as strings, which is
            // "null" when choices are missing.
            interactionView.pollError = { error, message ->
                feedListener?.trackEvent(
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

            addView(interactionView)
            interactionViews.add(interactionView)

            (interactionView as MultiplePollView).bindPolls(
                interactionId = interaction.id ?: "",
                data = data,
                pollsDimension = Pair(finalWidth, finalHeight)
            )

            val positionX = interaction.position?.left?.toFloat()
            val positionY = interaction?.position?.top?.toFloat()
            interactionView.position = Pair(positionX, positionY)

            val timingStart = interaction?.timing?.start ?: 0f
            val timingEnd = interaction?.timing?.end ?: 0f
            // The window is narrowed by 10 ms at each end, so 3..6 s becomes 3010..5990 ms.
            interactionView.timing = Pair(timingStart + 0.01f, timingEnd - 0.01f)


            interaction?.position?.rotation?.let { interactionView.rotation = it.toFloat() }
            val position = interaction.position
            if (position != null) {
                constraintSet.clone(this)


                // Calculate the horizontal position dynamically
                val finalHorizontalPosition =
                    (position.left * (currentPlayerScreenSize.first.toDouble() / DESIGN_WIDTH)).toInt()

                // Connect horizontally
                constraintSet.connect(
                    interactionView.id, ConstraintSet.START,
                    playerView.id, ConstraintSet.START,
                    finalHorizontalPosition
                )

                // Calculate the vertical position dynamically
                val finalVerticalPosition =
                    (position.top * (currentPlayerScreenSize.second.toDouble() / DESIGN_HEIGHT)).toInt()

                // Connect vertically only if the position exists
                if (interactionView.position.second != null) {
                    constraintSet.connect(
                        interactionView.id, ConstraintSet.TOP,
                        playerView.id, ConstraintSet.TOP,
                        finalVerticalPosition
                    )
                }

                constraintSet.applyTo(this)
            }
        }
    }

}
