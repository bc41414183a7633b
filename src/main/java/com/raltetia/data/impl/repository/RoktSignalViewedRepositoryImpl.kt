/*
 * Reports a signal-viewed event for a component only when it stays visible for one second after
 * being shown. Each call builds an EventRequestModel from its arguments. A visible call adds it to
 * a mutex-guarded set, waits 1000 ms, then posts it through eventRepository and removes it if it
 * is still present. A hidden call removes any equal entry, which cancels a report still waiting.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.model.event.EventNameValueModel
import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktSignalViewedRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class RoktSignalViewedRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val eventRepository: RoktEventRepository,
) : RoktSignalViewedRepository {

    /**
     * Serializes every read and change of the pending set across concurrent calls running on the
     * IO dispatcher.
     */
    private val _mutex = Mutex()
    /**
     * Items shown but not yet reported, matched by the model's equals and hashCode, so a hide call
     * must carry identical arguments to cancel.
     */
    private val _viewedStateSet = mutableSetOf<EventRequestModel>()

    override suspend fun reportComponentVisibility(
        visible: Boolean,
        sessionId: String,
        parentGuid: String,
        token: String,
        pageInstanceGuid: String,
        extraMetadata: List<EventNameValueModel>,
        attributes: List<EventNameValueModel>
    ) = withContext(ioDispatcher) {
        val item = EventRequestModel(
            sessionId,
            EventTypeModel.SignalViewed,
            token,
            parentGuid,
            pageInstanceGuid,
            "",
            attributes = attributes,
            metadata = extraMetadata
        )

        // Removing here makes the waiting visible call find nothing after its delay, so it posts
        // no event.
        if (!visible) {
            _mutex.withLock { _viewedStateSet.remove(item) }
            return@withContext
        }

        _mutex.withLock { _viewedStateSet.add(item) }
        // Only report the signal if the component is still visible after the delay
        delay(1000)

        // Check, post and remove run under one lock. For example, two visible calls with equal
        // items share one set entry: the first to wake posts and removes it, and the second then
        // finds nothing, so only one event is sent.
        _mutex.withLock {
            if (_viewedStateSet.contains(item)) {
                eventRepository.postEvent(
                    eventType = item.eventType,
                    sessionId = item.sessionId,
                    parentGuid = item.parentGuid,
                    token = item.token,
                    pageInstanceGuid = item.pageInstanceGuid,
                    metadata = item.metadata,
                    attributes = item.attributes
                )
                _viewedStateSet.remove(item)
            }
        }
    }
}
