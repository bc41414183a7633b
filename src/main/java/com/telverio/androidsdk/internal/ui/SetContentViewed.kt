/*
 * Marks a story as viewed in the model's repository, keyed by its id, an underscore, then its
 * cover type.
 */
package com.telverio.androidsdk.internal.ui

import com.telverio.androidsdk.internal.ui.trigger.model.Story

internal suspend fun setContentViewed(content: Story, model: JOINStoriesViewModel) {
    val storyId = "${content.id}_${content.coverType}"

    model.repository.markViewed(storyId)
}
