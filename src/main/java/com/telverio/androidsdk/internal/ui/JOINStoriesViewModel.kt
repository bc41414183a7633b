/*
 * Connects the SDK's UI code to a story repository and an analytics repository, running their
 * calls in coroutines. Most methods launch work on JOINGraph.mainLocalScope with the injected
 * ioDispatcher and return at once, so callers get results only through the callbacks they pass in.
 * The suspend getters instead switch to ioDispatcher with withContext and hand back a value, while
 * getInteractionState blocks its thread. Story fetching and viewed-state checks go to helper
 * functions that receive this view model along with the caller's arguments. Two converters turn
 * StoryEntity lists into Story or FeedItem models.
 */
package com.telverio.androidsdk.internal.ui

import com.telverio.androidsdk.analytics.PlayerAnalyticsEvent
import com.telverio.androidsdk.analytics.TriggerAnalyticsEvent
import com.telverio.androidsdk.internal.JOINGraph
import com.telverio.androidsdk.internal.data.JOINAnalyticsRepository
import com.telverio.androidsdk.internal.data.JOINRepository
import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.JOINTrackingEvent
import com.telverio.androidsdk.internal.data.model.OptionsResponse
import com.telverio.androidsdk.internal.data.model.StoryEntity
import com.telverio.androidsdk.internal.data.model.StoryEventPayload
import com.telverio.androidsdk.internal.data.model.WidgetAnalyticsPayload
import com.telverio.androidsdk.internal.ui.feed.model.FeedInfo
import com.telverio.androidsdk.internal.ui.feed.model.FeedItem
import com.telverio.androidsdk.internal.ui.feed.model.FeedState
import com.telverio.androidsdk.internal.ui.trigger.model.Story
import com.telverio.androidsdk.internal.ui.trigger.model.StoryChapter
import com.telverio.androidsdk.internal.ui.trigger.model.TriggerState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * repository is public and analyticsRepository private. ioDispatcher runs every launched or
 * withContext block here, except poll result delivery, getWidget and getInteractionState.
 */
internal class JOINStoriesViewModel(
    val repository: JOINRepository,
    private val analyticsRepository: JOINAnalyticsRepository,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * A null key is passed straight through. Because the store happens in a launched coroutine,
     * nothing here orders it before a fetch started right after this call returns.
     */
    fun updateApiKey(apiKey: String?) {
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            repository.setApiKey(apiKey)
        }
    }

    fun storeJOINTeamId(joinTeamId: String) {
        JOINGraph.mainLocalScope.launch(ioDispatcher) { repository.storeTeamId(joinTeamId) }
    }

    fun fetchStories(
        alias: String,
        customParameters: Map<String, String>,
        handleState: (FeedState) -> Unit
    ) {
        // handleState goes to the helper, which reports the FeedState values. No dispatcher switch
        // happens here, so any move to the main thread must happen in the helper or in the
        // callback.
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            fetchStoriesByAlias(
                handleState,
                this@JOINStoriesViewModel,
                alias,
                customParameters
            )
        }
    }

    /**
     * page has a default but the pageSize after it has none, so a call that relies on page being 0
     * must pass pageSize and the later arguments by name.
     */
    fun fetchStoriesPaged(
        alias: String,
        page: Int = 0,
        pageSize: Int,
        customParameters: Map<String, String>,
        handleState: (FeedState) -> Unit
    ) {
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            // The helper takes customParameters before page and pageSize, which is the reverse of
            // this method's parameter order.
            fetchStoriesAt(
                handleState,
                this@JOINStoriesViewModel,
                alias,
                customParameters,
                page,
                pageSize
            )
        }
    }

    fun fetchTriggerStories(
        alias: String,
        refresh: Boolean,
        maxItems: Int,
        coverSize: Pair<Int, Int>,
        customParameters: Map<String, String> = mapOf(),
        handleState: (TriggerState) -> Unit
    ) {
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            // This call puts handleState first and passes seven arguments, so it resolves to a
            // helper rather than to this method. coverSize comes before maxItems, unlike the
            // parameter order above.
            fetchTriggerStories(
                handleState,
                this@JOINStoriesViewModel,
                alias,
                refresh,
                customParameters,
                coverSize,
                maxItems
            )
        }
    }

    fun sendTrackingUserId(userId: String?) {
        JOINGraph.mainLocalScope.launch(ioDispatcher) { analyticsRepository.setTrackingUserId(userId) }
    }

    fun sendSegmentationKey(value: String?) {
        // The segmentation value goes to updateUserId, which is a separate repository call from
        // setTrackingUserId in sendTrackingUserId.
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            analyticsRepository.updateUserId(value)
        }
    }

    fun setContentViewed(content: Story) {
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            // This two-argument call resolves to a helper that also takes the view model, not to
            // this one-argument method.
            setContentViewed(
                content,
                this@JOINStoriesViewModel
            )
        }
    }

    /**
     * Suspends the caller until the helper's read on ioDispatcher finishes. A null from the helper
     * is returned unchanged.
     */
    suspend fun areContentViewed(content: Story): Boolean? =
        withContext(ioDispatcher) { isContentViewed(this@JOINStoriesViewModel, content) }

    fun saveMuting(muted: Boolean) {
        JOINGraph.mainLocalScope.launch(ioDispatcher) { repository.setVideoMuted(muted) }
    }

    /**
     * The labelled return simply yields the repository value. A null result is passed through to
     * the caller.
     */
    suspend fun getMuting(): Boolean? = withContext(ioDispatcher) { return@withContext repository.getVideoMuted() }

    fun sendStoryEvent(
        event: JOINTrackingEvent,
        storyPayload: StoryEventPayload,
        widgetPayload: WidgetAnalyticsPayload?,
        completion: (Map<String, Any?>) -> Unit
    ) {
        // The completion map comes from the repository. It is invoked in whatever context the
        // repository chooses, since no dispatcher switch happens here.
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            analyticsRepository.sendStoryEvent(event, storyPayload, widgetPayload, completion)
        }
    }

    fun sendFeedEvent(
        eventName: JOINTrackingEvent,
        value: FeedInfo,
        errorMessage: String? = null,
        completion: (PlayerAnalyticsEvent) -> Unit
    ) {
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            analyticsRepository.sendFeedEvent(eventName, value, errorMessage, completion)
        }
    }

    fun sendTriggerEvent(
        eventName: JOINTrackingEvent,
        alias: String,
        storyId: String? = null,
        completion: (TriggerAnalyticsEvent) -> Unit
    ) {
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            analyticsRepository.sendTriggerEvent(
                eventName,
                alias,
                storyId,
                completion
            )
        }
    }

    fun sendWidgetEvent(
        event: JOINTrackingEvent,
        widgetPayload: WidgetAnalyticsPayload,
        storyId: String?,
        completion: (Map<String, Any?>) -> Unit
    ) {
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            analyticsRepository.sendWidgetEvent(event, widgetPayload, storyId, completion)
        }
    }

    /**
     * The parameter is nullable with a default of 0, so an explicit null from a caller reaches the
     * repository unchanged.
     */
    fun sendPageEvent(event: JOINTrackingEvent, pageViewingTime: Long? = 0) {
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            analyticsRepository.sendPageEvent(event, pageViewingTime)
        }
    }

    /**
     * This call is not wrapped in withContext, so the repository runs on the caller's coroutine
     * context.
     */
    suspend fun getWidget(widgetId: String) = repository.getWidget(widgetId)

    /**
     * Maps one-to-one and keeps the order, so an empty list gives an empty list. lastPublishDate
     * becomes storyPublishDate and thumbnail becomes storyImageUrl. Each chapter pair becomes
     * StoryChapter(first, second), so two pairs give two chapters.
     */
    fun convertToStoryModels(list: List<StoryEntity>): List<Story> = list.map { storyEntity ->
        Story(
            id = storyEntity.id,
            analyticsId = storyEntity.analyticsId,
            label = storyEntity.label,
            url = storyEntity.url,
            storyPublishDate = storyEntity.lastPublishDate,
            storyImageUrl = storyEntity.thumbnail,
            coverType = storyEntity.coverType,
            storyChapters = storyEntity.chapters.map { StoryChapter(it.first, it.second) },
            position = storyEntity.position,
            isRead = storyEntity.isRead
        )
    }

    /**
     * Unlike Story, a FeedItem keeps title, poster, interactions and the raw chapter pairs but
     * drops coverType. Order and size match the input list.
     */
    fun convertToUiStories(list: List<StoryEntity>): List<FeedItem> = list.map { storyEntity ->
        FeedItem(
            id = storyEntity.id,
            analyticsId = storyEntity.analyticsId,
            url = storyEntity.url,
            lastPublishDate = storyEntity.lastPublishDate,
            thumbnail = storyEntity.thumbnail,
            title = storyEntity.title,
            label = storyEntity.label,
            poster = storyEntity.poster,
            chapters = storyEntity.chapters,
            interactions = storyEntity.interactions,
            position = storyEntity.position,
            isRead = storyEntity.isRead
        )
    }

    fun fetchPollResponse(pollId: String, completion: (OptionsResponse) -> Unit) {
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            val pollResponse = repository.fetchPollResponse(pollId)
            // The poll result is read on ioDispatcher, then delivered through notifyPollResponse
            // on JOINGraph.defaultDispatcher rather than on the I/O context.
            withContext(JOINGraph.defaultDispatcher) {
                notifyPollResponse(pollResponse, completion)
            }
        }
    }

    /**
     * The error callback is handed to the repository, which decides when to invoke it with an Int
     * and an optional message. This method returns before the send finishes.
     */
    fun sendPollResponse(id: String, indexSelected: Int, error: (Int, String?) -> Unit) {
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            repository.sendPollResponse(
                id,
                indexSelected,
                error
            )
        }
    }

    fun sendQuizResponse(
        id: String,
        indexSelected: Int,
        quizId: String,
        error: (Int, String?) -> Unit
    ) {
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            repository.sendQuizResponse(
                id,
                indexSelected,
                quizId,
                error
            )
        }
    }

    fun sendReplyResponse(id: String, value: String) {
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            repository.sendReplyResponse(
                id,
                value
            )
        }
    }

    fun saveInteractionState(id: String, state: InteractionState) {
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            repository.saveInteractionState(id, state)
        }
    }

    fun sendConversion(conversionName: String, conversionType: String) {
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            analyticsRepository.sendConversion(conversionName, conversionType)
        }
    }

    // Blocks the calling thread until the stored state has been read.
    fun getInteractionState(interactionId: String): InteractionState =
        runBlocking {
            // runBlocking is given no dispatcher, so this repository call runs on the blocked
            // calling thread instead of on ioDispatcher.
            repository.getInteractionState(interactionId)
        }

    /**
     * This getter and the next two suspend the caller while the repository is read on
     * ioDispatcher. Any null returned by the repository reaches the caller as is.
     */
    suspend fun getMyAnswerIndex(interactionId: String): Int? = withContext(ioDispatcher) {
        repository.getMyAnswerIndex(interactionId)
    }

    suspend fun isAnsweredInteraction(id: String): Boolean? = withContext(ioDispatcher) {
        repository.isAnsweredInteraction(id)
    }

    suspend fun getMyAnswer(interactionId: String): String? = withContext(ioDispatcher) {
        repository.getMyAnswer(interactionId)
    }

    fun sendMetric(
        metricName: JOINTrackingEvent,
        value: Long,
        storyEventPayload: StoryEventPayload? = null,
        widgetPayload: WidgetAnalyticsPayload? = null
    ) {
        // Both payloads default to null, so a metric can be sent with only its name and value.
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            analyticsRepository.sendMetrics(metricName, value, storyEventPayload, widgetPayload)
        }
    }

    fun deleteStories() {
        // Deletion is launched and not awaited. Stories read right after this call returns may
        // still include entries that are about to be deleted.
        JOINGraph.mainLocalScope.launch(ioDispatcher) {
            repository.deleteStories()
        }
    }
}
