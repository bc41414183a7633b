/*
 * Buffers analytics events in memory and uploads them to a remote tracking service in batches that
 * share partner info. Sending is gated by a local enabled flag and a remote config check. Callers
 * push events through logEvent or request a flush through requestSendAll; one collector coroutine,
 * started at construction, owns the buffer and takes whichever of the two arrives first. Uploads
 * are skipped when offline or during a pause after a 5xx response, and only events whose request
 * succeeded leave the buffer. User id and properties pass straight through to the injected data
 * store.
 */
package com.cysanex.fid.android.analytics.data.analytics.onetrack.domain.repositories

import android.content.Context
import com.cysanex.fid.android.analytics.data.analytics.onetrack.entities.OneTrackEvent
import com.cysanex.fid.android.analytics.data.analytics.onetrack.service.OneTrackBody
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpErrors
import com.cysanex.fid.android.shared.util.ConnectivityUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import tc.OneTrackService
import xg.CheckRemoteConfigUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext

@Singleton
class OneTrackRepository @Inject constructor(
    private val service: OneTrackService,
    private val oneTrackDataStore: OneTrackDataStore,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1),
    private val remoteConfigUseCase: CheckRemoteConfigUseCase,
    @ApplicationContext private val context: Context
) {
    /**
     * Set only when a request gets a 5xx response; at 0 the pause window is already over from the
     * start.
     */
    private var lastSentTime: Long = 0L
    /**
     * Both channels are rendezvous channels, so logEvent and requestSendAll suspend until the
     * collector takes the value, including while it is waiting on a network request.
     */
    private val logEntriesChannel = Channel<OneTrackEvent>()
    private val sendAllChannel = Channel<Unit>()

    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    init {
        // The collector loops forever inside this scope, and nothing here cancels it.
        scope.launch {
            launchEventCollector(
                this,
                logEntriesChannel,
                sendAllChannel
            )
        }
    }

    suspend fun getUserId(): String? {
        return oneTrackDataStore.getUserId()
    }

    suspend fun getUserProperties(): Map<String, String> {
        return oneTrackDataStore.getUserProperties()
    }

    internal suspend fun isOneTrackEnabled(): Boolean {
        if (!oneTrackDataStore.isEnabled())
            return false
        // A failed or null config lookup counts as disabled.
        val isEnabled = remoteConfigUseCase(CheckRemoteConfigUseCase.CheckRemoteConfigParams(RemoteConfigTag.OneTrack)).getOrNull()
            ?: false
        return isEnabled
    }

    /**
     * Example: last 5xx at 10,000 ms and now 25,000 ms gives 15,000 < 30,000, so sending is
     * skipped.
     */
    private fun isWithinRetryWindow(): Boolean {
        val currentTime = System.currentTimeMillis()
        val timeSinceLastSent = currentTime - lastSentTime
        return timeSinceLastSent < RETRY_WINDOW_MS
    }

    suspend fun logEvent(event: OneTrackEvent) {
        withContext(dispatcher) {
            logEntriesChannel.send(event)
        }
    }

    private fun launchEventCollector(
        scope: CoroutineScope,
        logEntriesChannel: ReceiveChannel<OneTrackEvent>,
        sendAllChannel: ReceiveChannel<Unit>
    ) = scope.launch {
        val entries = mutableListOf<OneTrackEvent>()
        while (true) {
            select<Unit> {
                sendAllChannel.onReceive {
                    // When disabled, the flush request is dropped and the buffer is left as it is.
                    if (!isOneTrackEnabled()) return@onReceive
                    // A snapshot is sent; removeAll then drops every buffered element equal to any
                    // sent one.
                    val sentElements = sendEvents(entries.toList())
                    if (sentElements.isNotEmpty()) {
                        entries.removeAll(sentElements)
                    }
                }
                logEntriesChannel.onReceive { event ->
                    if(entries.size < MAX_LOG_ENTRIES) {
                        entries.add(event)
                    } else {
                        // At 1000 entries the oldest event is dropped to make room for the new
                        // one.
                        entries.remove(entries.first())
                        entries.add(event)
                    }
                    // Events are buffered even when tracking is off; nothing is sent while it is
                    // off.
                    if (!isOneTrackEnabled()) return@onReceive
                    // From 10 buffered events on, each new event triggers at most one request of
                    // up to 10 events. With 25 buffered, one request is sent and up to 15 remain.
                    if (entries.size >= BATCH_SIZE) {
                        val sentElements = sendEventsByBatch(entries.toList())
                        if (sentElements.isNotEmpty()) {
                            entries.removeAll(sentElements)
                        }
                    }
                }
            }
        }
    }

    private suspend fun makeSendEventsRequest(events: List<OneTrackEvent>): Boolean {
        // The result is a success only when the response is successful. Any other status gives a
        // failure carrying the response message.
        val result = handleHttpErrors {
            val response = service.send(buildBody(events))
            if (response.isSuccessful) {
                Result.success(Unit)
            } else if (response.code() in 500..599) {
                // A server error pauses sending for RETRY_WINDOW_MS
                lastSentTime = System.currentTimeMillis()
                Result.failure(Exception(response.message()))
            } else {
                Result.failure(Exception(response.message()))
            }
        }
        return result.isSuccess
    }

    suspend fun clearData() {
        oneTrackDataStore.clearData()
    }

    suspend fun clearUserData() {
        oneTrackDataStore.clearUserData()
    }

    suspend fun requestSendAll() {
        sendAllChannel.send(Unit)
    }

    private suspend fun sendEvents(list: List<OneTrackEvent>): List<OneTrackEvent> {
        if(!ConnectivityUtils.isConnected(context))
            return emptyList()

        if (isWithinRetryWindow()) {
            return emptyList()
        }

        if (list.isEmpty()) return emptyList()

        // Grouping keeps one partner per request, because buildBody takes partner info from the
        // first event. Example: 23 events for A and 4 for B give batches of 10, 10, 3 and 4.
        val groupedEvents = list.groupBy { it.partnerInfoData }
        val batches = groupedEvents.values.flatMap { events ->
            events.chunked(BATCH_SIZE)
        }

        val finalListToRemove = mutableListOf<OneTrackEvent>()
        batches.forEach { batch ->
            val success = makeSendEventsRequest(batch)
            if (success) {
                finalListToRemove.addAll(batch)
            }
        }
        // Events in failed batches stay buffered for the next flush or batch send.
        return finalListToRemove
    }

    private suspend fun sendEventsByBatch(list: List<OneTrackEvent>): List<OneTrackEvent> {
        if(!ConnectivityUtils.isConnected(context))
            return emptyList()

        if (isWithinRetryWindow()) {
            return emptyList()
        }
        if (list.isEmpty()) return emptyList()
        // Only events matching the first event's partner are picked, in buffer order. Events of
        // other partners wait until a full flush or until they come first.
        val firstPartner = list.first().partnerInfoData
        val finalListToRemove = mutableListOf<OneTrackEvent>()
        list.forEach { event ->
            if(event.partnerInfoData == firstPartner) {
                finalListToRemove.add(event)
            }
        }
        val filteredPartnerList = finalListToRemove.take(BATCH_SIZE)
        val success = makeSendEventsRequest(filteredPartnerList)
        if (success) {
            return filteredPartnerList
        }
        return emptyList()
    }


    suspend fun setUserId(userId: String?) {
        // An empty id is treated like null and clears the stored id.
        if (!userId.isNullOrEmpty()) {
            oneTrackDataStore.setUserId(userId)
        } else {
            oneTrackDataStore.clearUserId()
        }
    }

    suspend fun setUserProperty(key: String, value: String?) {
        // An empty value removes the property instead of storing it.
        if (!value.isNullOrEmpty()) {
            oneTrackDataStore.setUserProperty(key, value)
        } else {
            oneTrackDataStore.removeUserProperty(key)
        }
    }

    private fun buildBody(events: List<OneTrackEvent>): OneTrackBody {
        // Each event keeps its order and timestamp and has its next two constructor values set to
        // null. Partner info is taken once from the first event, so the list must be non-empty.
        val body = OneTrackBody(
            events = events.map {
                it.copy(
                    it.order,
                    it.timestamp,
                    null,
                    null,
                )
            },
            partnerInfoData = events.first().partnerInfoData,
            partnerInfoStatic = events.first().partnerInfoStatic,
        )
        return body
    }

    companion object {
        private const val BATCH_SIZE = 10
        private const val MAX_LOG_ENTRIES = 1000
        /**
         * Thirty seconds.
         */
        private const val RETRY_WINDOW_MS = 30000
    }

    /**
     * The repository calls every operation of this contract on its data store: the enabled flag,
     * the user id, user properties and clearing.
     */
    interface OneTrackStorage {
        suspend fun isEnabled(): Boolean
        suspend fun setUserId(userId: String)
        suspend fun getUserId(): String?
        suspend fun clearUserId()
        suspend fun setUserProperty(key: String, value: String)
        suspend fun getUserProperties(): Map<String, String>
        suspend fun removeUserProperty(key: String)
        suspend fun clearUserData()
        suspend fun clearData()
    }
}
