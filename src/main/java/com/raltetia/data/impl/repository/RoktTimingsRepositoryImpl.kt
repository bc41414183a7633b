/*
 * Records millisecond timestamps for SDK init, experiences request, selection, page init and
 * placement interactive, then sends them as one timings request. Setter methods stamp fields from
 * timeProvider, and the session and plugin setters store identifiers sent with the request.
 * resetPageTimings clears only the per-page fields, keeping init times and identifiers.
 * postTimings reads whatever values are current when it is called, so callers stamp phases first
 * and post afterwards.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.TimeProvider
import com.raltetia.core.utilities.Utils
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.model.timings.TimingMetrics
import com.raltetia.network.model.timings.TimingsRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.Date

class RoktTimingsRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val timeProvider: TimeProvider,
    private val roktSdkConfig: RoktSdkConfig
) : RoktTimingsRepository {
    /**
     * Start and end times that were never set stay 0 and are still sent as 0.
     */
    private var initStart: Long = 0
    private var initEnd: Long = 0
    private var experiencesRequestStart: Long = 0
    private var experiencesRequestEnd: Long = 0
    private var selectionStart: Long = 0
    private var selectionEnd: Long = 0
    /**
     * Nullable timings are left out of the request entirely while null.
     */
    private var pageInit: Long? = null
    private var placementInteractive: Long? = null
    private var sessionId: String? = null
    private var pageId: String? = null
    private var pageInstanceGuid: String? = null
    private var pluginId: String? = null
    private var pluginName: String? = null

    override fun setInitStartTime() {
        initStart = timeProvider.currentTimeMillis
    }

    override fun setInitEndTime() {
        initEnd = timeProvider.currentTimeMillis
    }

    override fun setExperiencesRequestStartTime() {
        experiencesRequestStart = timeProvider.currentTimeMillis
    }

    override fun setExperiencesRequestEndTime() {
        experiencesRequestEnd = timeProvider.currentTimeMillis
    }

    override fun setSelectionStartTime() {
        selectionStart = timeProvider.currentTimeMillis
    }

    override fun setSelectionEndTime() {
        selectionEnd = timeProvider.currentTimeMillis
    }

    override fun setPageInitTime(timeTakenMs: Long) {
        // The value is kept only if it lies between 1 and selectionStart. With selectionStart
        // 5000, a value of 300 is stored, while 0 or 6000 is ignored and any earlier pageInit
        // stays. With selectionStart 0 (unset or after reset), the range is empty and every value
        // is ignored.
        if (timeTakenMs in 1..selectionStart) {
            pageInit = timeTakenMs
        }
    }

    override fun setPlacementInteractiveTime() {
        placementInteractive = timeProvider.currentTimeMillis
    }

    override fun setSessionAttributes(
        sessionId: String?,
        pageId: String?,
        pageInstanceGuid: String?
    ) {
        this.sessionId = sessionId
        this.pageId = pageId
        this.pageInstanceGuid = pageInstanceGuid
    }

    override fun setPluginAttributes(
        id: String,
        name: String
    ) {
        this.pluginId = id
        this.pluginName = name
    }

    /**
     * Init times and session and plugin attributes survive this reset, so a later post still
     * carries the earlier init times.
     */
    override fun resetPageTimings() {
        experiencesRequestStart = 0
        experiencesRequestEnd = 0
        selectionStart = 0
        selectionEnd = 0
        pageInit = null
        placementInteractive = null
    }

    override suspend fun postTimings() =
        withContext(ioDispatcher) {
            // With the flag off, nothing is sent and no fields are cleared.
            if (!roktSdkConfig.isFeatureFlagEnabled("mobile-sdk-use-timings-api")) return@withContext

            datasource.postTimings(
                buildTimingsRequest(),
                sessionId,
                pageId,
                pageInstanceGuid
            )
        }

    private fun buildTimingsRequest(): TimingsRequest {
        // Metrics are listed in a fixed order, with pageInit and placementInteractive present only
        // when set.
        val timings = buildList {
            add(TimingMetrics("initStart", initStart))
            add(TimingMetrics("initEnd", initEnd))
            pageInit?.let { value ->
                add(TimingMetrics("pageInit", value))
            }
            add(TimingMetrics("selectionStart", selectionStart))
            add(TimingMetrics("selectionEnd", selectionEnd))
            add(TimingMetrics("experiencesRequestStart", experiencesRequestStart))
            add(TimingMetrics("experiencesRequestEnd", experiencesRequestEnd))
            placementInteractive?.let { value ->
                add(TimingMetrics("placementInteractive", value))
            }
        }

        return TimingsRequest(
            eventTime = Utils.roktDateFormat.format(Date()),
            pluginId = pluginId,
            pluginName = pluginName,
            timingMetrics = timings
        )
    }
}
