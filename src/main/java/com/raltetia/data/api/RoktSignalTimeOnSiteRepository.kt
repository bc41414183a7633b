package com.raltetia.data.api

import com.raltetia.core.model.event.EventNameValueModel

interface RoktSignalTimeOnSiteRepository {
    suspend fun recordTimeOnSiteStartTime(
        sessionId: String,
        parentGuid: String,
        token: String,
        pageInstanceGuid: String,
        metadata: List<EventNameValueModel> = emptyList(),
        attributes: List<EventNameValueModel> = emptyList(),
        isExternalBrowser: Boolean = false
    )

    /**
     * Ending is keyed by parentGuid alone, while the start also takes the session ID, token and
     * page instance GUID.
     */
    fun recordTimeOnSiteEndTime(
        parentGuid: String,
        isExternalBrowser: Boolean
    )
}
