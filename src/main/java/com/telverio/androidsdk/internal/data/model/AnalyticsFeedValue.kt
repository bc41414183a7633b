/*
 * Holds one analytics event about a story as a kotlinx-serializable record, combining page counts,
 * owner and category with page-context fields such as title, URL, referrer, screen and language.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only two properties use other keys: eventVersion maps to event_version and eventWidgetWorkspaces
 * to storyWorkspace. Every other key matches its property name.
 */
@Serializable
internal data class AnalyticsFeedValue(
    @SerialName("event_version")
    val eventVersion: String = "1",
    val storyPageCount: Int,
    val storyPageEngagementCount: Int,
    val eventOwner: String,
    val storyId: String,
    val storySlug: String,
    @SerialName("storyWorkspace")
    val eventWidgetWorkspaces: String,
    val date: Long,
    val eventCategory: String,
    val cpIndex: Int,
    val cpTitle: String,
    val eventUrl: String,
    val cpDocumentReferrer: String,
    val cpScreenResolution: String,
    val cpScreenColor: String,
    val cpBrowserLanguage: String,
    val cpUserAgent: String,
    val hit: Boolean?,
    val eventType: String,
    val ctaType: String? = null,
    val cpErrorMessage: String? = null
)
