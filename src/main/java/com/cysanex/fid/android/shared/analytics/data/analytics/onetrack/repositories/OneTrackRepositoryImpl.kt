/*
 * Buffers analytics events in memory and uploads them through OneTrackApi, gated by a local opt-in
 * flag and a remote config tag. logEvent and sendAllEvents only post to unbuffered channels. A
 * single collector coroutine started in init owns the event list and serves both channels through
 * select, so the list is never touched concurrently. Once ten or more events are queued, it
 * uploads up to ten that share the newest event's permanentData. sendAllEvents uploads everything,
 * grouped by permanentData in chunks of ten, and a 5xx response pauses all uploads for thirty
 * seconds.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.repositories

import android.content.Context

import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.entities.OneTrackEvent
import com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.service.OneTrackApi
import com.cysanex.fid.android.shared.analytics.data.analytics.onetrack.service.OneTrackBody
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository
import com.cysanex.fid.android.shared.di.annotation.IoDispatcherLimited
import com.cysanex.fid.android.shared.network.errorhandling.runSafeApiCall
import com.cysanex.fid.android.shared.util.Utilities

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext

class OneTrackRepositoryImpl @Inject constructor(
    private val service: OneTrackApi,
    private val oneTrackPersistence: OneTrackPersistence,
    @IoDispatcherLimited private val dispatcher: CoroutineDispatcher,
    private val remoteConfigUseCase: CheckRemoteConfigUseCase,
    @ApplicationContext private val context: Context
) : OneTrackRepository {

    /**
     * Written by makeSendEventsRequest and read by isSendingPaused, both on the collector
     * coroutine; the initial 0 means no pause, since the current time is far past the pause
     * window.
     */
    private var lastRequestErrorTimestamp: Long = 0L

    /**
     * Rendezvous channels: send suspends until the collector is ready to receive, so callers wait
     * while an upload is in progress.
     */
    private val logEventChannel = Channel<OneTrackEvent>()
    private val sendAllChannel = Channel<Unit>()
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    init {
        scope.launch {
            logEventCollector(logEventChannel, sendAllChannel)
        }
    }

    /**
     * Example: an error at t=100000 ms keeps sending paused at t=120000 (difference 20000 < 30000)
     * but not at t=130000.
     */
    private fun isSendingPaused(): Boolean =
        System.currentTimeMillis() - lastRequestErrorTimestamp < PAUSE_DURATION

    // Queues logged events and sends them either in batches or when all events are requested
    private fun CoroutineScope.logEventCollector(
        logEntriesChannel: ReceiveChannel<OneTrackEvent>,
        sendAllChannel: ReceiveChannel<Unit>,
    ) = launch {
        // Only this coroutine reads or writes the list, which is why it needs no lock.
        val entries = mutableListOf<OneTrackEvent>()
        while (true) {
            select {
                sendAllChannel.onReceive {
                    val oneTrackEvents =
                        if (isOneTrackEnabled()) sendEvents(entries.toList()) else emptyList()
                    if (oneTrackEvents.isNotEmpty()) {
                        // removeAll drops every queued element equal to any sent event; unsent
                        // chunks stay for the next attempt.
                        entries.removeAll(oneTrackEvents)
                    }
                }
                logEntriesChannel.onReceive { logEvent ->
                    if (entries.size < QUEUE_MAX_SIZE) {
                        entries.add(logEvent)
                    } else {
                        // At 1000 entries the newest queued event gives way to the incoming one,
                        // so the size stays at 1000 and older events keep their places.
                        entries.remove(entries.last())
                        entries.add(logEvent)
                    }
                    // Example: the tenth queued event triggers an upload; if it fails, every later
                    // logged event retries while the queue is ten or more.
                    if (isOneTrackEnabled() && entries.size >= SEND_THRESHOLD_QUEUE_SIZE) {
                        val oneTrackEvents = sendEventsByBatch(entries.toList())
                        if (oneTrackEvents.isNotEmpty()) {
                            // remove drops only the first equal element per sent event, unlike
                            // removeAll in the send-all branch.
                            oneTrackEvents.forEach { entries.remove(it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * True only on a successful response; a 4xx failure leaves events queued without starting the
     * pause.
     */
    private suspend fun makeSendEventsRequest(oneTrackEvents: List<OneTrackEvent>): Boolean {
        val result = runSafeApiCall {
            val oneTrackBody = oneTrackEvents.toEventBody()
            val response = service.trackEvent(oneTrackBody)
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                // Only server errors start the pause window.
                if (response.code() in 500..599) {
                    lastRequestErrorTimestamp = System.currentTimeMillis()
                }
                Result.failure(Exception(response.message()))
            }
        }
        return result.isSuccess
    }

    private suspend fun sendEvents(events: List<OneTrackEvent>): List<OneTrackEvent> {
        // Returning empty while offline or paused means the caller removes nothing and the events
        // stay queued.
        if (!Utilities.isDeviceConnected(context) || isSendingPaused()) return emptyList()
        if (events.isEmpty()) return emptyList()

        val sentEvents = mutableListOf<OneTrackEvent>()
        // Example: 15 events with permanentData A and 10 with B become requests of 10, 5 and 10;
        // each successful chunk counts as sent even if another fails.
        events
            .groupBy({ it.permanentData }, { it })
            .flatMap { (_, events) -> events.chunked(SEND_THRESHOLD_QUEUE_SIZE) }
            .forEach { list ->
                val success = makeSendEventsRequest(list)
                if (success) {
                    sentEvents.addAll(list)
                }
            }
        return sentEvents
    }

    private suspend fun sendEventsByBatch(events: List<OneTrackEvent>): List<OneTrackEvent> {
        if (!Utilities.isDeviceConnected(context) || isSendingPaused()) return emptyList()
        if (events.isEmpty()) return emptyList()

        // One body carries a single permanentData, so only events matching the newest one are
        // taken, oldest first.
        val lastPermanentData = events.last().permanentData
        val eventsToUpload = events
            .filter { it.permanentData == lastPermanentData }
            .take(SEND_THRESHOLD_QUEUE_SIZE)
        val success = makeSendEventsRequest(eventsToUpload)
        if (success) {
            return eventsToUpload
        }
        return emptyList()
    }

    /**
     * Clears per-event permanentData and environmentData and sends the last event's values once
     * for the whole body; last() needs a non-empty list, which both senders check first.
     */
    private fun List<OneTrackEvent>.toEventBody(): OneTrackBody {
        return OneTrackBody(
            eventList = map { entry ->
                entry.copy(
                    permanentData = null,
                    environmentData = null,
                )
            },
            permanentData = last().permanentData,
            environmentData = last().environmentData,
        )
    }

    override suspend fun getUserProperties(): Map<String, String> {
        return oneTrackPersistence.getUserProperties()
    }

    /**
     * Evaluated before every upload; a local opt-out wins, and a null remote result counts as
     * disabled.
     */
    override suspend fun isOneTrackEnabled(): Boolean {
        if (!oneTrackPersistence.isEnabled()) return false

        return remoteConfigUseCase.invoke(
            CheckRemoteConfigUseCase.Params(RemoteConfigTag.OneTrack)
        ).getOrNull() ?: false
    }

    override suspend fun logEvent(event: OneTrackEvent) {
        // Suspends until the collector receives the event.
        withContext(dispatcher) { logEventChannel.send(event) }
    }

    override suspend fun optIn() {
        oneTrackPersistence.optIn()
    }

    override suspend fun optOut() {
        oneTrackPersistence.optOut()
    }

    override suspend fun sendAllEvents() {
        // Only signals the collector; the upload then runs on its coroutine.
        sendAllChannel.send(Unit)
    }

    override suspend fun setUserId(userId: String?) {
        // An empty id clears the stored id just as null does.
        if (userId.isNullOrEmpty()) {
            oneTrackPersistence.clearUserId()
        } else {
            oneTrackPersistence.setUserId(userId)
        }
    }

    override suspend fun setUserProperty(key: String, value: String?) {
        if (value.isNullOrEmpty()) {
            oneTrackPersistence.clearUserProperty(key)
        } else {
            oneTrackPersistence.setUserProperty(key, value)
        }
    }

    interface OneTrackPersistence {
        suspend fun getUserId(): String?
        suspend fun getUserProperties(): Map<String, String>

        suspend fun setUserId(userId: String)
        suspend fun setUserProperty(key: String, value: String)

        suspend fun clearUserId()
        suspend fun clearUserProperty(key: String)

        suspend fun isEnabled(): Boolean

        suspend fun optIn()
        suspend fun optOut()
    }

    private companion object {
        /**
         * 30000 ms.
         */
        const val PAUSE_DURATION = 1000 * 30 // 30s sending pause duration on server errors 5xx
        const val QUEUE_MAX_SIZE = 1_000 // The max size of the queue to keep when errors happen
        const val SEND_THRESHOLD_QUEUE_SIZE = 10 // The size of the queue where sending is triggered
    }
}
