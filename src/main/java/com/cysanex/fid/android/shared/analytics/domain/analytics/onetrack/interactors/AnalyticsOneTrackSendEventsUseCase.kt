/*
 * Calls the repository's sendAllEvents and reports success once that call returns; the Result
 * carries no outcome of the send, and an exception thrown there reaches the caller.
 */
package com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.interactors

import com.cysanex.fid.android.domain.interactors.analytics.OneTrackSendEventsUseCase
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository
import javax.inject.Inject

class AnalyticsOneTrackSendEventsUseCase @Inject constructor(
    private val repository: OneTrackRepository
) : OneTrackSendEventsUseCase {

    override suspend fun invoke(): Result<Unit> {
        repository.sendAllEvents()
        return Result.success(Unit)
    }
}
