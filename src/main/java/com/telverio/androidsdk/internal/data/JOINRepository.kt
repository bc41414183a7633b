/*
 * Turns the remote stories response into StoryEntity rows, links each one to the requested alias
 * and, unless only stories were asked for, also saves the widget's settings as a WidgetEntity.
 * Every fetch reads its result back from the local source after storing, so callers get database
 * rows whether the call worked or failed. Answers to polls, quizzes and replies pass through here
 * too: each is stored and marked answered locally before it is sent.
 */
package com.telverio.androidsdk.internal.data

import com.telverio.androidsdk.internal.data.local.JOINLocalRepository
import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.OptionsResponse
import com.telverio.androidsdk.internal.data.model.StoriesResponse
import com.telverio.androidsdk.internal.data.model.StoryEntity
import com.telverio.androidsdk.internal.data.model.StoryWithAlias
import com.telverio.androidsdk.internal.data.model.WidgetEntity
import com.telverio.androidsdk.internal.data.remote.JOINRemoteRepository
import retrofit2.HttpException
import java.io.IOException

/**
 * Fetches a widget's stories from the API and keeps them in the database; when the API fails,
 * the stories cached for the alias come back with the error.
 */
internal class JOINRepository(
    private val remoteDataSource: JOINRemoteRepository,
    private val localDataSource: JOINLocalRepository,
) {
    /**
     * The lambda gets the tracking user id that fetchAndStore reads. A null customParameters is
     * sent as an empty mutable map, and a missing team id is sent as an empty string.
     */
    suspend fun fetchStories(
        alias: String,
        fetchStoriesOnly: Boolean,
        customParameters: Map<String, String>?
    ): DataResult<List<StoryEntity>> = fetchAndStore(alias, storeWidget = !fetchStoriesOnly) {
        remoteDataSource.fetchStories(it, teamId(), alias, customParameters.orEmpty().toMutableMap())
    }

    /**
     * Always stores the widget row as well as its stories, because fetchStoriesOnly is passed as
     * false.
     */
    suspend fun fetchStoriesByAlias(
        alias: String,
        customParameters: Map<String, String>?
    ): DataResult<List<StoryEntity>> = fetchStories(alias, false, customParameters)

    /**
     * Without fetchOnlyIfWidgetActive, the cached stories are given without a call.
     */
    suspend fun fetchTriggerStories(
        alias: String,
        fetchOnlyIfWidgetActive: Boolean,
        customParameters: Map<String, String>?,
        coverSize: Pair<Int, Int>?
    ): DataResult<List<StoryEntity>> {
        if (!fetchOnlyIfWidgetActive) {
            return DataResult.Success(localDataSource.getStories(alias))
        }
        // With fetchOnlyIfWidgetActive, the API is called and the widget row is rewritten, the
        // same as in fetchStoriesByAlias.
        return fetchStories(alias, false, customParameters)
    }

    /**
     * The order matters. The response is stored before the update time is set and before the
     * stories are read back, so the Success data is what the database holds for the alias, not the
     * raw response. Only HttpException and IOException become an Error; any other exception
     * reaches the caller. If fetch itself throws, store is never reached.
     */
    private suspend fun fetchAndStore(
        alias: String,
        storeWidget: Boolean,
        fetch: suspend (String?) -> StoriesResponse
    ): DataResult<List<StoryEntity>> = try {
        val response = fetch(localDataSource.getTrackingUserId())
        store(alias, response, storeWidget)
        localDataSource.setLastUpdateDateTime()
        DataResult.Success(localDataSource.getStories(alias))
    } catch (e: HttpException) {
        // An HTTP failure keeps its status code: a 404 gives code 404, with the stories cached for
        // the alias as data.
        DataResult.Error(localDataSource.getStories(alias), e.message(), e.code())
    } catch (e: IOException) {
        // Without an HTTP answer there is no status, so the code is null.
        DataResult.Error(localDataSource.getStories(alias), e.message, null)
    }

    private suspend fun store(alias: String, response: StoriesResponse, storeWidget: Boolean) {
        // Stories and widget are keyed by the response id, and by the alias when the API gives
        // none.
        val widgetId = response.id ?: alias
        // position is the index in the response, so the first story gets 0. Missing strings become
        // empty, and a chapter without timing becomes (0f, 0f).
        val stories = response.stories.orEmpty().mapIndexed { index, story ->
            StoryEntity(
                id = story.id,
                storyVersion = story.version ?: "",
                widgetId = widgetId,
                analyticsId = story.id,
                lastPublishDate = story.lastPublishDate,
                url = story.url ?: "",
                title = story.title ?: "",
                label = story.containersLabel ?: "",
                thumbnail = story.coverObjects?.thumbnail ?: "",
                poster = story.postersPath?.firstFrame ?: "",
                coverType = story.coverObjects?.type?.firstOrNull() ?: "",
                chapters = story.chapters.orEmpty().map { (it.timing?.start ?: 0f) to (it.timing?.end ?: 0f) },
                interactions = story.interactions.orEmpty(),
                position = index,
                hasSound = story.hasSound ?: false,
                hasSubtitles = story.hasSubtitles ?: false
            )
        }
        // Stories are written before the alias and before the story–alias links that refer to
        // them.
        localDataSource.insertStories(stories)
        localDataSource.insertAlias(alias)
        stories.forEach { localDataSource.insertStoryWithAlias(StoryWithAlias(it.id, alias)) }
        if (storeWidget) {
            localDataSource.insertWidget(
                WidgetEntity(
                    id = widgetId,
                    widgetVersion = response.version ?: "",
                    alias = alias,
                    showPlayButton = response.showPlayButton,
                    showFeedStoryCoverAndTitle = response.showFeedStoryCoverAndTitle,
                    spacing = response.spacing,
                    borderColors = response.borderColors,
                    reorderedReadStories = response.reorderedReadStories,
                    playIcon = response.playIcon,
                    borderColor = response.borderColor,
                    enableRead = response.enableRead,
                    borderRadius = response.borderRadius,
                    showLabels = response.showLabels,
                    playerBorderRadius = response.playerBorderRadius,
                    slotsMatched = response.slotsMatched.orEmpty()
                )
            )
        }
    }

    /**
     * Gives an empty string when no team id has been stored.
     */
    private suspend fun teamId(): String = localDataSource.getTeamId() ?: ""

    suspend fun getWidget(widgetId: String): WidgetEntity? = localDataSource.getWidget(widgetId)

    suspend fun deleteStories() = localDataSource.deleteStories(teamId())

    suspend fun setApiKey(apiKey: String?) = localDataSource.setApiKey(apiKey)

    suspend fun storeTeamId(teamId: String) = localDataSource.setTeamId(teamId)

    suspend fun setVideoMuted(muted: Boolean) = localDataSource.setVideoMuted(muted)

    suspend fun getVideoMuted(): Boolean = localDataSource.getVideoMuted()

    suspend fun isContentViewed(key: String): Boolean = localDataSource.isContentViewed(key)

    suspend fun markViewed(key: String) = localDataSource.saveContentViewed(key)

    suspend fun fetchPollResponse(pollId: String): OptionsResponse? = remoteDataSource.fetchPollResponse(pollId)

    /**
     * The answer is stored and marked answered before the network call. It stays recorded locally
     * even when the send reports a failure through error with its code and message.
     */
    suspend fun sendPollResponse(id: String, indexSelected: Int, error: (Int, String?) -> Unit) {
        localDataSource.storeIndexResponse(id, indexSelected)
        localDataSource.interactionAnswered(id)
        remoteDataSource.sendInteractionResponse(id, indexSelected, error)
    }

    /**
     * The local answer is kept under quizId, while the server gets id.
     */
    suspend fun sendQuizResponse(id: String, indexSelected: Int, quizId: String, error: (Int, String?) -> Unit) {
        localDataSource.storeIndexResponse(quizId, indexSelected)
        localDataSource.interactionAnswered(quizId)
        remoteDataSource.sendInteractionResponse(id, indexSelected, error)
    }

    /**
     * Follows the same order as sendPollResponse, but with a text answer and no error callback.
     */
    suspend fun sendReplyResponse(id: String, value: String) {
        localDataSource.storeResponse(id, value)
        localDataSource.interactionAnswered(id)
        remoteDataSource.sendReplyResponse(id, value)
    }

    suspend fun saveInteractionState(id: String, state: InteractionState) =
        localDataSource.saveInteractionState(id, state)

    // A state never saved reads as IGNORED.
    suspend fun getInteractionState(id: String): InteractionState =
        localDataSource.getInteractionState(id) ?: InteractionState.IGNORED

    suspend fun getMyAnswerIndex(id: String): Int? = localDataSource.getMyAnswerIndex(id)

    suspend fun isAnsweredInteraction(id: String): Boolean? = localDataSource.isAnsweredInteraction(id)

    suspend fun getMyAnswer(id: String): String? = localDataSource.getMyAnswer(id)
}
