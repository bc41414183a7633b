/*
 * Describes a stories payload decoded with kotlinx.serialization, carrying display settings such
 * as borders, spacing and play icon alongside the story list and matched slots.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Each property is nullable with a null default, so a key missing from the input decodes to null;
 * the "_id" key fills id.
 */
@Serializable

data class StoriesResponse(
    @SerialName("_id")
    val id: String? = null,
    val version: String? = null,
    val showPlayButton: Boolean? = null,
    val showFeedStoryCoverAndTitle: Boolean? = null,
    val spacing: Int? = null,
    val borderColors: List<List<Int>>? = null,
    val reorderedReadStories: Boolean? = null,
    val playIcon: String? = null,
    val borderColor: List<Int>? = null,
    val enableRead: Boolean? = null,
    val borderRadius: Int? = null,
    val showLabels: Boolean? = null,
    val playerBorderRadius: Int? = null,
    val stories: List<StoryValue>? = null,
    val slotsMatched: List<String>? = null,


    )
