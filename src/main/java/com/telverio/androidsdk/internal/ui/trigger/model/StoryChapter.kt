package com.telverio.androidsdk.internal.ui.trigger.model

/**
 * A chapter's start and end, in seconds.
 */
data class StoryChapter(val start: Float, val end: Float)
