/*
 * Runs the OneTrack repository's send step as an analytics use case, and reports success once
 * sendEvents returns.
 */
package com.cysanex.fid.android.analytics.data.analytics.onetrack.domain.interactors

import usecase.AnalyticsUseCase
import com.cysanex.fid.android.analytics.data.analytics.onetrack.domain.repositories.OneTrackRepository
import javax.inject.Inject

/**
 * Analytics OneTrack sender use case.
 */
class AnalyticsOneTrackSendEventsUseCase @Inject constructor(
    private val repository: OneTrackRepository
) : AnalyticsUseCase {

    /**
     * Send OneTrack events.
     */
    override suspend operator fun invoke(): Result<Unit> {
        repository.sendEvents()

        // An exception from sendEvents propagates to the caller instead of becoming a failed
        // Result.
        return Result.success(Unit)
    }
}
