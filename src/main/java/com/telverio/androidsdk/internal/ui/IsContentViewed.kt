package com.telverio.androidsdk.internal.ui

import com.telverio.androidsdk.internal.ui.trigger.model.Story

internal suspend inline fun isContentViewed(storiesViewModel: JOINStoriesViewModel, content: Story): Boolean {
    // Viewed state is keyed per story and cover type, as setContentViewed stores it.
    val uniqueStoryKey = "${content.id}_${content.coverType}"
    return storiesViewModel.repository.isContentViewed(uniqueStoryKey)
}
