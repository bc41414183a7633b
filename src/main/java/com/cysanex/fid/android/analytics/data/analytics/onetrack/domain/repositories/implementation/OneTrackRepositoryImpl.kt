/*
 * Buffers analytics events in memory and uploads them to a remote service in batches. Callers pass
 * events through logEvent and ask for an upload through flushEvents. Both go over rendezvous
 * channels to one collector coroutine started at construction, and only that coroutine touches the
 * pending list. On each new event the collector may send one batch of up to ten events. A flush
 * sends everything buffered, grouped by permanent data. A 5xx response pauses sending for thirty
 * seconds, and events that fail to send stay buffered for a later try.
 */
package com.cysanex.fid.android.analytics.data.analytics.onetrack.domain.repositories.implementation

import android.content.Context
import api.OneTrackService
import com.cysanex.fid.android.analytics.data.analytics.onetrack.domain.repositories.OneTrackDataStore
import com.cysanex.fid.android.analytics.data.analytics.onetrack.domain.repositories.OneTrackRepository
import com.cysanex.fid.android.analytics.data.analytics.onetrack.entities.OneTrackEvent
import com.cysanex.fid.android.analytics.data.analytics.onetrack.service.OneTrackBody
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.shared.network.errorhandling.handleHttpError
import com.cysanex.fid.android.shared.util.NetworkUtils
import app.qualifiers.Pending
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import dagger.hilt.android.qualifiers.ApplicationContext
import app.remoteconfig.RemoteConfigEnabledUseCase

class OneTrackRepositoryImpl @Inject constructor(
    private val service: OneTrackService,
    private val oneTrackDataStore: OneTrackDataStore,
    @Pending private val dispatcher: CoroutineDispatcher,
    private val remoteConfigUseCase: RemoteConfigEnabledUseCase,
    @ApplicationContext private val context: Context,
) : OneTrackRepository {

    /**
     * Starting at zero means the first check of isThrottled sees a huge elapsed time, so sending
     * is not paused.
     */
    private var lastFailureTime: Long = 0
    /**
     * Both channels are unbuffered, so logEvent and flushEvents suspend until the collector is
     * free, including while it waits on a network request.
     */
    private val logEntriesChannel = Channel<OneTrackEvent>()
    private val sendAllChannel = Channel<Unit>()
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    init {
        scope.launch { startLogEventCollector(this, logEntriesChannel, sendAllChannel) }
    }

    override suspend fun setUserId(userId: String?) {
        // A null or empty id clears the stored id rather than storing a blank one.
        if (userId.isNullOrEmpty()) oneTrackDataStore.clearUserId() else oneTrackDataStore.setUserId(userId)
    }

    override suspend fun clearCache() {
        oneTrackDataStore.clearCache()
    }

    override suspend fun getDeviceInfo(): Map<String, String> = oneTrackDataStore.getDeviceInfo()

    override suspend fun clearSession() {
        oneTrackDataStore.clearSession()
    }

    override suspend fun setEnvironmentValue(key: String, value: String?) {
        if (value.isNullOrEmpty()) oneTrackDataStore.removeEnvironmentValue(key)
        else oneTrackDataStore.setEnvironmentValue(key, value)
    }

    override suspend fun flushEvents() {
        sendAllChannel.send(Unit)
    }

    override suspend fun logEvent(event: OneTrackEvent) {
        withContext(dispatcher) {
            logEntriesChannel.send(event)
        }
    }

    override suspend fun isOneTrackEnabled(): Boolean {
        if (!oneTrackDataStore.isEnabled()) return false
        // Both the stored flag and the remote config must be on; a failed remote config lookup
        // counts as disabled.
        return remoteConfigUseCase(RemoteConfigEnabledUseCase.RemoteConfigParams(RemoteConfigTag.OneTrack)).getOrNull() ?: false
    }

    // Sending is paused for a while after a server error
    private fun isThrottled(): Boolean = System.currentTimeMillis() - lastFailureTime < FAILURE_BLOCK_MS

    private fun startLogEventCollector(
        scope: CoroutineScope,
        logEntries: ReceiveChannel<OneTrackEvent>,
        sendAll: ReceiveChannel<Unit>,
    ) = scope.launch {
        val entries = mutableListOf<OneTrackEvent>()
        while (true) {
            select<Unit> {
                sendAll.onReceive {
                    val sent = sendEvents(entries.toList())
                    // Removal goes by equality, one buffered occurrence for each sent event, so
                    // events that were not sent stay for the next flush.
                    if (sent.isNotEmpty()) sent.forEach { entries.remove(it) }
                }
                logEntries.onReceive {
                    if (entries.size < MAX_ENTRIES) {
                        entries.add(it)
                    } else {
                        // At 1000 entries, the most recently buffered entry is replaced by the new
                        // one, so the size stays at 1000.
                        entries.remove(entries.last())
                        entries.add(it)
                    }
                    // A batch goes out only once ten or more events are buffered; flushes skip
                    // this enabled check.
                    if (isOneTrackEnabled() && entries.size >= BATCH_SIZE) {
                        val sent = sendEventsByBatch(entries.toList())
                        if (sent.isNotEmpty()) sent.forEach { entries.remove(it) }
                    }
                }
            }
        }
    }

    private suspend fun makeSendEventsRequest(events: List<OneTrackEvent>): Boolean = handleHttpError {
        service.postEvents(events.toBody()).run {
            if (isSuccessful) Result.success(Unit)
            else {
                // Only server errors start the pause; a failure at time T blocks sending until T +
                // 30000 ms. Other failures just leave the events buffered.
                if (code() in 500..599) lastFailureTime = System.currentTimeMillis()
                Result.failure(Exception(message()))
            }
        }
    }.isSuccess

    private suspend fun sendEvents(events: List<OneTrackEvent>): List<OneTrackEvent> {
        if (!NetworkUtils.isNetworkAvailable(context) || isThrottled()) return emptyList()
        if (events.isEmpty()) return emptyList()
        // For example, 15 events with permanent data A and 10 with B give chunks of 10, 5 and 10,
        // so three requests are made. Only chunks whose request succeeded are returned.
        return events
            .groupBy { it.permanentData }
            .values.toList()
            .flatMap { it.chunked(BATCH_SIZE) }
            .flatMap { chunk -> if (makeSendEventsRequest(chunk)) chunk else emptyList() }
    }

    private suspend fun sendEventsByBatch(events: List<OneTrackEvent>): List<OneTrackEvent> {
        if (!NetworkUtils.isNetworkAvailable(context) || isThrottled()) return emptyList()
        if (events.isEmpty()) return emptyList()
        // The batch takes up to the first ten events whose permanent data matches the newest
        // buffered event's. With 12 such events, the first 10 are sent.
        return events
            .filter { it.permanentData == events.last().permanentData }
            .take(BATCH_SIZE)
            .let { if (makeSendEventsRequest(it)) it else emptyList() }
    }

    // Permanent and environment data are sent once at body level
    private fun List<OneTrackEvent>.toBody(): OneTrackBody {
        val events = map { it.copy(it.eventName, it.eventsStatistics, null, null) }
        // The last event supplies permanent and environment data for the whole body; callers never
        // pass an empty list, since last() would throw.
        return OneTrackBody(
            eventList = events,
            permanentData = last().permanentData,
            environmentData = last().environmentData
        )
    }

    companion object {
        private const val BATCH_SIZE = 10
        private const val MAX_ENTRIES = 1000
        /**
         * The pause length used by isThrottled: 30 000 ms.
         */
        private const val FAILURE_BLOCK_MS = 30 * 1000
    }
}
