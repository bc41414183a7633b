package com.telverio.androidsdk.internal.ui.feed.content

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.d_2
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.c_2
import androidx.media3.exoplayer.n3_2
import androidx.media3.exoplayer.ExoPlayer as o_2
import androidx.media3.exoplayer.ExoPlayer as q_2
import androidx.media3.exoplayer.source.t_2
import androidx.media3.ui.PlayerView
import com.bumptech.glide.j_2
import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.data.model.BinaryPollInteraction
import com.telverio.androidsdk.internal.data.model.CtaInteraction
import com.telverio.androidsdk.internal.data.model.Interaction
import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.MultiplePollInteraction
import com.telverio.androidsdk.internal.data.model.QuizzesInteraction
import com.telverio.androidsdk.internal.data.model.ReplyInteraction
import com.telverio.androidsdk.internal.data.model.ShoppingInteraction
import com.telverio.androidsdk.internal.data.model.StoryOrChapterExitReason
import com.telverio.androidsdk.internal.ui.JOINStoriesViewModel
import com.telverio.androidsdk.internal.ui.dpToPx
import com.telverio.androidsdk.internal.ui.feed.FeedListener
import com.telverio.androidsdk.internal.ui.feed.content.chapter.SegmentedProgressView
import com.telverio.androidsdk.internal.ui.feed.interaction.InteractionView
import com.telverio.androidsdk.internal.ui.feed.interaction.reply.ReplyView
import com.telverio.androidsdk.internal.ui.getActivity
import feed.FeedItem
import player.FeedConfiguration
import player.StoryContent
import kotlin.math.ceil
import kotlin.math.floor

@OptIn(UnstableApi::class)
class ContentPlayer @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

  companion object {
    /** Height to width ratio the player area is fitted to */
    const val ASPECT_RATIO = 1.7778

    const val DESIGN_WIDTH = 375.0
    const val DESIGN_HEIGHT = 667.0
  }

  private var initialY = 0F

  private val lastTimestamp: Long
  private var isInitialized: Boolean = false

  private var chapterViewer: FeedItem? = null
  private var feedListener: FeedListener? = null
  private var content: StoryContent? = null

  private var currentIndex: Int = 0
  private var bufferingCount = 0
  private var elapsedTime = 0L
  private var isPrepared = false
  private var isErrorShown = false
  private var isDragging = false
  private var isDetached: Boolean = false
  private var isActive: Boolean = false
  private var isAttached: Boolean = false
  private var isReady: Boolean = false
  private var isLoaded: Boolean = false
  private var handler: Handler? = null
  private var autoHideHandler: Handler? = null

  private val exoPlayer: q_2
  private val playerComponent: o_2
  private val mediaSourceFactory: t_2.b_2
  private var eventCallback: (JOINTrackingEvent, String?, String?) -> Unit
  private val playerView: PlayerView
  private val containerView: View
  private val activityManager: ActivityManager
  private val memoryInfo: ActivityManager.MemoryInfo
  private val thumbnailView: ImageView
  private val dataSourceFactory: c_2.a_2
  private val controller: ContentPlayerController
  private val layoutInflater: LayoutInflater
  private val constraintSet: d_2
  private val backgroundView: View
  private var interactionViews: MutableList<InteractionView>
  private val titleView: TextView
  private val progressView: SegmentedProgressView
  private val mediaView: ImageView
  private val loadingIndicator: ProgressBar
  private val mainHandler: Handler
  private var progressRunnable: Runnable
  private var duration: Long = 0L
  private var lastTimeMillis: Long = 0L
  private var isAutoPlay = false
  private var state: FeedConfiguration = FeedConfiguration()
  private val playerListener = object : Player.Listener {}
  private val onCloseClick = OnClickListener {
    onCloseRequested()
  }

  private fun onReplyCancelPressed(replyView: ReplyView, it: View) {
    replyView.state = InteractionState.CANCELED
    // engagingTime holds the start timestamp until here and is replaced by the elapsed
    // milliseconds.
    replyView.engagingTime = System.currentTimeMillis() - replyView.engagingTime
    // The state and duration must be set before finishing so they are the values finishInteraction
    // sees.
    replyView.finishInteraction()
  }

  // Show/hide the interaction view according to the current play time
  private fun updateInteractionVisibility(view: InteractionView) {
    val interactionTiming = view.timing
    // Timing is in seconds and the position in milliseconds, with both ends inclusive. Timing (2,
    // 5) shows the view from 2000 ms to 5000 ms.
    val shouldShow = exoPlayer.currentPosition.toFloat() in
      (interactionTiming.first.toFloat() * 1000)..(interactionTiming.second.toFloat() * 1000)
    view.visibility = if (shouldShow) View.VISIBLE else View.GONE
  }

  private fun showMedia(request: j_2<*>) {
    request.E1(mediaView)
  }

  private fun getViewModel(): JOINStoriesViewModel = JOINGraph.requireViewModel(context)

  private fun setInteractions(data: List<Interaction>) {
    val playerDimension = getPlayerDimension()
    // Views from the previous content are removed first, so interactions never pile up across
    // calls.
    interactionViews.forEach {
      removeView(it)
    }
    interactionViews.clear()
    data.forEach {
      // Each cast depends on the type string matching the model class. Unknown types add no view.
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

  private fun setPosterDownloaded(bool: Boolean) {
    this.isErrorShown = bool
    this.notifyFeedListener()
  }

  private fun resumeIfPaused() {
    if (!exoPlayer.isPlaying) {
      resumePlayback()
      // isReady is cleared only when playback was actually resumed here.
      this.isReady = false
    }
  }

  private fun seekToStart() {
    exoPlayer.e0(n3_2.d)
  }

  @SuppressLint("ClickableViewAccessibility")
  private fun handleTouch(context: Context, view: View, motionEvent: MotionEvent): Boolean {
    view.performClick()
    when (motionEvent.action) {
      MotionEvent.ACTION_DOWN -> {
        // Comparing the view's y on release tells a plain press from one where the view was
        // dragged.
        initialY = y
        isAttached = false
        if (handler == null) handler = Handler(context.mainLooper)
        // If the finger is still down after 300 ms, this counts as a long press that pauses
        // playback; ACTION_UP and ACTION_CANCEL cancel it.
        handler?.postDelayed(::onLongPressStart, 300)
        // Returning true on down is what makes the later UP, MOVE and CANCEL events arrive here.
        return true
      }

      MotionEvent.ACTION_UP -> {
        // A release before the long press fires is a tap. Taps right of the first quarter of the
        // player width go forward, the rest go back.
        if (!isAttached && initialY == y && !isDetached) {
          if (motionEvent.x > playerView.width / 4) goToNextChapter() else goToPreviousChapter()
        }
        if (isAttached) {
          resumePlayback()
          if (initialY == y) {
            // The pause length is measured from lastTimeMillis, set when the long press started.
            feedListener?.trackEvent(
              JOINTrackingEvent.EVENT_STORY_UNPAUSE,
              mapOf("story_pause_duration" to System.currentTimeMillis() - lastTimeMillis),
            )
            setContentVisible(true)
          }
        }
        isAttached = false
        // Drops the pending long press so a quick tap never pauses.
        handler?.removeCallbacksAndMessages(null)
        return true
      }

      MotionEvent.ACTION_MOVE -> return true

      // A cancelled gesture undoes any long-press pause and resets segment progress.
      MotionEvent.ACTION_CANCEL -> {
        if (isAttached) {
          isAttached = false
          resumePlayback()
          setContentVisible(true)
        }
        handler?.removeCallbacksAndMessages(null)
        progressView.resetProgress()
        return true
      }
    }
    return super.onTouchEvent(motionEvent)
  }

  private fun onLongPressStart() {
    isAttached = true
    togglePlayback()
    // Pause tracking and hiding the overlay happen only when the view has not been dragged.
    if (initialY == y) {
      feedListener?.reportEvent(JOINTrackingEvent.EVENT_STORY_PAUSE)
      lastTimeMillis = System.currentTimeMillis()
      setContentVisible(false)
    }
  }


  private val onContainerTouch = OnTouchListener { view, motionEvent ->
    handleTouch(context, view, motionEvent)
  }

  private fun replayStory() {
    exoPlayer.e0(n3_2.d)
  }

  private fun restartPlayback() {
    exoPlayer.e0(n3_2.d)
  }

  private fun restartStory() {
    exoPlayer.e0(n3_2.d)
  }

  private fun onCloseRequested() {
    feedListener?.closeStory(reason = StoryOrChapterExitReason.CLOSE_BUTTON)
  }

  private fun getStatusBarHeight(): Int {
    // Without a hosting activity the status bar is not subtracted.
    val activity = context.getActivity() ?: return 0
    val window = activity.window
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) window.decorView.rootWindowInsets.getInsets(
      WindowInsets.Type.statusBars(),
    ).top else {
      // Before API R the top of the visible display frame stands in for the status bar inset.
      val windowInsets = Rect()
      window.decorView.getWindowVisibleDisplayFrame(windowInsets)
      windowInsets.top
    }
  }

  /**
   * Fits the largest area of ASPECT_RATIO into the screen minus the status bar and horizontal
   * margins, returned as (width, height). Neither side exceeds the available space: ceil stays
   * within the height and floor within the width. Example: 1080x2400 with an 80 px status bar and
   * no margin gives 1080x2320, ratio 2.148, so the result is 1080 x ceil(1920.02) = 1080x1921.
   */
  private fun getPlayerDimension(): Pair<Int, Int> {
    //Get screen width and height
    val metrics = resources.displayMetrics
    val screenWidth = metrics.widthPixels
    val screenHeight = metrics.heightPixels
    val horizontalMargins = dpToPx(state.horizontalMargin) * 2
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
      // Example: 1600x2560 with no status bar has ratio 1.6, so the height is kept and the width
      // becomes floor(1439.98) = 1439.
      requiredWidth = floor(requiredHeight / ASPECT_RATIO).toInt()
    } else {
      requiredWidth = playerWidth
      requiredHeight = playerHeight
    }
    return Pair(requiredWidth, requiredHeight)
  }

}
