/*
 * Immutable record of one story-viewing event: position, chapters, start times, progress and extra
 * key-value data.
 */
package com.telverio.androidsdk.internal.data.model

/**
 * Only id is required; chapters default to null and the other fields to zero or empty.
 */
data class StoryEventPayload(
    val id: String,
    val currentPosition: Int = 0,
    val currentChapter: Int? = null,
    val previousChapter: Int? = null,
    val startViewingTime: Long = 0,
    val startChapterViewingTime: Long = 0,
    val progressStory: Double = 0.0,
    val progressChapter: Double = 0.0,
    val payload: Map<String, Any> = emptyMap()
)
