package com.raltetia.data.api

import com.raltetia.core.model.event.EventNameValueModel
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.model.event.ObjectDataModel
import com.raltetia.network.model.event.NetworkEventRequest

interface RoktEventRepository {
    /**
     * Only type, session, parent and token are required. The time stamp may be null (now) and both
     * lists default to empty.
     */
    suspend fun postEvent(
        eventType: EventTypeModel,
        sessionId: String,
        parentGuid: String,
        token: String,
        pageInstanceGuid: String = "",
        instanceGuid: String = "",
        objectData: ObjectDataModel? = null,
        attributes: List<EventNameValueModel> = emptyList(),
        metadata: List<EventNameValueModel> = emptyList(),
        timeStamp: Long? = null,
    )

    suspend fun postEvents(networkEventRequests: List<NetworkEventRequest>)

    /**
     * Reports the purchase of catalog item catalogItemId in layout layoutId, succeeded or failed by status.
     */
    suspend fun postPurchaseEvent(
        layoutId: String,
        catalogItemId: String,
        status: Boolean
    )

    fun updateSentEventHashes(hashes: Set<String>)
}
