/*
 * All setters are meant to be called before startPlayback, because the pages read the
 * configuration and listeners when they are bound. Control flows from startPlayback to
 * fetchStories. The fetch result is handled on the main thread by open, which installs a new
 * adapter, and pages then start through playPage. playPage can be reached from the page callback,
 * from the post in open or from onBindViewHolder. stories, playingPosition and storyStartTime are
 * shared by open, playPage, stop and every PageListener. Closing runs close, then the card
 * animation, then stop, which tells the trigger onReset.
 */
package com.telverio.androidsdk.internal.ui.feed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telverio.androidsdk.analytics.FeedConfiguration
import com.telverio.androidsdk.analytics.JoinAnalyticsListener
import com.telverio.androidsdk.analytics.JoinListener
import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.StoryEventPayload
import com.telverio.androidsdk.internal.data.model.StoryOrChapterExitReason
import com.telverio.androidsdk.internal.data.model.WidgetAnalyticsPayload
import com.telverio.androidsdk.internal.ui.JOINStoriesViewModel
import com.telverio.androidsdk.internal.ui.feed.content.ContentPlayer
import com.telverio.androidsdk.internal.ui.feed.model.FeedItem
import com.telverio.androidsdk.internal.ui.feed.model.FeedState
import com.telverio.androidsdk.internal.ui.trigger.TriggerContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The full-screen story player a trigger opens: it sits in the activity's content root, fetches
 * the feed of the trigger's alias and shows one ContentPlayer per story in a horizontal pager,
 * playing only the story on screen. Each page reports to the feed through its FeedListener.
 */
internal class FeedPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * A limit of 1 keeps the neighbouring page on each side bound, so a swipe shows a prepared
     * player. Pages further away may have no view, and getContentPlayer returns null for them.
     */
    val viewPager = ViewPager2(context).apply {
        offscreenPageLimit = 1
    }

    private var feedAnimation: FeedAnimation? = null
    private var feedConfiguration = FeedConfiguration()
    private var triggerListener: TriggerContainer? = null
    private var joinListener: JoinListener? = null
    private var joinAnalyticsListener: JoinAnalyticsListener? = null
    private var widgetPayload: WidgetAnalyticsPayload? = null
    private var stories: List<FeedItem> = emptyList()
    /**
     * -1 means no page is playing. playPage uses this value to skip repeat selections, and
     * onBindViewHolder uses it to start the first page.
     */
    private var playingPosition = -1
    /**
     * Set each time a page starts playing; every PageListener sends it as the story's start time.
     */
    private var storyStartTime = 0L

    /**
     * Looked up on each access from the view's context rather than cached.
     */
    private val viewModel: JOINStoriesViewModel
        get() = JOINGraph.requireViewModel(context)

    /**
     * Each selected page goes to playPage, whether the selection came from a swipe or from
     * setCurrentItem.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            playPage(position)
        }
    }

    /**
     * The player stays hidden until startPlayback. Being clickable stops touches from reaching the
     * views below it.
     */
    init {
        visibility = GONE
        isClickable = true
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(pageCallback)
    }

    fun setFeedAnimation(feedAnimation: FeedAnimation) {
        this.feedAnimation = feedAnimation
    }

    /**
     * The background colour is applied at once; the configuration reaches each page only when that
     * page is bound.
     */
    fun setFeedConfiguration(feedConfiguration: FeedConfiguration) {
        this.feedConfiguration = feedConfiguration
        setBackgroundColor(feedConfiguration.backgroundColor)
    }

    fun setTriggerListener(triggerListener: TriggerContainer) {
        this.triggerListener = triggerListener
    }

    fun setJoinListener(joinListener: JoinListener?) {
        this.joinListener = joinListener
    }

    fun setJoinAnalyticsListener(joinAnalyticsListener: JoinAnalyticsListener?) {
        this.joinAnalyticsListener = joinAnalyticsListener
    }

    fun setWidgetPayload(widgetPayload: WidgetAnalyticsPayload) {
        this.widgetPayload = widgetPayload
    }

    /**
     * Fetches the feed of the alias (apiKey) and opens it at startPosition. With shouldSort the
     * stories not read yet come first, as on the trigger; maxCount <= 0 keeps them all.
     */
    fun startPlayback(
        apiKey: String,
        maxCount: Int,
        startPosition: Int,
        headers: Map<String, String>,
        shouldSort: Boolean
    ) {
        // The player is shown before the fetch returns.
        visibility = VISIBLE
        // The result is switched to Dispatchers.Main before it touches any view.
        viewModel.fetchStories(apiKey, headers) { state ->
            JOINGraph.mainLocalScope.launch(Dispatchers.Main) {
                // States other than Loaded and Empty do nothing here.
                when (state) {
                    is FeedState.Loaded -> open(state.stories, maxCount, startPosition, shouldSort)
                    is FeedState.Empty -> if (state.stories.isNotEmpty()) {
                        open(state.stories, maxCount, startPosition, shouldSort)
                    } else {
                        stop()
                    }

                    else -> Unit
                }
            }
        }
    }

    private fun open(feed: List<FeedItem>, maxCount: Int, startPosition: Int, shouldSort: Boolean) {
        // Unread stories sort before read ones, then by position. For example, (read, 0), (unread,
        // 1) and (unread, 2) play in the order 1, 2, 0.
        val sorted = if (shouldSort) feed.sortedWith(compareBy(FeedItem::isRead, FeedItem::position)) else feed
        // The cut is made after sorting: with maxCount 2, the example above keeps 1 and 2.
        stories = if (maxCount > 0) sorted.take(maxCount) else sorted
        if (stories.isEmpty()) {
            stop()
            return
        }
        // Resetting to -1 stops playPage from skipping a position that matched one from an earlier
        // opening.
        playingPosition = -1
        viewPager.adapter = FeedAdapter()
        // An out-of-range start is clamped. With 3 stories, 7 becomes 2 and -1 becomes 0.
        val position = startPosition.coerceIn(0, stories.lastIndex)
        viewPager.setCurrentItem(position, false)
        // The page of the current item is bound on the next layout; it starts playing then.
        viewPager.post {
            // If the page callback or onBindViewHolder has already started this page, playPage
            // returns early.
            playPage(viewPager.currentItem)
            // Nothing runs when the animation finishes.
            feedAnimation?.animateFeedToCard {}
        }
    }

    /**
     * Pauses the page that was playing and plays the one at position; the trigger follows it.
     */
    private fun playPage(position: Int) {
        // Returns without doing anything for the page already playing, or for a position outside
        // the current list, such as after stop has emptied it.
        if (position == playingPosition || position !in stories.indices) return
        getContentPlayer(playingPosition)?.pausePlayback()
        // If the new page has no view yet, playingPosition stays unchanged so a later bind can
        // still start it.
        val contentPlayer = getContentPlayer(position) ?: return
        playingPosition = position
        storyStartTime = System.currentTimeMillis()
        contentPlayer.startPlayback(true)
        contentPlayer.resumePlayback()
        // The trigger is moved to the same story.
        triggerListener?.onItemSelected(position)
    }

    /**
     * Releases every page's player, empties the pager and hides the feed.
     */
    fun stop() {
        // The pages are reset while their holders are still attached; only pages that have a view
        // are reset.
        for (position in stories.indices) {
            getContentPlayer(position)?.reset()
        }
        stories = emptyList()
        playingPosition = -1
        // Removing the adapter drops every page.
        viewPager.adapter = null
        visibility = GONE
        triggerListener?.onReset()
    }

    /**
     * Relies on the pager's first child being its RecyclerView. Returns null if it is not, or if
     * no holder is laid out at that position.
     */
    fun getContentPlayer(position: Int): ContentPlayer? {
        val recyclerView = viewPager.getChildAt(0) as? RecyclerView ?: return null
        return recyclerView.findViewHolderForAdapterPosition(position)?.itemView as? ContentPlayer
    }

    /**
     * The close event is sent only when a widget payload was set. It carries the exit reason and
     * the id of the playing story, or null if none is playing.
     */
    private fun close(reason: StoryOrChapterExitReason) {
        widgetPayload?.let { payload ->
            viewModel.sendWidgetEvent(
                JOINTrackingEvent.EVENT_WIDGET_PLAYER_CLOSE,
                payload.copy(widgetPlayerCloseReason = reason.reason),
                stories.getOrNull(playingPosition)?.id
            ) { event -> joinAnalyticsListener?.joinStoriesAnalyticsCallback(JOINTrackingEvent.EVENT_WIDGET_PLAYER_CLOSE, event) }
        }
        triggerListener?.hideOverlay()
        val animation = feedAnimation
        // stop runs after the animation finishes, so the player stays visible while it runs;
        // without an animation it stops at once.
        if (animation != null) animation.animateCardToFeed { stop() } else stop()
    }

    /**
     * The adapter reads the stories field at bind time, which is why open and stop replace the
     * adapter whenever they change the list.
     */
    private inner class FeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val contentPlayer = ContentPlayer(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            return object : RecyclerView.ViewHolder(contentPlayer) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val contentPlayer = holder.itemView as ContentPlayer
            val story = stories[position]
            // Each bind creates a new listener, so a recycled player reports for the story it now
            // shows.
            contentPlayer.feedListener = PageListener(position, story)
            contentPlayer.joinAnalyticsListener = joinAnalyticsListener
            contentPlayer.bindStory(story, feedConfiguration)
            // The page on screen may be bound after it was selected: it starts once bound.
            if (position == viewPager.currentItem && playingPosition == -1) {
                post { playPage(position) }
            }
        }

        /**
         * The page count follows the current stories list.
         */
        override fun getItemCount() = stories.size
    }

    /**
     * What one page reports: its events go out with the story and widget payloads, its moves go
     * to the pager, and its links and shopping actions to the app's JoinListener.
     */
    private inner class PageListener(
        private val position: Int,
        private val story: FeedItem
    ) : FeedListener {
        /**
         * This per-page state lasts until the page is bound again.
         */
        private var currentChapter = 0
        private var chapterStartTime = System.currentTimeMillis()
        private var chapterProgress = 0.0
        private var storyProgress = 0.0

        /**
         * Null parameter values are dropped before the payload is built. For example, {"a" to 1,
         * "b" to null} becomes {"a" to 1}.
         */
        private fun payload(params: Map<String, Any?>) = StoryEventPayload(
            id = story.id,
            currentPosition = position,
            currentChapter = currentChapter,
            startViewingTime = storyStartTime,
            startChapterViewingTime = chapterStartTime,
            progressStory = storyProgress,
            progressChapter = chapterProgress,
            payload = params.filterValues { it != null }.mapValues { it.value!! }
        )

        override fun trackEvent(event: JOINTrackingEvent, params: Map<String, Any?>) {
            // The sent event is passed on to the app's analytics listener, if one is set.
            viewModel.sendStoryEvent(event, payload(params), widgetPayload) { sent ->
                joinAnalyticsListener?.joinStoriesAnalyticsCallback(event, sent)
            }
        }

        override fun trackMetric(event: JOINTrackingEvent, count: Int) {
            // The count is widened to Long; no callback is made.
            viewModel.sendMetric(event, count.toLong(), payload(emptyMap()), widgetPayload)
        }

        override fun onChapterChanged(position: Int) {
            currentChapter = position
            // A chapter change also restarts the chapter's viewing time.
            chapterStartTime = System.currentTimeMillis()
        }

        override fun onChapterProgress(chapterProgress: Double, storyProgress: Double) {
            this.chapterProgress = chapterProgress
            this.storyProgress = storyProgress
        }

        override fun onLastChapterViewed() {
            // The trigger marks the story as viewed at this page's position.
            triggerListener?.markStoryViewed(story.id, position)
        }

        override fun onReady() {
            // Only the page on screen passes its readiness on to the trigger.
            if (position == viewPager.currentItem) triggerListener?.onItemSelected(position)
        }

        override fun onPlaybackStarted() {
            // A page that starts playing while it is not the current one, such as a neighbour
            // bound off screen, is paused at once.
            if (position != viewPager.currentItem) getContentPlayer(position)?.pausePlayback()
        }

        override fun onStoryBlocked(isBlocked: Boolean) {
            // While a story is blocked, swiping between stories is turned off.
            viewPager.isUserInputEnabled = !isBlocked
        }

        override fun onError(message: String) {
            // Errors from a page go to the app's onTriggerFetchError.
            joinListener?.onTriggerFetchError(message)
        }

        override fun goToNextStory(reason: StoryOrChapterExitReason) {
            // On the last story, moving to the next one closes the player with the given reason.
            if (position < stories.lastIndex) {
                viewPager.setCurrentItem(position + 1, true)
            } else {
                close(reason)
            }
        }

        override fun goToPreviousStory() {
            // On the first story, moving back does nothing.
            if (position > 0) viewPager.setCurrentItem(position - 1, true)
        }

        override fun closeStory(reason: StoryOrChapterExitReason) {
            // The exit event is sent before the close starts.
            trackEvent(JOINTrackingEvent.EVENT_STORY_EXIT, mapOf("story_exit_reason" to reason.reason))
            close(reason)
        }

        /**
         * The app's JoinListener may take the link; otherwise it opens in the browser.
         */
        override fun openLink(link: String) {
            if (joinListener?.onContentLinkClick(link) == true) return
            try {
                // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that may not be an
                // activity.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                // When no app can open the link, the exception message, or the link itself if
                // there is none, is reported through onError.
                onError(e.message ?: link)
            }
        }

        /**
         * The app's JoinListener has no cart: the offer is not added, and the sheet says so.
         */
        override fun addToCart(offerId: String, onResult: (Boolean) -> Unit) {
            onResult(false)
        }

        override fun seeToCart() {
            // Opening the cart closes the player with the CLOSE_BUTTON reason.
            closeStory(StoryOrChapterExitReason.CLOSE_BUTTON)
        }

        override fun shoppingRedirect(productId: String) {
            // The product id is handed to onContentLinkClick and the result is ignored, so unlike
            // openLink there is no browser fallback.
            joinListener?.onContentLinkClick(productId)
        }
    }
}
