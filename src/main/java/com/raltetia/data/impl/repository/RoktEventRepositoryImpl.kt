/*
 * Queues client events, groups them into batches and posts them over the network, keeping hashes
 * of sent events so that repeats are skipped. postEvent adds metadata and emits into a shared
 * flow. A collector started in init chunks the emissions, drops events already sent and passes the
 * rest to processEventQueue, which maps, posts, records occurrence and caches the view state.
 * postEvents follows the same steps for requests already in network form, and postPurchaseEvent
 * finds a catalog item in the saved experience before calling postEvent.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.coroutine.chunk
import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.event.EventNameValueModel
import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.model.event.ObjectDataModel
import com.raltetia.core.models.ExperiencesViewState
import com.raltetia.core.utilities.Utils
import com.raltetia.data.api.DomainMapper
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.model.event.NetworkEventRequest
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OptIn(FlowPreview::class)
internal class RoktEventRepositoryImpl(
    roktCoroutineApplicationScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val roktDiagnosticRepository: RoktDiagnosticRepository,
    private val roktLayoutRepository: RoktLayoutRepository,
    private val domainMapper: DomainMapper,
    private val sessionStore: SessionStore,
    private val realTimeEventStore: RealTimeEventStore,
) : RoktEventRepository {
    /**
     * With no replay or buffer configured, emit in postEvent suspends until the collector launched
     * in init receives the value.
     */
    private val _eventsQueue = MutableSharedFlow<EventRequestModel>()
    /**
     * Hashes of posted events, read and written by the collector, postEvents and
     * updateSentEventHashes from possibly different threads. Entries are only added after a
     * successful post and are never removed here.
     */
    private val _sentEventHashes: MutableSet<String> = ConcurrentHashMap.newKeySet()

    init {
        // Buffers queued events into batches by time window and capacity before sending
        roktCoroutineApplicationScope.launch(ioDispatcher) {
            // In each chunk, distinct() first drops entries equal by equals, then filterSentEvents
            // drops those already posted. An empty result skips the network call entirely.
            _eventsQueue
                .chunk(
                    EVENT_REQUEST_BUFFER_MILLIS,
                    Queue_Capacity,
                )
                .collect { eventList ->
                    filterSentEvents(eventList.distinct())
                        .takeIf { it.isNotEmpty() }
                        ?.let {
                            processEventQueue(it)
                        }
                }
        }
    }

    /**
     * Keeps events whose hash is not yet in the sent set. For example, a batch of three where one
     * hash was posted earlier yields two.
     */
    private fun filterSentEvents(
        eventList: List<EventRequestModel>,
    ): List<EventRequestModel> {
        return eventList.filter { requestModel ->
            _sentEventHashes.contains(requestModel.getHashString()).not()
        }
    }

    /**
     * The steps run in order and any exception skips the rest, so a failed post records no hashes
     * and the same events can pass the filter again. The error goes to diagnostics with the first
     * event's session id.
     */
    private suspend fun processEventQueue(
        eventList: List<EventRequestModel>,
    ) {
        withContext(ioDispatcher) {
            runCatching {
                val requests = eventList.map {
                    domainMapper.getNetworkEventRequest(it)
                }
                datasource.postEvents(
                    requests,
                    sessionStore.getSavedSession(),
                )
                realTimeEventStore.batchUpdateEventOccurred(requests)
                _sentEventHashes.addAll(
                    eventList.map(EventRequestModel::getHashString),
                )
                // The view state is built after the hashes are added, so it already includes this
                // batch.
                roktLayoutRepository.cacheExperiencesViewState(
                    ExperiencesViewState(
                        sentEventHashes = _sentEventHashes,
                        realTimeEvents = realTimeEventStore.getRealTimeEvents()?.events,
                    ),
                )
            }.onFailure { ex ->
                roktDiagnosticRepository.postDiagnostics(
                    DiagnosticErrorTypeModel.EVENT,
                    Utils.toDiagnosticsString(ex),
                    sessionId = eventList.firstOrNull()?.sessionId,
                )
            }
        }
    }

    /**
     * Does not send directly but hands the request to the queue. For example, caller metadata [m]
     * becomes [captureMethod=ClientProvided, clientTimeStamp=formatted time, m].
     */
    override suspend fun postEvent(
        eventType: EventTypeModel,
        sessionId: String,
        parentGuid: String,
        token: String,
        pageInstanceGuid: String,
        instanceGuid: String,
        objectData: ObjectDataModel?,
        attributes: List<EventNameValueModel>,
        metadata: List<EventNameValueModel>,
        timeStamp: Long?,
    ) {
        // Uses the given time stamp when there is one, otherwise the current time.
        val clockSkewAdjustedTime = Utils.roktDateFormat.format(
            timeStamp?.let { Date(it) } ?: Date(),
        )
        // The capture method and client timestamp always come first, followed by the caller's
        // metadata.
        val eventMetadata = listOf(
            EventNameValueModel(KEY_CAPTURE_METHOD, CLIENT_PROVIDED),
            EventNameValueModel(KEY_CLIENT_TIMESTAMP, clockSkewAdjustedTime),
        ).plus(metadata)

        _eventsQueue.emit(
            EventRequestModel(
                eventType = eventType,
                token = token,
                parentGuid = parentGuid,
                pageInstanceGuid = pageInstanceGuid,
                instanceGuid = instanceGuid,
                attributes = attributes,
                sessionId = sessionId,
                objectDataModel = objectData,
                metadata = eventMetadata,
            ),
        )
    }

    /**
     * Merges hashes supplied by the caller, so matching events are dropped by both filters from
     * then on. Nothing is ever removed.
     */
    override fun updateSentEventHashes(sentEventHashes: Set<String>) {
        _sentEventHashes.addAll(sentEventHashes)
    }

    /**
     * Sends already mapped network requests at once, bypassing the queue and chunking.
     */
    override suspend fun postEvents(eventRequests: List<NetworkEventRequest>) {
        // A failure in any step is reported with the session id of the first request in the
        // unfiltered list.
        runCatching {
            val nonDuplicates = eventRequests.filterNot { it.getHashString() in _sentEventHashes }
            // runCatching is inline, so this return exits postEvents. When every request was sent
            // before, there is no network call, no cache update and no diagnostic.
            if (nonDuplicates.isEmpty()) return
            datasource.postEvents(
                nonDuplicates,
                sessionStore.getSavedSession(),
            )
            // Unlike processEventQueue, hashes are recorded before the real-time store update, so
            // a failure in that update still leaves them marked as sent.
            _sentEventHashes.addAll(nonDuplicates.map(NetworkEventRequest::getHashString))
            realTimeEventStore.batchUpdateEventOccurred(nonDuplicates)
            roktLayoutRepository.cacheExperiencesViewState(
                ExperiencesViewState(
                    sentEventHashes = _sentEventHashes,
                    realTimeEvents = realTimeEventStore.getRealTimeEvents()?.events,
                ),
            )
        }.onFailure { ex ->
            roktDiagnosticRepository.postDiagnostics(
                DiagnosticErrorTypeModel.EVENT,
                Utils.toDiagnosticsString(ex),
                sessionId = eventRequests.firstOrNull()?.sessionId,
            )
        }
    }

    /**
     * Reports an instant purchase result for one catalog item. It returns silently, with no event,
     * when there is no saved experience, no plugin whose id equals layoutId, or no matching
     * catalog item.
     */
    override suspend fun postPurchaseEvent(layoutId: String, catalogItemId: String, status: Boolean) {
        withContext(ioDispatcher) {
            val savedExperience = roktLayoutRepository.getSavedExperience() ?: return@withContext
            val plugin = savedExperience
                .plugins
                ?.firstOrNull { it.plugin.id == layoutId }
                ?.plugin ?: return@withContext

            // Searches the catalog items of every slot's offer in slot order and takes the first
            // whose id matches.
            val catalogItem = plugin
                .config
                ?.slots
                ?.flatMap { slot -> slot.offer?.catalogItems ?: emptyList() }
                ?.firstOrNull { it.catalogItemId == catalogItemId } ?: return@withContext

            // A status of true selects the success signal and false selects the failure signal.
            val eventType = if (status) EventTypeModel.SignalCartItemInstantPurchase else EventTypeModel.SignalCartItemInstantPurchaseFailure
            val sessionId = savedExperience.sessionId

            // Omitted arguments take their declared defaults, and the event still goes through the
            // queue and its batching.
            postEvent(
                eventType = eventType,
                parentGuid = catalogItem.instanceGuid,
                sessionId = sessionId,
                token = catalogItem.token,
                attributes = listOf(EventNameValueModel(name = "catalogItemId", value = catalogItemId)),
            )
        }
    }

    companion object {
        private const val CLIENT_PROVIDED = "ClientProvided"
        private const val KEY_CAPTURE_METHOD = "captureMethod"
        const val KEY_CLIENT_TIMESTAMP = "clientTimeStamp"
        /**
         * The 25 ms window and the 20-event capacity are the two arguments passed to chunk in
         * init.
         */
        private const val EVENT_REQUEST_BUFFER_MILLIS = 25L
        private const val Queue_Capacity = 20
    }
}
