/*
 * Meets the ClearSessionInteractor contract by starting user-property setup on the global
 * analytics dispatcher.
 */
package com.cysanex.fid.android.account.domain.interactors.user

import account.ClearSessionInteractor
import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class TrackAnalyticsUseCase @Inject constructor(
    private val analyticGlobalDispatcher: AnalyticGlobalDispatcher,
) : ClearSessionInteractor {
    /**
     * Success is always returned, and the dispatcher's result is ignored.
     */
    override suspend fun invoke(): Result<Unit> = analyticGlobalDispatcher.initUserProperties().let { Result.success(Unit) }
}
