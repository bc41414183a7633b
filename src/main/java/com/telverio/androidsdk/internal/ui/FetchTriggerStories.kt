/*
 * Fetches trigger stories for an alias and reports TriggerState values to handleState. It emits
 * LoadingState first, then LoadedState, EmptyState or CachedState depending on the result. Success
 * stories are converted to story models and capped to maxStories. An error keeps whatever stories
 * the result still held as a cached state.
 */
package com.telverio.androidsdk.internal.ui

import com.telverio.androidsdk.internal.data.DataResult
import com.telverio.androidsdk.internal.ui.trigger.model.TriggerState

internal suspend inline fun fetchTriggerStories(
    noinline handleState: (TriggerState) -> Unit,
    storiesViewModel: JOINStoriesViewModel,
    alias: String,
    force: Boolean,
    customParameters: Map<String, String>?,
    coverSize: Pair<Int, Int>?,
    maxStories: Int
) {
    handleState(TriggerState.LoadingState)

    // The force flag is forwarded as fetchOnlyIfWidgetActive, and coverSize is passed through
    // unchanged, null included.
    when (val result = storiesViewModel.repository.fetchTriggerStories(
        alias = alias,
        fetchOnlyIfWidgetActive = force,
        customParameters = customParameters,
        coverSize = coverSize
    )) {
        is DataResult.Success -> {
            val stories = result.data ?: emptyList()
            if (stories.isNotEmpty()) {
                val widgetId = stories.firstOrNull()?.widgetId ?: ""
                // -1 means no limit on the number of stories
                val limitedStories = if (maxStories != -1)
                    storiesViewModel.convertToStoryModels(stories).take(maxStories)
                else storiesViewModel.convertToStoryModels(stories)
                handleState(TriggerState.LoadedState(widgetId, limitedStories))
            } else {
                handleState(TriggerState.EmptyState)
            }
        }
        is DataResult.Error -> {
            val stories = result.data ?: emptyList()
            val message = result.message ?: ""
            // A missing error code is reported as -1, whereas the feed fetch functions pass the
            // code on as it is.
            val code = result.code ?: -1
            handleState(
                TriggerState.CachedState(
                    stories.firstOrNull()?.widgetId ?: "",
                    storiesViewModel.convertToStoryModels(stories),
                    message,
                    code
                )
            )
        }
        is DataResult.Loading -> handleState(TriggerState.LoadingState)
    }
}
