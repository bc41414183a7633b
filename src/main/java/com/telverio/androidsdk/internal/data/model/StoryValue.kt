/*
 * Holds one story decoded by kotlinx.serialization, reading the JSON key _id into id.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and lastPublishDate have no default, so input missing either fails to decode; every
 * other field becomes null when absent.
 */
@Serializable
data class StoryValue(
    @SerialName("_id") val id: String,
    val lastPublishDate: Long,
    val title: String? = null,
    val url: String? = null,
    val coverObjects: Cover? = null,
    val postersPath: Poster? = null,
    val containersLabel: String? = null,
    val chapters: List<Chapter>? = null,
    val interactions: List<Interaction>? = null,
    val hasSound: Boolean? = null,
    val hasSubtitles: Boolean? = null,
    val version: String? = null,
)
