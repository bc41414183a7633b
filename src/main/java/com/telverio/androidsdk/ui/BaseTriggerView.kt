/*
 * Base RecyclerView for story trigger widgets that loads stories, tracks how much of the widget is
 * seen and reports widget analytics. The first assignment to init starts a fetch through the
 * shared view model, and the result comes back through the subclass's handleState. A pre-draw
 * listener measures how much of the first item is visible, a layout listener waits for thumbnails,
 * and a scroll listener reports the first user scroll; each of these reads and updates the flags
 * and counters that resetState clears. sendEvent turns that state into one payload for every
 * widget event.
 */
package com.telverio.androidsdk.ui

import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.telverio.androidsdk.analytics.AnalyticsTracker
import com.telverio.androidsdk.analytics.FeedConfiguration
import com.telverio.androidsdk.analytics.JoinAnalyticsListener
import com.telverio.androidsdk.analytics.JoinListener
import com.telverio.androidsdk.analytics.TriggerAnalyticsEvents
import com.telverio.androidsdk.analytics.WidgetInitParams
import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.WidgetAnalyticsPayload
import com.telverio.androidsdk.internal.data.model.WidgetDataSource
import com.telverio.androidsdk.internal.ui.DimensionUtils
import com.telverio.androidsdk.internal.ui.JOINStoriesViewModel
import com.telverio.androidsdk.internal.ui.feed.FeedPlayer
import com.telverio.androidsdk.internal.ui.trigger.TriggerContainer
import com.telverio.androidsdk.internal.ui.trigger.model.Story
import com.telverio.androidsdk.internal.ui.trigger.model.TriggerState
import kotlinx.coroutines.launch

/**
 * Subclasses supply the layout, shape, type and cover size that go into fetches and payloads, and
 * react to loading results in handleState.
 */
abstract class BaseTriggerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), TriggerContainer {

    // region Internal state
    private var initialized = false
    var playerConfiguration: FeedConfiguration = FeedConfiguration()

    var joinListener: JoinListener? = null
    var joinAnalyticsListener: JoinAnalyticsListener? = null
    internal var playerStartTime: Long = 0

    private var view50Reported = false
    private var view75Reported = false
    private var view100Reported = false
    /**
     * Read and set from outside this class; resetState clears it with the other per-session
     * counters.
     */
    var firstClick = false
    private var programmaticScroll = false
    /**
     * Compared with the adapter's item count to decide when the thumbnail-ready event fires, and
     * must be above zero before any visibility event is sent.
     */
    var thumbnailLoadedCount = 0
    var dataLoadedTime = 0L
    private var lastFetchTime = 0L  // Track when last fetch occurred

    // Click count reported with widget events
    var clickCount = 0

    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Read once, when the view is built, so the first fetch's connected flag reflects the network
     * at construction time.
     */
    private val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
    private val visibleRect = Rect()

    abstract var widgetLayout: String
    abstract var widgetShape: String
    abstract var widgetType: String

    var widgetId: String = ""
    /**
     * Stays -1, and errorCode stays -1, in every payload until something assigns them.
     */
    var storyCount: Int = -1

    var dataLoadedSource: WidgetDataSource = WidgetDataSource.API

    /**
     * Reset on attach, when the window becomes visible, on restart and in resetState; sendEvent
     * passes this start time as it is.
     */
    var durationDisplayedStartTime: Long = System.currentTimeMillis()

    var errorCode: Int = -1
    var errorMessage: String = ""

    internal abstract var coverSize : Pair<Int, Int>

    var init: WidgetInitParams = WidgetInitParams("")
        set(value) {
            field = value
            // Only the first assignment fetches; later ones just store the params until resetState
            // clears initialized.
            if (!initialized) {
                this.fetchStories(value, activeNetworkInfo?.isConnected == true)
                initialized = true
            }
        }

    internal val viewModel: JOINStoriesViewModel
        get() = JOINGraph.requireViewModel(context)

    /**
     * Looks only at direct children of the activity content root and returns the first FeedPlayer
     * found; without one, a hidden FeedPlayer is added over the content, so that a trigger always
     * has its player.
     */
    internal val player: FeedPlayer?
        get() {
            val activity = DimensionUtils.findActivity(context) ?: return null
            val root = activity.window.decorView.findViewById<ViewGroup>(android.R.id.content) ?: return null
            for (i in 0 until root.childCount) {
                val child = root.getChildAt(i)
                if (child is FeedPlayer) return child
            }
            // Fills the content root, so it sits above the existing content, and later lookups
            // find this same instance.
            return FeedPlayer(activity).also {
                root.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }

    internal abstract fun handleState(state: TriggerState)

    // region Zoom animations
    fun zoomIn(startView: View, targetView: View, onFinish: () -> Unit) {
        val startBounds = Rect()
        startView.getGlobalVisibleRect(startBounds)

        // Both zoom animations run for 150 ms with an accelerating curve.
        val zoomDuration = 150L

        val set = AnimatorSet()
        // Pivoting on the start view's on-screen centre makes the target appear to grow out of
        // that view as it scales from 0 to 1.
        targetView.pivotX = startBounds.centerX().toFloat()
        targetView.pivotY = startBounds.centerY().toFloat()

        set.playTogether(
            ObjectAnimator.ofFloat(targetView, View.SCALE_X, 0f, 1f),
            ObjectAnimator.ofFloat(targetView, View.SCALE_Y, 0f, 1f)
        )
        set.duration = zoomDuration
        set.interpolator = AccelerateInterpolator()
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                onFinish()
                // Only pivotX is put back after the zoom; pivotY keeps the start view's centre.
                targetView.pivotX = 0f
            }
        })
        set.start()
    }

    fun zoomOutTo(targetView: View, endView: View, onFinish: () -> Unit) {
        val endRef = Rect()
        endView.getGlobalVisibleRect(endRef)
        val zoomDuration = 150L

        val set = AnimatorSet()
        // The target shrinks toward the end view's centre while its X and Y slide to 0.
        targetView.pivotX = endRef.centerX().toFloat()
        targetView.pivotY = endRef.centerY().toFloat()
            set.playTogether(
                ObjectAnimator.ofFloat(targetView, View.SCALE_X, scaleX, 0f),
                ObjectAnimator.ofFloat(targetView, View.SCALE_Y, scaleY, 0f),
                ObjectAnimator.ofFloat(targetView, View.Y, targetView.y, 0f),
                ObjectAnimator.ofFloat(targetView, View.X, targetView.x, 0f),
            )
        set.duration = zoomDuration
        set.interpolator = AccelerateInterpolator()
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: android.animation.Animator) {
                onFinish()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // resetPivot exists only from API 28, so older devices keep the pivot set
                    // above.
                    targetView.resetPivot()
                }
            }
        })
        set.start()
    }
    // endregion

    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        // Until position 0 has a laid-out holder, the widget itself is measured instead of its
        // first item.
        val firstItem = findViewHolderForAdapterPosition(0)?.itemView ?: this

        if (!firstItem.getLocalVisibleRect(visibleRect)) {
            return@OnPreDrawListener true
        }

        val visiblePixels = (visibleRect.bottom - visibleRect.top).coerceAtLeast(0)
        val viewHeight = firstItem.height
        // For example, 60 visible pixels of an 80-pixel item give 75%, so a single pass sends both
        // the 50 and the 75 events.
        val visiblePercentage = (visiblePixels.toFloat() / viewHeight.toFloat()) * 100f

        // Nothing is reported while the widget is hidden, off screen, or before any thumbnail has
        // loaded; the flags make each threshold fire once per session.
        if (!view100Reported && this.isViewOnScreen(firstItem) && this.isShown && thumbnailLoadedCount > 0) {
            if (visiblePercentage >= 50 && !view50Reported) {
                view50Reported = true
                sendEvent(JOINTrackingEvent.EVENT_WIDGET_VIEW_50)
                viewModel.sendTriggerEvent(
                    JOINTrackingEvent.EVENT_COMPONENT_VISIBLE_50,
                    init.alias,
                    completion = {
                        joinAnalyticsListener?.let { listener ->
                            it.eventType = TriggerAnalyticsEvents.VisibilityEvent50
                            // The tracking payload is tagged with the analytics event type before
                            // it goes to the host listener.
                            listener.onTriggerAnalyticsCallback(TriggerAnalyticsEvents.VisibilityEvent50, it)
                        }
                    }
                )
            }
            if (visiblePercentage >= 75 && !view75Reported) {
                view75Reported = true
                sendEvent(JOINTrackingEvent.EVENT_WIDGET_VIEW_75)
                viewModel.sendTriggerEvent(
                    JOINTrackingEvent.EVENT_COMPONENT_VISIBLE_75,
                    init.alias,
                    completion = {
                        joinAnalyticsListener?.let { listener ->
                            it.eventType = TriggerAnalyticsEvents.VisibilityEvent75
                            listener.onTriggerAnalyticsCallback(TriggerAnalyticsEvents.VisibilityEvent75, it)
                        }
                    }
                )
            }
            if (visiblePercentage >= 100 && !view100Reported) {
                view100Reported = true
                sendEvent(JOINTrackingEvent.EVENT_WIDGET_VIEW_100)
                // Once 100% is reached there is nothing left to report, so the listener removes
                // itself until resetState adds it again.
                removePreDrawListener()
            }
        }

        // Returning true never cancels the draw.
        true
    }

    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (adapter == null) return
            val adapter = adapter ?: return
            if (adapter.itemCount <= 0) return

            // Thumbnail-ready fires only once every adapter item has loaded its thumbnail and
            // after the first fetch has started; the listener then removes itself.
            if (thumbnailLoadedCount >= adapter.itemCount) {
                if(initialized) {
                    sendEvent(JOINTrackingEvent.EVENT_WIDGET_THUMBNAIL_READY)
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        }
    }

    fun stopPlayer() {
        player?.stop()
    }

    fun setAllItemsClickable(clickable: Boolean) {
        val adapter = adapter ?: return
        for (i in 0 until adapter.itemCount) {
            // Only holders that are currently bound are found; other positions give null and keep
            // their own clickable state.
            val holder = findViewHolderForAdapterPosition(i)
            holder?.itemView?.isClickable = clickable
        }
    }

    fun fetchStories(value: WidgetInitParams, connected: Boolean) {
        lastFetchTime = System.currentTimeMillis()

        // The view model reports loading progress and results through handleState; refresh follows
        // the connected flag.
        viewModel.fetchTriggerStories(
            alias = value.alias,
            refresh = connected,
            maxItems = value.maxItems,
            coverSize = coverSize,
            customParameters = value.customFormat,
            handleState = ::handleState
        )
        // The stories-fetched event is sent right after the fetch is requested and only when
        // connected.
        if (connected) {
            viewModel.sendTriggerEvent(
                JOINTrackingEvent.EVENT_STORIES_FETCHED,
                value.alias,
                completion = {
                    joinAnalyticsListener?.let { listener ->
                        it.eventType = TriggerAnalyticsEvents.ThumbnailEvent
                        listener.onTriggerAnalyticsCallback(TriggerAnalyticsEvents.ThumbnailEvent, it)
                    }
                }
            )
        }
    }

    fun checkContentViewed(value: Story, onContentViewed: () -> Unit) {
        val scope = JOINGraph.mainLocalScope
        // Runs on the shared main-thread scope; the callback fires only when the view model
        // reports the story as viewed and the story is also marked read.
        scope.launch {
            if (viewModel.areContentViewed(value) == true) {
                if (value.isRead) {
                    onContentViewed()
                }
            }
        }
    }

    fun isViewOnScreen(view: View): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val xOnScreen = location[0]
        val yOnScreen: Int = location[1]
        val displayWidth: Int = Resources.getSystem().displayMetrics.widthPixels
        val displayHeight: Int = Resources.getSystem().displayMetrics.heightPixels
        // True when the view's on-screen box overlaps the full display, whose size comes from the
        // system resources rather than the window.
        return (xOnScreen != 0
                && xOnScreen < displayWidth
                && xOnScreen + view.width > 0
                && yOnScreen != 0
                && yOnScreen < displayHeight
                && yOnScreen + view.height > 0)
    }

    fun scrollToPositionProgrammatically(position: Int) {
        // While the flag is set, the scroll listener ignores onScrolled, so this scroll is not
        // reported as a user scroll.
        programmaticScroll = true
        this.scrollToPosition(position)
        programmaticScroll = false
    }

    fun restartFetch() {
        // Resetting clears initialized, and this fetch always runs as connected whatever the
        // network state.
        resetState()
        durationDisplayedStartTime = System.currentTimeMillis()
        fetchStories(init, true)
    }

    /**
     * The pre-draw and scroll listeners are removed before they are added so neither is
     * registered twice.
     * Clearing initialized lets the next init assignment fetch again.
     */
    fun resetState() {
        this.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        this.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        this.removeOnScrollListener(scrollListener)
        this.addOnScrollListener(scrollListener)
        this.playerStartTime = 0
        this.thumbnailLoadedCount = 0
        this.clickCount = 0
        this.view50Reported = false
        this.view75Reported = false
        this.view100Reported = false
        this.firstClick = false
        this.initialized = false
        this.durationDisplayedStartTime = System.currentTimeMillis()
        this.dataLoadedTime = 0L
        this.lastFetchTime = 0L
    }

    fun removePreDrawListener() {
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
    }

    fun sendEvent(event: JOINTrackingEvent, source: String? = null) {
        // The payload is a snapshot of the widget's current state; canScrollHorizontally(1) tells
        // whether there is more content to the right.
        val payload = WidgetAnalyticsPayload(
            widgetId = widgetId,
            widgetAlias = init.alias,
            widgetType = widgetType,
            widgetShape = widgetShape,
            widgetLayout = widgetLayout,
            widgetStoryCount = storyCount,
            widgetClickCount = clickCount,
            widgetIsScrollable = canScrollHorizontally(1),
            widgetElementHeight = this.height,
            widgetDataLoadedSource = dataLoadedSource,
            widgetDataLoadingTime = dataLoadedTime,
            widgetDurationDisplayed = durationDisplayedStartTime,
            widgetErrorMessage = errorMessage,
            widgetErrorCode = errorCode
        )
        viewModel.sendWidgetEvent(event, payload, source) {
            // The view model's map is turned back into a tracking event by its event_type value;
            // unknown types are not passed on to the listener.
            val analyticsEvent = JOINTrackingEvent.fromString(it["event_type"].toString())
            if (analyticsEvent != null) {
                joinAnalyticsListener?.joinStoriesAnalyticsCallback(analyticsEvent, it)
            }
        }
    }

    /**
     * false sorts before true, so stories that are not read come first, then by position;
     * (true, 1) and (false, 2) become (false, 2), (true, 1).
     */
    fun List<Story>.sortStories(): List<Story> {
        return this.sortedWith(
            compareBy(Story::isRead, Story::position)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        durationDisplayedStartTime = System.currentTimeMillis()
        // The tracker is attached before the initialized event is sent.
        AnalyticsTracker.attach(context)
        sendEvent(JOINTrackingEvent.EVENT_WIDGET_INITIALIZED)
    }

    override fun onDetachedFromWindow() {
        // Removing the pre-draw listener stops visibility checks while detached; resetState
        // registers it again.
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        super.onDetachedFromWindow()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            // Display time restarts whenever the window becomes visible; INVISIBLE changes
            // nothing.
            View.VISIBLE -> {
                durationDisplayedStartTime = System.currentTimeMillis()
            }

            View.GONE -> {
                viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                viewTreeObserver.addOnPreDrawListener(preDrawListener)
                // Going GONE starts a new tracking session, so every visibility and scroll event
                // can be reported again.
                this.resetState()
            }
        }
    }

    internal fun setContentViewed(value: Story) {
        // Stories that are not read are never passed to the view model.
        if (value.isRead) {
            viewModel.setContentViewed(value)
        }
    }

    fun elapsedSinceFetch(): Long {
        // Gives 0 when no fetch has run since the last reset.
        return if (lastFetchTime > 0L) {
            System.currentTimeMillis() - lastFetchTime
        } else {
            0L
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Only real movement counts, and only after the widget was at least half visible.
            if (dx != 0 || dy != 0) {
                if(!programmaticScroll && view50Reported) {
                    sendEvent(JOINTrackingEvent.EVENT_WIDGET_SCROLLED)
                    // This removes every scroll listener on the view, this one included, so the
                    // scroll event is sent once until resetState adds it back.
                    clearOnScrollListeners()
                }
            }
        }
    }

    /**
     * This block must stay below the listener properties, because Kotlin runs initializers in
     * order and the listeners would still be null above their declarations.
     */
    init {
        // Start visibility tracking immediately in constructor
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        this.addOnScrollListener(scrollListener)
    }
}
