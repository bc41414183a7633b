/*
 * Holds the serializable payload of one analytics event, bundling widget identity, page, screen,
 * browser and hit details with a timestamp.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only eventVersion has a fixed wire key, event_version; when decoding, a missing event_version
 * becomes "1", a missing cpGoToUrl becomes null, and every other field must be present.
 */
@Serializable
internal data class AnalyticsTriggerValue(
    @SerialName("event_version") val eventVersion: String = "1",
    val eventOwner: String,
    val cpWidgetAlias: String,
    val cpWidgetType: String,
    val cpWidgetVersion: String,
    val eventWidgetWorkspaces: List<String>,
    val date: Long,
    val eventCategory: String,
    val cpTitle: String,
    val eventUrl: String,
    val cpBaseUrl: String,
    val cpScreenResolution: String,
    val cpScreenColor: String,
    val cpBrowserLanguage: String,
    val cpUserAgent: String,
    val hit: Boolean,
    val eventType: String,
    val cpGoToUrl: String? = null
)
