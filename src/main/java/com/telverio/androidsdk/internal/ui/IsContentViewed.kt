package com.telverio.androidsdk.internal.ui

import trigger.Story

internal suspend inline fun isContentViewed(storiesViewModel: JOINStoriesViewModel, content: Story): Boolean {
    // Viewed state is keyed per story and content pair, e.g. "s1_c2".
    val uniqueStoryKey = "${content.storyId}_${content.contentId}"
    return storiesViewModel.repository.isContentViewed(uniqueStoryKey)
}
