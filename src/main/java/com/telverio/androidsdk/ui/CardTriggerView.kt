/*
 * Shows stories as cards in a RecyclerView, either as a horizontal list or as a grid, and opens a
 * feed player when a card is clicked. Fetch states reach handleState, which runs on the main
 * thread. There it records load timing and source, merges the caller's cardConfiguration with the
 * stored widget into finalCardConfiguration, re-applies item spacing, optionally sorts, and
 * installs a new CardTriggerAdapter. Setting cardConfiguration swaps the layout manager, and the
 * decoration is chosen from that manager, so applyItemDecoration has to follow
 * updateLayoutManager. The adapter sizes each card from the parent's measured size and reports
 * mount and click analytics through the view model.
 */
package com.telverio.androidsdk.ui

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.telverio.androidsdk.analytics.CardConfiguration
import com.telverio.androidsdk.analytics.CardGridConfiguration
import com.telverio.androidsdk.analytics.CardListConfiguration
import com.telverio.androidsdk.analytics.SizeUnit
import com.telverio.androidsdk.analytics.TriggerAnalyticsEvents
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telverio.androidsdk.AnimationType
import com.telverio.androidsdk.CardOrientation
import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.WidgetAnalyticsPayload
import com.telverio.androidsdk.internal.data.model.WidgetDataSource
import com.telverio.androidsdk.internal.ui.dpToPx
import com.telverio.androidsdk.internal.ui.trigger.card.CardItemView
import com.telverio.androidsdk.internal.ui.trigger.decoration.GridItemDecoration
import com.telverio.androidsdk.internal.ui.trigger.decoration.SlideItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.telverio.androidsdk.internal.mapper.CardConfigurationMapper
import com.telverio.androidsdk.internal.ui.trigger.model.Story
import com.telverio.androidsdk.internal.ui.trigger.model.TriggerState

open class CardTriggerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseTriggerView(context, attrs, defStyleAttr) {

    /**
     * Setting a new configuration only replaces the layout manager; finalCardConfiguration and the
     * decoration keep their old values until the next loaded or cached state arrives.
     */
    var cardConfiguration: CardConfiguration = CardConfiguration()
        set(value) {
            field = value
            updateLayoutManager()
        }

    /**
     * The effective configuration used for spacing, sorting, animation and view tracking; it
     * starts as the initial cardConfiguration and is replaced only by
     * updateFinalCardConfiguration.
     */
    private var finalCardConfiguration: CardConfiguration = cardConfiguration

    /**
     * Decoration and card setup lambdas read through this getter, so they see the current
     * effective configuration each time they run.
     */
    private val finalCardConfigurationSync: CardConfiguration
        get() = finalCardConfiguration

    /**
     * Adapter position of the card whose feed is open; -1 means none, and FeedTriggerAnimation
     * sets it back to -1 when zooming out of the feed.
     */
    internal var selectedPosition: Int = -1

    override var coverSize: Pair<Int, Int> = Pair(375, 677)
    /**
     * These labels default to list values; createLayoutParams switches them to grid values when
     * holders are created for a grid configuration.
     */
    override var widgetType = "list-card"
    override var widgetShape = "card"
    override var widgetLayout = "list"

    override fun onReset() {
    }

    /**
     * While no widget id is set, this skips the call entirely, so any existing decoration stays in
     * place.
     */
    private fun applyItemDecorationIfBound() {
        if (widgetId.isNotEmpty()) applyItemDecoration()
    }

    /**
     * Scrolls the card into view first, then records it as the selected card.
     */
    override fun onItemSelected(position: Int) {
        scrollToPositionProgrammatically(position)
        selectedPosition = position
    }

    override fun handleState(state: TriggerState) {
        // The states come from the fetch's IO work; the adapter and visibility change on the main thread.
        JOINGraph.mainLocalScope.launch(Dispatchers.Main) {
            // LoadingState and any unlisted state do nothing.
            when (state) {
                is TriggerState.LoadingState -> {
                }

                is TriggerState.LoadedState -> {
                    val response = state.stories
                    dataLoadedTime = elapsedSinceFetch()
                    widgetId = state.widgetId
                    storyCount = response.size
                    dataLoadedSource = WidgetDataSource.API
                    // Runs before the decoration and the sort because both read
                    // finalCardConfiguration, which this suspend call may replace with the mapped
                    // widget settings.
                    updateFinalCardConfiguration()
                    applyItemDecorationIfBound()
                    sendEvent(JOINTrackingEvent.EVENT_WIDGET_DATA_LOADED)
                    // Resets the scroll to the first card before the new adapter replaces the old
                    // items.
                    scrollToPositionProgrammatically(0)
                    // shouldSort is nullable; only an explicit true sorts, while null or false
                    // keeps the received order.
                    val storiesToDisplay = if (finalCardConfiguration.shouldSort == true) {
                        response.sortStories()
                    } else {
                        response
                    }
                    // Each load builds a new adapter, and its init block sends the displayed and
                    // mounted events, so every loaded state reports them again.
                    adapter = CardTriggerAdapter(storiesToDisplay)
                    joinListener?.onTriggerFetchSuccess(storiesToDisplay.size)
                }

                is TriggerState.CachedState -> {
                    val cachedResponse = state.stories
                    dataLoadedTime = elapsedSinceFetch()
                    widgetId = state.widgetId
                    storyCount = cachedResponse.size
                    dataLoadedSource = WidgetDataSource.CACHE
                    // A cached state carries the fetch error, so the message and code are kept for
                    // analytics even when stale stories are still shown.
                    errorMessage = state.message
                    errorCode = state.code
                    sendEvent(JOINTrackingEvent.EVENT_WIDGET_DATA_LOADED)

                    // Notify the error through the listener
                    joinListener?.onTriggerFetchError(state.message)

                    // If we still have cached data to display, show it
                    if (cachedResponse.isEmpty()) {
                        // With nothing cached, the view is hidden, no adapter is created and only
                        // the error event is sent.
                        visibility = View.GONE
                        // Track the event
                        sendEvent(JOINTrackingEvent.EVENT_WIDGET_ERROR)
                        return@launch
                    } else {
                        updateFinalCardConfiguration()
                        applyItemDecorationIfBound()
                        val storiesToDisplay = if (finalCardConfiguration.shouldSort == true) {
                            cachedResponse.sortStories()
                        } else cachedResponse
                        // The cached stories are shown with the same configuration, spacing and
                        // sorting as a normal load, but the error event is still sent afterwards.
                        adapter = CardTriggerAdapter(storiesToDisplay)
                        // Track the event
                        sendEvent(JOINTrackingEvent.EVENT_WIDGET_ERROR)
                    }
                }

                is TriggerState.EmptyState -> {
                    // Only the listener is told; the view's visibility and adapter are left
                    // unchanged.
                    joinListener?.onTriggerFetchEmpty()
                }

                else -> Unit
            }
        }
    }

    private suspend fun updateFinalCardConfiguration() {
        // With a widget id, the stored widget is loaded from the view model and mapped over the
        // caller's cardConfiguration; without one, the caller's configuration is used as is.
        finalCardConfiguration = if (widgetId.isNotEmpty()) {
            val widgetEntity = viewModel.getWidget(widgetId)
            CardConfigurationMapper.map(cardConfiguration, widgetEntity)
        } else {
            cardConfiguration
        }
    }

    /**
     * Marks the story with this id as read only once; an unknown id or an already read story
     * returns without any change.
     */
    override fun markStoryViewed(storyId: String, position: Int) {
        val cardAdapter = adapter as? CardTriggerAdapter ?: return
        val stories = cardAdapter.stories
        val story = stories.firstOrNull { it.id == storyId } ?: return
        if (story.isRead) return
        story.isRead = true
        setContentViewed(story)
        // When sorting is on, the read flag can move the story, so the whole list is re-sorted and
        // fully refreshed; otherwise only the given position is redrawn.
        if (finalCardConfiguration.shouldSort == true) {
            val sortedStories = stories.sortStories()
            cardAdapter.updateStories(sortedStories, 0)
            adapter?.notifyDataSetChanged()
        } else {
            adapter?.notifyItemChanged(position)
        }
    }

    /**
     * Re-enables the clicks that the card click handler turns off when it opens the feed.
     */
    override fun hideOverlay() {
        setAllItemsClickable(true)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Refetches with connected = false after a configuration change; the resulting state
        // builds a new adapter whose holders are sized from the newly measured parent.
        fetchStories(init, connected = false)
    }

    internal fun updateLayoutManager() {
        // Grids take columnCount from a CardGridConfiguration and fall back to 2 columns if the
        // configuration is not that subtype; every other orientation gets a horizontal linear
        // manager.
        if (cardConfiguration.orientation == CardOrientation.GRID) {
            val columnCount =
                cardConfiguration.let { (it as? CardGridConfiguration)?.columnCount ?: 2 }
            layoutManager = GridLayoutManager(context, columnCount)
        } else {
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            ).apply {
                // Disable initial prefetching
                initialPrefetchItemCount = 0
            }
        }
    }

    internal fun applyItemDecoration() {
        // Only index 0 is removed, which matches this method adding a single decoration each time.
        if (itemDecorationCount > 0) {
            removeItemDecorationAt(0)
        }
        if (widgetId.isEmpty()) return
        // GridLayoutManager is tested first because it extends LinearLayoutManager; with the
        // branches swapped, grids would get the slide decoration.
        when (val lm = layoutManager) {
            is GridLayoutManager -> {
                // When the configuration leaves spacing null it defaults to 8 for grids and 3 for
                // lists; the lambda is read during layout, so a new finalCardConfiguration applies
                // without re-adding the decoration.
                val decoration = GridItemDecoration(
                    spanCount = lm.spanCount, spacingProvider = {
                        finalCardConfigurationSync.spacing ?: 8
                    })
                addItemDecoration(decoration)
            }

            is LinearLayoutManager -> {
                val decoration = SlideItemDecoration(spacingProvider = {
                    finalCardConfigurationSync.spacing ?: 3
                })
                addItemDecoration(decoration)
            }
        }
    }

    /**
     * Creating this adapter counts as displaying the widget: init sends the displayed event and
     * the mounted event, forwarding the latter only if an analytics listener is set.
     */
    inner class CardTriggerAdapter(
        var stories: List<Story>
    ) : RecyclerView.Adapter<CardTriggerViewHolder>() {

        init {
            sendEvent(JOINTrackingEvent.EVENT_WIDGET_DISPLAYED)
            viewModel.sendTriggerEvent(
                JOINTrackingEvent.EVENT_WIDGET_MOUNTED,
                init.alias
            ) { source ->
                joinAnalyticsListener?.let {
                    source.eventType = TriggerAnalyticsEvents.WidgetMounted
                    it.onTriggerAnalyticsCallback(
                        TriggerAnalyticsEvents.WidgetMounted, source
                    )
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardTriggerViewHolder {
            val cardView = CardItemView(parent.context)
            // Relies on the parent's measured size, so holders created before measurement get
            // percentage-based sizes computed from 0.
            cardView.layoutParams = createLayoutParams(parent.measuredWidth, parent.measuredHeight)
            return CardTriggerViewHolder(cardView)
        }

        private fun createLayoutParams(
            parentWidth: Int, parentHeight: Int
        ): ViewGroup.LayoutParams {
            // Sizing follows cardConfiguration rather than finalCardConfiguration, and any
            // configuration that is neither grid nor list throws.
            return when (val config = cardConfiguration) {
                is CardGridConfiguration -> {
                    widgetType = "grid-card"
                    widgetLayout = "grid"
                    createGridLayoutParams(config, parentWidth)
                }

                is CardListConfiguration -> {
                    widgetType = "list-card"
                    widgetLayout = "list"
                    createListLayoutParams(config, parentHeight)
                }

                else -> throw IllegalArgumentException("CardGridConfiguration or CardListConfiguration required")
            }
        }

        private fun createGridLayoutParams(
            config: CardGridConfiguration, parentWidth: Int
        ): ViewGroup.LayoutParams {
            // Grid cards always fill their column width; only the height varies, either a fixed dp
            // height or one derived from the column width.
            return if (config.itemSize.sizeUnit == SizeUnit.Dp) {
                RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dpToPx(config.itemSize.value.toInt())
                )
            } else {
                val spacing = finalCardConfigurationSync.spacing ?: 8
                val totalSpacing = spacing * (config.columnCount - 1)
                val availableWidth = parentWidth - paddingLeft - paddingRight
                // Item height derived from the width available to each column
                val itemWidth = ((availableWidth - totalSpacing) / (config.columnCount * config.itemSize.value)).toInt()
                RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, itemWidth
                )
            }
        }

        private fun createListLayoutParams(
            config: CardListConfiguration, parentHeight: Int
        ): ViewGroup.LayoutParams {
            // List cards always fill the height; their width is a dp value or a fraction of the
            // available height, so 600 px with a value of 0.6 gives 360 px.
            return if (config.cardWidth.sizeUnit == SizeUnit.Dp) {
                RecyclerView.LayoutParams(
                    dpToPx(config.cardWidth.value.toInt()), ViewGroup.LayoutParams.MATCH_PARENT
                )
            } else {
                val availableHeight = parentHeight - paddingTop - paddingBottom
                val itemHeight = (availableHeight * config.cardWidth.value).toInt()
                RecyclerView.LayoutParams(
                    itemHeight, ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }

        override fun onBindViewHolder(holder: CardTriggerViewHolder, position: Int) {
            if (stories.isNotEmpty()) {
                holder.bindStory(stories, position)
                // Only the card at position 0 starts the configured animation.
                if (position == 0) {
                    holder.cardView.startAnimation(finalCardConfiguration.animationType)
                }
            }
        }

        override fun onViewRecycled(holder: CardTriggerViewHolder) {
            // Resetting to NONE keeps a holder reused at another position from carrying over the
            // first card's animation.
            holder.cardView.startAnimation(AnimationType.NONE)
            super.onViewRecycled(holder)
        }

        override fun getItemCount() = stories.size

        fun updateStories(newStories: List<Story>, position: Int) {
            stories = newStories
            // Reports changes only, not insertions or removals, starting at position for as many
            // items as the new list holds.
            notifyItemRangeChanged(position, newStories.size)
        }
    }

    inner class CardTriggerViewHolder(
        val cardView: CardItemView
    ) : RecyclerView.ViewHolder(cardView) {

        fun bindStory(stories: List<Story>, position: Int) {
            val story = stories[position]
            // A FeedTriggerAnimation is built on every bind for this position and holder, and
            // handed to the player only when the card is clicked.
            val feedAnimation = FeedTriggerAnimation(this@CardTriggerView, position, this)
            // The callback counts thumbnails as they finish loading.
            cardView.setupUI(story, finalCardConfigurationSync) {
                thumbnailLoadedCount++
            }
            // A click disables all items until hideOverlay re-enables them, presses the card and
            // records the click before opening the feed.
            cardView.setOnClickListener {
                playerStartTime = System.currentTimeMillis()
                clickCount++
                setAllItemsClickable(false)
                cardView.animatePress()
                sendEvent(JOINTrackingEvent.EVENT_WIDGET_CLICK, story.id)

                // The first click in this view's lifetime sends a first-click event and sets
                // firstClick; every later click sends an additional-click event.
                if (!firstClick) {
                    viewModel.sendTriggerEvent(
                        JOINTrackingEvent.EVENT_FIRST_CLICK_ON_WIDGET,
                        init.alias,
                        story.id
                    ) { source ->
                        joinAnalyticsListener?.let {
                            source.eventType = TriggerAnalyticsEvents.FirstClick
                            it.onTriggerAnalyticsCallback(
                                TriggerAnalyticsEvents.FirstClick, source
                            )
                        }
                    }
                    firstClick = true
                } else {
                    viewModel.sendTriggerEvent(
                        JOINTrackingEvent.EVENT_ADDITIONAL_CLICK_ON_WIDGET,
                        init.alias,
                        story.id
                    ) { source ->
                        joinAnalyticsListener?.let {
                            source.eventType = TriggerAnalyticsEvents.AdditionalClick
                            it.onTriggerAnalyticsCallback(
                                TriggerAnalyticsEvents.AdditionalClick, source
                            )
                        }
                    }
                }

                // Playback starts only when a player is present; before starting at this card's
                // position, it gets this card's animation, the listeners and a snapshot of the
                // widget analytics.
                player?.let { feedPlayer ->
                    feedPlayer.setFeedAnimation(feedAnimation)
                    feedPlayer.setFeedConfiguration(playerConfiguration)
                    feedPlayer.setTriggerListener(this@CardTriggerView)
                    feedPlayer.setJoinListener(joinListener)
                    feedPlayer.setJoinAnalyticsListener(joinAnalyticsListener)
                    feedPlayer.setWidgetPayload(
                        WidgetAnalyticsPayload(
                            widgetId = widgetId, widgetAlias = init.alias, widgetType = widgetType,
                            widgetShape = widgetShape, widgetLayout = widgetLayout, widgetStoryCount = storyCount,
                            widgetClickCount = clickCount,
                            widgetIsScrollable = canScrollHorizontally(1),
                            widgetElementHeight = height, widgetDataLoadedSource = dataLoadedSource,
                            widgetDataLoadingTime = dataLoadedTime, widgetDurationDisplayed = durationDisplayedStartTime,
                            playerStartTime = playerStartTime
                        )
                    )
                    feedPlayer.startPlayback(
                        apiKey = init.alias,
                        maxCount = init.maxItems,
                        startPosition = position,
                        headers = init.customFormat,
                        shouldSort = finalCardConfiguration.shouldSort ?: false
                    )
                }
            }
            // The viewed marker is set only through checkContentViewed's callback, using
            // trackContentViewed from the effective configuration.
            checkContentViewed(story) {
                cardView.setContentViewed(finalCardConfiguration.trackContentViewed)
            }
        }
    }
}
