/*
 * Shows a horizontal row of story bubbles that is driven by TriggerState updates, and opens the
 * player on the story the user taps. handleState receives cached or API stories on the main scope,
 * refreshes the merged configuration, optionally sorts the stories by viewed state, and installs a
 * fresh BubbleTargetAdapter; creating that adapter reports the display and mount events. Each
 * bound holder wires a click that disables all items, sends click analytics, configures the player
 * with listeners and a WidgetAnalyticsPayload, and starts it at the tapped index; onLoadingStop
 * later re-enables the items through loadingStopCallback. finalBubbleConfiguration is shared
 * state, rebuilt from bubbleConfiguration and, once widgetId is non-empty, from the stored widget.
 */
package com.telverio.androidsdk.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import api.BubbleConfiguration
import api.TriggerAnalyticsEvents
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.WidgetAnalyticsPayload
import com.telverio.androidsdk.internal.data.model.WidgetDataSource
import com.telverio.androidsdk.internal.ui.feed.FeedAnimation
import com.telverio.androidsdk.internal.ui.trigger.bubble.BubbleView
import com.telverio.androidsdk.internal.ui.trigger.decoration.SlideItemDecoration
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mapper.CardConfigurationMapper
import trigger.Story
import trigger.TriggerState

/**
 * A custom RecyclerView implementation for displaying story trigger bubbles in a horizontal scroll.
 * This view handles both cached and API-loaded story bubbles, managing their display and interaction.
 */
class BubbleTriggerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTriggerView(context, attrs, defStyleAttr) {

    /**
     * ViewHolder class that manages the presentation of individual story bubbles.
     * Handles bubble styling, click events, and story content management.
     */
    inner class BubbleTargetViewHolder(item: BubbleView) : RecyclerView.ViewHolder(item) {

        /**
         * Kept public so the adapter (first-item margin), the click handler and the exit animation
         * can all reach the bubble of a given holder.
         */
        val bubbleView: BubbleView

        init {
            bubbleView = item
        }

        /**
         * Binds the story at the given position to the bubble view, setting up styling and interaction behavior.
         *
         * @param stories List of story trigger items to be displayed
         */
        fun bind(stories: List<Story>, position: Int) {
            // position comes from RecyclerView and must be a valid index into stories; each bind
            // creates a new FeedTriggerAnimation that captures this holder and position.
            val story = stories[position]
            val joinFeedTriggerAnimation =
                FeedTriggerAnimation(view = this@BubbleTriggerView, position, this)
            // getFinalBubbleConfigurationSync blocks the calling thread while it re-merges the
            // configuration, so every bind reads the current settings; the completion callback
            // adds each loaded thumbnail to thumbnailLoadedCount.
            bubbleView.setupUI(story, getFinalBubbleConfigurationSync()) {
                thumbnailLoadedCount += 1
            }
            bubbleView.setOnClickListener {
                onItemClick(this@BubbleTriggerView, this, story, joinFeedTriggerAnimation, position, it)
            }
            // When checkContentViewed invokes its callback, the viewed indicator is shown unless
            // showViewedIndicator is explicitly false, so a null value counts as showing it.
            checkContentViewed(story) {
                if (getFinalBubbleConfigurationSync().showViewedIndicator != false) {
                    bubbleView.setContentViewed()
                }
            }


        }

        /**
         * Items stay unclickable and this bubble shows its spinner from here until onLoadingStop
         * runs loadingStopCallback and calls setAllItemsClickable(true).
         */
        private fun onItemClick(
            thisView: BubbleTriggerView,
            holder: BubbleTargetViewHolder,
            triggerItem: Story,
            joinFeedTriggerAnimation: FeedTriggerAnimation,
            position: Int,
            it: View
        ) {
            // The timestamp is taken before the payload is built, so widgetLoadingDuration below
            // carries the time of this click.
            thisView.playerStartTime = System.currentTimeMillis()
            // Incremented before the payload is built, so the payload counts this tap: after two
            // earlier taps it reports 3.
            clickCount = clickCount.plus(1)
            setAllItemsClickable(false)
            holder.bubbleView.showLoading()
            sendEvent(JOINTrackingEvent.EVENT_WIDGET_CLICK, triggerItem.storyId)
            // firstClick splits the analytics: the first tap on this view sends the first-click
            // event and sets the flag, and every later tap sends the additional-click event.
            if (!thisView.firstClick) {

                viewModel.sendTriggerEvent(
                    JOINTrackingEvent.EVENT_FIRST_CLICK_ON_WIDGET,
                    init.projectId,
                    triggerItem.trackingId
                ) { event ->

                    joinAnalyticsListener?.let {
                        // The event type is set on the event before the listener receives it, and
                        // the callback only runs when an analytics listener is attached.
                        val analyticsEvent = TriggerAnalyticsEvents.FirstClick
                        event.setEventType(analyticsEvent)
                        it.onTriggerAnalyticsCallback(analyticsEvent, event)
                    }


                }
                thisView.firstClick = true

            } else {
                viewModel.sendTriggerEvent(
                    JOINTrackingEvent.EVENT_ADDITIONAL_CLICK_ON_WIDGET,
                    init.projectId,
                    triggerItem.trackingId
                ) { event ->

                    joinAnalyticsListener?.let {
                        // Same pattern as the first click, tagged AdditionalClick.
                        val analyticsEvent = TriggerAnalyticsEvents.AdditionalClick
                        event.setEventType(analyticsEvent)
                        it.onTriggerAnalyticsCallback(analyticsEvent, event)
                    }
                }


            }
            // player is nullable, so when no player is attached every setter and start is skipped;
            // the animation, listeners and payload are all set before start is called.
            thisView.player?.setFeedAnimation(joinFeedTriggerAnimation)

            thisView.player?.setFeedConfiguration(thisView.playerConfiguration)
            thisView.player?.setTriggerListener(thisView)
            thisView.player?.setJoinListener(thisView.joinListener)
            thisView.player?.setJoinAnalyticsListener(thisView.joinAnalyticsListener)
            // hasMoreStoriesSwiped is true while the row can still scroll toward its end, meaning
            // not every bubble is visible; storyCount fills both totalStories and
            // availableStoriesCount.
            thisView.player?.setWidgetPayload(
                WidgetAnalyticsPayload(
                    widgetId = thisView.widgetId,
                    projectId = thisView.init.projectId,
                    widgetType = thisView.widgetType,
                    widgetShape = thisView.widgetShape,
                    widgetLayout = thisView.widgetLayout,
                    totalStories = thisView.storyCount,
                    clickCount = thisView.clickCount,
                    hasMoreStoriesSwiped = canScrollHorizontally(1),
                    availableStoriesCount = thisView.storyCount,
                    widgetHeight = thisView.height,
                    dataLoadedSource = thisView.dataLoadedSource,
                    dataLoadedTime = thisView.dataLoadedTime,
                    durationDisplayedStartTime = thisView.durationDisplayedStartTime,
                    widgetLoadingDuration = thisView.playerStartTime
                )
            )


            // position is the index in the adapter's list, which may already be sorted; a null
            // sortByViewed is passed as false.
            thisView.player?.start(
                init.projectId,
                init.maxStories,
                position,
                init.parameters,
                finalBubbleConfiguration.sortByViewed ?: false
            )

            // Assigned on every click, so when loading stops only the most recently tapped bubble
            // is re-enabled and loses its spinner.
            thisView.loadingStopCallback = {
                holder.bubbleView.setEnabled(true)
                holder.bubbleView.hideLoading()
            }
        }


        /**
         * Ties the player's open and close transitions to the bubble row, using the tapped
         * position as the fallback story index.
         */
        inner class FeedTriggerAnimation(
            private val view: BubbleTriggerView,
            private val position: Int,
            private val holder: BubbleTargetViewHolder
        ) : FeedAnimation {
            override fun animateFromBubble(onFinish: () -> Unit) {
                // The pager's current item, which is the story the user ended on, overrides the
                // tapped position: tapped 2 and swiped to 5 zooms back to bubble 5. When the
                // player or pager is null, the tapped position is used.
                val lastFinalPosition =
                    view.player?.viewPager?.currentItem ?: position
                val viewHolderCurrent =
                    view.findViewHolderForAdapterPosition(lastFinalPosition) as? BubbleTargetViewHolder
                // Falls back to the root view when the bubble of the current story is not laid out
                val target: View? = viewHolderCurrent?.bubbleView ?: view.rootView ?: view.rootView
                // zoomOutTo runs only when both the player and the content player for that page
                // exist; otherwise onFinish is not invoked from here.
                view.player?.let { player ->
                    val lastPosition =
                        view.player?.viewPager?.currentItem ?: position
                    player.getContentPlayer(lastPosition)
                        ?.let { captureLayout ->
                            view.zoomOutTo(captureLayout, target!!, onFinish)
                        }
                }
                // Cleared in every case, discarding the position recorded by onPositionChanged.
                view.pendingPosition = -1
            }

            /**
             * Zooms from the tapped bubble's image into the content player at the tapped position;
             * onFinish runs only if that content player exists.
             */
            override fun animateFromImage(onFinish: () -> Unit) {

                view.player?.getContentPlayer(position)?.let { finalCapturePrsntation ->
                    view.zoomIn(
                        holder.bubbleView.getImageView(),
                        finalCapturePrsntation
                    ) { onFinish() }
                }
            }
        }

    }

    /**
     * Adapter for managing the collection of trigger items and their display.
     */
    inner class BubbleTargetAdapter(stories: List<Story>) :
        RecyclerView.Adapter<BubbleTriggerView.BubbleTargetViewHolder>() {

        /**
         * Mutable so replaceStories can swap the list; updateStoryViewed reads it to find a story
         * by id.
         */
        var stories: List<Story> = stories

        init {
            // These events fire whenever an adapter is constructed, and handleState builds a new
            // one for each cached or loaded state with stories, so each such state reports display
            // and mount again.
            sendEvent(JOINTrackingEvent.EVENT_WIDGET_DISPLAYED)
            viewModel.sendTriggerEvent(JOINTrackingEvent.EVENT_WIDGET_MOUNTED, init.projectId) { event ->

                joinAnalyticsListener?.let {
                    val analyticsEvent = TriggerAnalyticsEvents.WidgetMounted
                    event.setEventType(analyticsEvent)
                    it.onTriggerAnalyticsCallback(analyticsEvent, event)
                }


            }

        }


        override fun getItemCount(): Int {
            return stories.size
        }

        override fun onBindViewHolder(holder: BubbleTriggerView.BubbleTargetViewHolder, position: Int) {
            // With an empty list nothing is bound at all.
            if (stories.isNotEmpty()) {
                holder.bind(stories, position)
                // Only the holder bound at position 0 receives firstItemMargin, which offsets the
                // start of the row.
                if (position == 0) {
                    val lightningBerry =  finalBubbleConfiguration.firstItemMargin
                    holder.bubbleView.applyFirstItemMargin(lightningBerry)
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BubbleTriggerView.BubbleTargetViewHolder {
            // Bubbles are built in code with wrap-content size; viewType is ignored, so every row
            // uses the same holder type.
            val bubbleView = BubbleView(parent.context)
            bubbleView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            return BubbleTargetViewHolder(bubbleView)
        }

        /**
         * Replaces the entire story list with new data and notifies the changed range.
         *
         * @param newStories List of new story items to be displayed
         */
        fun replaceStories(newStories: List<Story>, position: Int) {
            this.stories = newStories
            // Notifies from position across newStories.size items; called with 0, this covers the
            // whole new list.
            this.notifyItemRangeChanged(position, newStories.size)
        }


    }

    // Manages horizontal scrolling behavior of the bubble list
    private val layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    /**
     * A no-op by default, so onLoadingStop before any click only re-enables the items.
     */
    private var loadingStopCallback: () -> Unit = {}
    /**
     * -1 means no pending position; onPositionChanged sets it and the exit animation resets it.
     */
    private var pendingPosition = -1
    /**
     * The setter recomputes in a coroutine on the main scope, so finalBubbleConfiguration reflects
     * the new value only after that coroutine runs; the synchronous readers recompute on their
     * own.
     */
    var bubbleConfiguration: BubbleConfiguration = BubbleConfiguration()
        set(value) {
            field = value
            JOINGraph.mainLocalScope.launch {
                updateFinalBubbleConfiguration()
            }
        }

    /**
     * Starts as the same instance as the initial bubbleConfiguration until the first merge.
     */
    var finalBubbleConfiguration: BubbleConfiguration = bubbleConfiguration
    override var widgetType: String = "list-bubble"
    override var widgetShape: String = "bubble"
    override var widgetLayout: String = "list"
    override var coverSize = Pair(150, 150)
    init {
        // -1 is MATCH_PARENT in both dimensions.
        setLayoutParams(RecyclerView.LayoutParams(-1, -1))
        // Zero turns off the initial item prefetch that applies when this list is nested inside
        // another RecyclerView.
        layoutManager.setInitialPrefetchItemCount(0)
        setLayoutManager(this.layoutManager)
    }
    /**
     * Blocks the caller until the widget lookup and merge finish, then returns the result; used
     * from bind, the viewed-indicator check and the spacing lambda.
     */
    private fun getFinalBubbleConfigurationSync(): BubbleConfiguration = runBlocking {
        updateFinalBubbleConfiguration()
        finalBubbleConfiguration
    }
    /**
     * Scrolls the row to the story the player moved to and remembers that index as pending.
     */
    override fun onPositionChanged(position: Int){
        scrollToPositionProgrammatically(position)
        pendingPosition = position

    }
    override fun onLoadingStart() {

    }

    /**
     * Every branch runs on JOINGraph.mainLocalScope; LoadingState changes nothing.
     */
    override fun handleState(state: TriggerState) {

        JOINGraph.mainLocalScope.launch {
            when (state) {
                is TriggerState.CachedState -> {
                    val stories = state.stories
                    // The load metrics are recorded before any UI work, so the data-loaded event
                    // and later payloads can read them.
                    dataLoadedTime = elapsedSinceFetch()
                    widgetId = state.widgetId
                    storyCount = stories.size
                    dataLoadedSource = WidgetDataSource.CACHE
                    errorMessage = state.errorMessage
                    errorCode = state.errorCode
                    sendEvent(JOINTrackingEvent.EVENT_WIDGET_DATA_LOADED)
                    // The cached state carries an error, so the listener is told of the fetch
                    // error even when cached stories are shown.
                    joinListener?.onTriggerFetchError(state.errorMessage)

                    // An empty cached list hides the whole view instead of installing an adapter.
                    if (stories.isNotEmpty()) {
                        // widgetId has just been set, so the merge now includes the stored widget,
                        // and sortByViewed below comes from it.
                        runBlocking {
                            updateFinalBubbleConfiguration()
                        }
                        val storyListFinalList = if (finalBubbleConfiguration.sortByViewed == true) {
                            sortStories(stories)
                        } else {
                            stories
                        }
                        setAdapter(BubbleTargetAdapter(storyListFinalList))
                    } else {
                        setVisibility(View.GONE)
                    }
                    // Sent for every cached state, after the adapter is set or the view is hidden.
                    sendEvent(JOINTrackingEvent.EVENT_WIDGET_ERROR)


                }

                is TriggerState.LoadingState -> {
                }

                is TriggerState.LoadedState -> {
                    val stories = state.stories
                    dataLoadedTime = elapsedSinceFetch()
                    widgetId = state.widgetId
                    storyCount = stories.size
                    dataLoadedSource = WidgetDataSource.API

                    runBlocking {
                        updateFinalBubbleConfiguration()
                    }
                    // widgetId is now non-empty, so the spacing decoration can be added, even if
                    // the attempt in onAttachedToWindow was skipped.
                    setupUI()
                    sendEvent(JOINTrackingEvent.EVENT_WIDGET_DATA_LOADED)
                    // Resets the row to the first bubble before the new adapter replaces the old
                    // one.
                    scrollToPositionProgrammatically(0)

                    val storyListFinalList = if (finalBubbleConfiguration.sortByViewed == true) {
                        sortStories(stories)
                    } else {
                        stories
                    }
                    setAdapter(BubbleTargetAdapter(storyListFinalList))
                    // Reports the size of the list actually handed to the adapter.
                    joinListener?.onTriggerFetchSuccess(storyListFinalList.size)

                }

                is TriggerState.EmptyState ->

                    joinListener?.onTriggerFetchEmpty()
            }
        }
    }

    /**
     * Runs the callback set by the last click first, then re-enables every item.
     */
    override fun onLoadingStop() {
        loadingStopCallback.invoke()
        setAllItemsClickable(true)
    }

    /**
     * Nothing happens when there is no bubble adapter, the id is not in its list, or the story is
     * already viewed, so repeated calls neither re-sort nor redraw. isViewed is changed on the
     * Story object held in the adapter list. With sorting on, the whole list is re-sorted and
     * redrawn; otherwise only lastAccessedIndex is redrawn.
     */
    override fun updateStoryViewed(lastAccessedId: String, lastAccessedIndex: Int) {
        (adapter as? BubbleTargetAdapter)?.let {
            val stories = it.stories
            val lastFinalStory = stories.firstOrNull { lastFinalStory ->
                lastFinalStory.storyId == lastAccessedId
            } ?: return
            if (lastFinalStory.isViewed) return
            lastFinalStory.isViewed = true
            setContentViewed(lastFinalStory)
            if (finalBubbleConfiguration.sortByViewed == true) {
                (adapter as? BubbleTargetAdapter)?.replaceStories(sortStories(stories), 0)
                adapter?.notifyDataSetChanged()
            } else adapter?.notifyItemChanged(lastAccessedIndex)

        }
    }




    /**
     * Attempts to add the spacing decoration whenever the view is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupUI()
    }

    private fun setupUI() {
        // Adds at most one decoration, and only once widgetId is known; the lambda reads spacing
        // each time it is called and falls back to 12 when spacing is null.
        if (this.itemDecorationCount < 1 && widgetId.isNotEmpty()) {
            this@BubbleTriggerView.addItemDecoration(SlideItemDecoration {  getFinalBubbleConfigurationSync().spacing ?: 12})
        }
    }

    // Merges the stored widget settings into the bubble configuration when a widget id is known
    private suspend fun updateFinalBubbleConfiguration() {

        // With an empty widgetId the result is bubbleConfiguration itself; otherwise the stored
        // widget is fetched and CardConfigurationMapper merges it into the base configuration.
        finalBubbleConfiguration =  if (widgetId.isNotEmpty()) {
            val widget = viewModel.getWidget(widgetId)
            CardConfigurationMapper.map(bubbleConfiguration, widget)
        } else {
            bubbleConfiguration
        }

    }

}
