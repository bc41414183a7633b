package com.telverio.androidsdk.internal.ui.trigger.model

/**
 * A story as a trigger shows it: its cover, label and chapters.
 */
data class Story(
    val id: String,
    val analyticsId: String,
    val label: String,
    val url: String,
    val storyPublishDate: Long,
    val storyImageUrl: String,
    val coverType: String,
    val storyChapters: List<StoryChapter>,
    val position: Int,
    var isRead: Boolean
)
