/*
 * Fetches a feed's stories for an alias through the view model's repository and reports them to
 * handleState as FeedState values. It emits Loading first, then one result state. A non-empty
 * success becomes Loaded, tagged with the given position and capped to maxStories. An empty
 * success or an error becomes Empty, and the error case still carries any stories the result held.
 */
package com.telverio.androidsdk.internal.ui

import com.telverio.androidsdk.internal.data.DataResult
import com.telverio.androidsdk.internal.ui.feed.model.FeedState

internal suspend inline fun fetchStoriesAt(
    noinline handleState: (FeedState) -> Unit,
    storiesViewModel: JOINStoriesViewModel,
    alias: String,
    customParameters: Map<String, String>?,
    position: Int,
    maxStories: Int
) {
    handleState(FeedState.Loading)

    when (val result = storiesViewModel.repository.fetchStories(
        alias = alias,
        fetchStoriesOnly = false,
        customParameters = customParameters
    )) {
        is DataResult.Success -> {
            // A null data list is treated like an empty one, so it leads to the Empty branch.
            val stories = result.data ?: emptyList()
            val message = result.message ?: ""

            if (stories.isNotEmpty()) {
                val widgetId = stories.firstOrNull()?.widgetId ?: ""

                val uiStories = storiesViewModel.convertToUiStories(stories)

                // -1 means no limit on the number of stories
                val limitedStories = if (maxStories != -1) {
                    // With maxStories = 3 and five stories, only the first three are kept; 0 gives
                    // an empty Loaded list, and any other negative value makes take throw.
                    uiStories.take(maxStories)
                }
                else {
                    uiStories
                }

                handleState(FeedState.Loaded(widgetId, position, limitedStories))
            }
            else {
                handleState(FeedState.Empty(widgetId = "", message = message, code = result.code))
            }
        }
        is DataResult.Error -> {
            val stories = result.data ?: emptyList()
            val message = result.message ?: ""
            val widgetId = stories.firstOrNull()?.widgetId ?: ""

            val uiStories = storiesViewModel.convertToUiStories(stories)

            val limitedStories = if (maxStories != -1)
                uiStories.take(maxStories)
            else uiStories

            handleState(FeedState.Empty(widgetId, limitedStories, message, result.code))
        }
        is DataResult.Loading -> handleState(FeedState.Loading)
    }
}
