package com.raltetia.data.api

import com.raltetia.core.model.event.EventNameValueModel

interface RoktSignalTimeOnSiteRepository {
    suspend fun recordTimeOnSiteStartTime(
        placeholderId: String,
        sessionId: String,
        selectionId: String,
        instanceGuid: String,
        eventData: List<EventNameValueModel> = emptyList(),
        extraPayloadBodyData: List<EventNameValueModel> = emptyList(),
        isFinal: Boolean = false
    )

    /**
     * Ending is keyed by placeholderId alone, while the start also takes session, selection and
     * instance IDs.
     */
    fun recordTimeOnSiteEndTime(
        placeholderId: String,
        sessionEnd: Boolean
    )
}
