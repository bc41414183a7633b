package com.raltetia.data.impl.repository

import com.raltetia.common.api.ResumeLifecycleHandler
import com.raltetia.common.api.RoktLifeCycleObserver
import com.raltetia.core.model.event.EventNameValueModel
import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.model.event.ObjectDataModel
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktSignalTimeOnSiteRepository
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Tracks time on site per parentGuid, from a start record until an end record or a four-minute
 * timeout, and posts a SignalTimeOnSite event with the elapsed time.
 */
internal class RoktSignalTimeOnSiteRepositoryImpl(
    private val coroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val eventRepository: RoktEventRepository,
    private val lifeCycleObserver: RoktLifeCycleObserver,
    private val roktSdkConfig: RoktSdkConfig,
) : RoktSignalTimeOnSiteRepository {

    private val jobsMap = ConcurrentHashMap<String, Job>()
    private val eventTimestampMap = ConcurrentHashMap<String, Long>() // Maps parentGuid to start timestamp
    private val eventStoreMap = ConcurrentHashMap<String, EventRequestModel>()
    private val resumeLifecycleHandlerMap = ConcurrentHashMap<String, ResumeLifecycleHandler>()
    private val mutex = Mutex()

    /**
     * Calculates the time difference between the current time and the recorded timestamp
     * for the given parentGuid. Returns the difference as a String, or null if no timestamp exists.
     */
    private fun calculateTimeDifference(parentGuid: String): String? = eventTimestampMap[parentGuid]?.let {
        // Elapsed milliseconds as text; a start at 1000 read at 6500 gives "5500".
        System.currentTimeMillis().minus(it).toString()
    }

    private fun getLifecycleHandler(parentGuid: String): ResumeLifecycleHandler = object : ResumeLifecycleHandler {
        override fun resume() {
            // Resuming the app after an external browser ends the visit, always flagged as
            // external.
            recordTimeOnSiteEndTime(parentGuid, true)
        }
    }

    /**
     * Sends a time-on-site event for the stored event of the given parentGuid with the provided
     * time spent and reason, if the feature flag is enabled, then clears the tracking state for it.
     */
    private suspend fun sendTosEvent(
        parentGuid: String,
        timeSpent: String,
        reason: String,
        isExternalBrowser: Boolean,
    ) {
        eventStoreMap[parentGuid]?.let { event ->
            if (roktSdkConfig.isFeatureFlagEnabled("time-on-site")) {
                val eventType = event.eventType
                val sessionId = event.sessionId
                val token = event.token
                val pageInstanceGuid = event.pageInstanceGuid
                val objectData = ObjectDataModel(
                    durationMs = timeSpent,
                    isSupported = "true",
                    trigger = reason,
                    browserType = if (isExternalBrowser) "external" else "internal",
                )

                val metadata = event.metadata
                val attributes = event.attributes

                eventRepository.postEvent(
                    eventType = eventType,
                    sessionId = sessionId,
                    token = token,
                    parentGuid = event.parentGuid,
                    pageInstanceGuid = pageInstanceGuid,
                    objectData = objectData,
                    metadata = metadata,
                    attributes = attributes,
                )
            }
        }
        // Clearing the timestamp makes later end calls or timers find nothing and send nothing.
        // This runs even when no event was stored or the flag is off.
        mutex.withLock {
            jobsMap.remove(parentGuid)
            eventStoreMap.remove(parentGuid)
            eventTimestampMap.remove(parentGuid)
        }
    }

    /**
     * Starts a timer that will send a time-on-site event after the default timeout period.
     * The timer can be cancelled if the user returns before the timeout expires.
     */
    private fun startTimer(parentGuid: String, isExternalBrowser: Boolean) {
        coroutineScope.launch(ioDispatcher) {
            // 240000 ms is four minutes.
            delay(240000L)

            calculateTimeDifference(parentGuid)?.let { timeDiff ->
                sendTosEvent(parentGuid, timeDiff, "timeout", isExternalBrowser)
            }
        }.also {
            // The job is stored only after launch, so a cancel by parentGuid finds it only from
            // then on.
            jobsMap[parentGuid] = it
        }
    }

    /**
     * Records the end time for time-on-site tracking.
     * Cancels any running timeout job and sends a 'page closed' event.
     */
    override fun recordTimeOnSiteEndTime(parentGuid: String, isExternalBrowser: Boolean) {
        coroutineScope.launch {
            mutex.withLock {
                // Taken under the same lock as the start's cancel-and-replace, so it cannot
                // interleave with it.
                jobsMap[parentGuid]?.cancel()
            }

            calculateTimeDifference(parentGuid)?.let { timeSpent ->
                sendTosEvent(parentGuid, timeSpent, "advertiserPageClosed", isExternalBrowser)
            }
        }
    }

    /**
     * Records the start time for time-on-site tracking when an event is initiated.
     * Registers a lifecycle handler for external browser interactions and starts a timeout timer.
     * If a timer is already running for this parentGuid, it is cancelled, the new event data is stored
     * and a new timer is started.
     */
    override suspend fun recordTimeOnSiteStartTime(
        sessionId: String,
        parentGuid: String,
        token: String,
        pageInstanceGuid: String,
        metadata: List<EventNameValueModel>,
        attributes: List<EventNameValueModel>,
        isExternalBrowser: Boolean,
    ) {
        // Register lifecycle handler for external browser
        if (isExternalBrowser) {
            getLifecycleHandler(parentGuid).also { handler ->
                lifeCycleObserver.registerResumeHandler(handler)
                synchronized(this) { resumeLifecycleHandlerMap[parentGuid] = handler }
            }
        }

        // Its objectData is never read when sending, since sendTosEvent builds a fresh
        // ObjectDataModel.
        val dummyEvent = EventRequestModel(
            sessionId = sessionId,
            eventType = EventTypeModel.SignalTimeOnSite,
            token = token,
            parentGuid = parentGuid,
            pageInstanceGuid = pageInstanceGuid,
            instanceGuid = "",
            objectDataModel = null,
            attributes = attributes,
            metadata = metadata,
        )

        // Cancel any earlier timer before replacing the data, or it could later send and clear
        // this newer start.
        mutex.withLock {
            jobsMap[parentGuid]?.cancel()
            eventStoreMap[parentGuid] = dummyEvent
            eventTimestampMap[parentGuid] = System.currentTimeMillis()
        }

        startTimer(parentGuid, isExternalBrowser)
    }
}
