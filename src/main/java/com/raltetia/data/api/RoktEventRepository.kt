package com.raltetia.data.api

import com.raltetia.core.model.event.EventNameValueModel
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.model.event.ObjectDataModel
import com.raltetia.network.model.event.NetworkEventRequest

interface RoktEventRepository {
    /**
     * Only type, name, page and experience are required. The timestamp may be null and both lists
     * default to empty.
     */
    suspend fun postEvent(
        eventType: EventTypeModel,
        eventName: String,
        pageId: String,
        experienceId: String,
        timestamp: Long? = null,
        pageInstanceGuid: String = "",
        objectData: ObjectDataModel? = null,
        eventData: List<EventNameValueModel> = emptyList(),
        extraPayloadBodyData: List<EventNameValueModel> = emptyList()
    )

    suspend fun postEvents(networkEventRequests: List<NetworkEventRequest>)

    /**
     * Unlike postEvent, this takes its timestamp as a String.
     */
    suspend fun postPurchaseEvent(
        sessionId: String,
        timestamp: String,
        success: Boolean
    )

    fun updateSentEventHashes(hashes: Set<String>)
}
