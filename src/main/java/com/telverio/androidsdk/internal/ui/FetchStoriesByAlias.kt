/*
 * Fetches stories by alias through the view model's repository and reports them to handleState as
 * FeedState values, emitting Loading before the call and one result state after it. Unlike
 * fetchStoriesAt, it applies no story limit, and Loaded always uses position 0.
 */
package com.telverio.androidsdk.internal.ui

import com.telverio.androidsdk.internal.data.DataResult
import com.telverio.androidsdk.internal.ui.feed.model.FeedState

internal suspend inline fun fetchStoriesByAlias(
    noinline handleState: (FeedState) -> Unit,
    storiesViewModel: JOINStoriesViewModel,
    alias: String,
    customParameters: Map<String, String>?,
){
    handleState(FeedState.Loading)

    when (val result = storiesViewModel.repository.fetchStoriesByAlias(
        alias = alias,
        customParameters = customParameters
    )) {
        is DataResult.Success -> {
            val stories = result.data ?: emptyList()
            val message = result.message ?: ""
            // A success with null or empty data is reported as Empty with a blank widget id.
            if (stories.isNotEmpty()) {
                handleState(
                    FeedState.Loaded(
                        stories.firstOrNull()?.widgetId ?: "",
                        0,
                        storiesViewModel.convertToUiStories(stories),
                    )
                )
            }
            else {
                handleState(FeedState.Empty(widgetId = "", message = message, code = result.code))
            }
        }
        is DataResult.Error -> {
            val stories = result.data ?: emptyList()
            val message = result.message ?: ""
            // An error still passes along any stories the result carried, converted for the UI,
            // with the first story's widget id or a blank one.
            handleState(
                FeedState.Empty(
                    stories.firstOrNull()?.widgetId ?: "",
                    storiesViewModel.convertToUiStories(stories),
                    message,
                    result.code
                )
            )
        }
        is DataResult.Loading -> handleState(FeedState.Loading)
    }
}
