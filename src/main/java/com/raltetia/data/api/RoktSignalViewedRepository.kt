/*
 * Declares one suspend call that reports whether a component is visible. Session, parent and token
 * are required, while the page instance GUID and both lists are optional.
 */
package com.raltetia.data.api

import com.raltetia.core.model.event.EventNameValueModel

interface RoktSignalViewedRepository {
    suspend fun reportComponentVisibility(
        isVisible: Boolean,
        sessionId: String,
        parentGuid: String,
        token: String,
        pageInstanceGuid: String = "",
        extraMetadata: List<EventNameValueModel> = emptyList(),
        attributes: List<EventNameValueModel> = emptyList()
    )
}
